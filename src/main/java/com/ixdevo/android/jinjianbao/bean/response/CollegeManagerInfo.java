/*
 * Holds the same college fields as CollegeInfo plus a userAccount string. It shares no type with
 * CollegeInfo, so code that handles both must copy the fields by hand; the accessors only read or
 * write the public fields.
 */
package com.ixdevo.android.jinjianbao.bean.response;

public class CollegeManagerInfo {

    public int id;
    public String collegeName;
    public String createAgentId;
    public int createFlag;
    /**
     * This is the one field CollegeInfo lacks, and it stays null until it is set, while the int
     * fields default to 0.
     */
    public String userAccount;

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

    public String getUserAccount() {
        return userAccount;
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

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
