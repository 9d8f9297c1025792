/*
 * Wraps a response list of ProblemBean entries and looks them up by problem id with a linear scan.
 * queryDeviceType turns a match into its type text, and queryProblem returns the matching bean
 * itself.
 */
package com.ixdevo.shouyintongagent.bean.fix;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.merchant.service.password.LeposBaseBean;

import java.io.Serializable;
import java.util.List;

public class ProblemListBean extends LeposBaseBean implements Serializable {

    private List<ProblemBean> data;

    public List<ProblemBean> getData() {
        return data;
    }

    public String queryDeviceType(String problemId) {
        AppMethodBeat.i(2582);
        // A null or empty id returns the fallback label 故障设备 without scanning. The same label is
        // returned when data is null or empty, or when nothing matches.
        if (TextUtils.isEmpty(problemId)) {
            AppMethodBeat.o(2582);
            return "故障设备";
        }
        if (data != null && data.size() > 0)
            for (ProblemBean bean : data) {
                // The entry's id is the receiver of equals, so each entry needs a non-null id.
                // With duplicate ids, the first match wins.
                if (bean.getId().equals(problemId)) {
                    String type = bean.getType();
                    AppMethodBeat.o(2582);
                    return type;
                }
            }
        AppMethodBeat.o(2582);
        return "故障设备";
    }

    /**
     * Unlike queryDeviceType, this returns null rather than a label when data is null or empty or
     * no id matches. A null problemId matches nothing.
     */
    public ProblemBean queryProblem(String problemId) {
        AppMethodBeat.i(2583);
        if (data != null && data.size() > 0)
            for (ProblemBean bean : data) {
                if (bean.getId().equals(problemId)) {
                    AppMethodBeat.o(2583);
                    return bean;
                }
            }
        AppMethodBeat.o(2583);
        return null;
    }
}
