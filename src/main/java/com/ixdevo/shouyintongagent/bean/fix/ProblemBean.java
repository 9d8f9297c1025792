/*
 * Holds one fault problem entry, which is an id with its type text and timestamps. ProblemListBean
 * and RecordBean find entries by comparing getId() with a problem id, then read getType() as the
 * device type. The class has no setters, and RecordBean fills it from JSON with Gson.
 */
package com.ixdevo.shouyintongagent.bean.fix;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class ProblemBean implements Serializable {
    private String createTime;
    private String id;
    private String problem;
    private String type;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getProblem() {
        return problem;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns Object's default class-and-hash string, not any of the field values.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(2574);
        String s = super.toString();
        AppMethodBeat.o(2574);
        return s;
    }
}
