/*
 * Copies the set fields of a PosQueryFilter into a request parameter map under F-prefixed keys.
 * Each key is either put or removed, so when the same map is reused across queries, values from an
 * earlier filter do not linger. Bind times go under FBindStartTime and FBindEndTime, pos types are
 * joined into one comma-separated string, and queryType is not written.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.query;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

public class PosBindQueryMapper {

    public static void fillBindQueryParams(Map<String, Object> params, PosQueryFilter filter) {
        AppMethodBeat.i(5463);
        // With a null map or filter the method returns and the map is left unchanged.
        if (params == null || filter == null) {
            AppMethodBeat.o(5463);
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so either one removes the key instead of
        // sending an empty value.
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

        if (!TextUtils.isEmpty(filter.getBindStartTime())) {
            params.put("FBindStartTime", filter.getBindStartTime());
        } else {
            params.remove("FBindStartTime");
        }

        if (!TextUtils.isEmpty(filter.getBindEndTime())) {
            params.put("FBindEndTime", filter.getBindEndTime());
        } else {
            params.remove("FBindEndTime");
        }

        // A null or empty list removes FPosTypeList; e.g. ["A","B","C"] becomes "A,B,C".
        if (filter.getPosTypes() != null && filter.getPosTypes().size() > 0) {
            StringBuilder posTypeStr = new StringBuilder();
            for (String s : filter.getPosTypes()) {
                // The comma is added only when something is already written, so an empty first
                // element drops its separator: ["","B"] becomes "B". A null element is appended as
                // the text "null".
                if (posTypeStr.length() > 0)
                    posTypeStr.append(",");
                posTypeStr.append(s);
            }
            params.put("FPosTypeList", posTypeStr.toString());
        } else {
            params.remove("FPosTypeList");
        }
        AppMethodBeat.o(5463);
    }
}
