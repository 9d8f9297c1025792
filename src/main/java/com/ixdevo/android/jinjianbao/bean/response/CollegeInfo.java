/*
 * Holds a college record: an int id, a name, a creating agent id and an int flag. The fields are
 * public and also sit behind getters and setters, so a write through either path is seen by the
 * other; the ints default to 0 and the strings to null.
 */
package com.ixdevo.android.jinjianbao.bean.response;

public class CollegeInfo {
    public int id;
    public String collegeName;
    public String createAgentId;
    public int createFlag;

    public String getCollegeName() {
        return collegeName;
    }

    public String getCreateAgentId() {
        return createAgentId;
    }

    public int getCreateFlag() {
        return createFlag;
    }

    public int getId() {
        return id;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setCreateAgentId(String createAgentId) {
        this.createAgentId = createAgentId;
    }

    public void setCreateFlag(int createFlag) {
        this.createFlag = createFlag;
    }

    public void setId(int id) {
        this.id = id;
    }
}
