/*
 * Fills a request parameter map from a PosQueryFilter in the same way as PosBindQueryMapper,
 * putting each non-empty field and removing the key of each empty one, so reusing a map clears old
 * values. The only difference is the time range keys: the bind times go under FStartTime and
 * FEndTime. queryType is not written.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.query;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

public class PosSimpleQueryMapper {

    public static void fillSimpleQueryParams(Map<String, Object> params, PosQueryFilter filter) {
        AppMethodBeat.i(5464);
        // A null map or filter leaves the map unchanged.
        if (params == null || filter == null) {
            AppMethodBeat.o(5464);
            return;
        }
        if (!TextUtils.isEmpty(filter.getPinpadId())) {
            params.put("FPinpadId", filter.getPinpadId());
        } else {
            params.remove("FPinpadId");
        }

        if (!TextUtils.isEmpty(filter.getSn())) {
            params.put("FSn", filter.getSn());
        } else {
            params.remove("FSn");
        }

        if (!TextUtils.isEmpty(filter.getIndustryName())) {
            params.put("FIndustryName", filter.getIndustryName());
        } else {
            params.remove("FIndustryName");
        }

        if (!TextUtils.isEmpty(filter.getIndustryModel())) {
            params.put("FIndustryModel", filter.getIndustryModel());
        } else {
            params.remove("FIndustryModel");
        }

        if (!TextUtils.isEmpty(filter.getQueryAgent())) {
            params.put("FQueryAgent", filter.getQueryAgent());
        } else {
            params.remove("FQueryAgent");
        }

        if (!TextUtils.isEmpty(filter.getQueryOperator())) {
            params.put("FQueryOperator", filter.getQueryOperator());
        } else {
            params.remove("FQueryOperator");
        }

        // The filter's bind start time is sent under FStartTime; an old FBindStartTime key from
        // the other mapper is not removed here.
        if (!TextUtils.isEmpty(filter.getBindStartTime())) {
            params.put("FStartTime", filter.getBindStartTime());
        } else {
            params.remove("FStartTime");
        }

        if (!TextUtils.isEmpty(filter.getBindEndTime())) {
            params.put("FEndTime", filter.getBindEndTime());
        } else {
            params.remove("FEndTime");
        }

        // Joined as in the bind mapper: ["A","B"] becomes "A,B", a null or empty list removes the
        // key, and a leading empty element loses its comma.
        if (filter.getPosTypes() != null && filter.getPosTypes().size() > 0) {
            StringBuilder posTypeStr = new StringBuilder();
            for (String s : filter.getPosTypes()) {
                if (posTypeStr.length() > 0)
                    posTypeStr.append(",");
                posTypeStr.append(s);
            }
            params.put("FPosTypeList", posTypeStr.toString());
        } else {
            params.remove("FPosTypeList");
        }
        AppMethodBeat.o(5464);
    }
}
