/*
 * Base for request bodies that fills its identity fields from the "UserInfo" preferences when it
 * is constructed. The stored "is_sp" flag picks which identity is sent. An sp login fills sp_uin
 * and sp_id and leaves agent_id empty, and an agent login does the reverse. The session id and app
 * version are set either way. Subclasses get these values by running this constructor, so each new
 * instance reflects the preferences at that moment.
 */
package com.ixdevo.shouyintongagent.foundation.camera.entity;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseRequestBean{

    /**
     * Opened once when the class loads; every instance reads through it.
     */
    private static final SPUtils settingNormal;
    private String app_type;
    private String app_version;
    private String agent_level;
    private String merchant_id;
    private String agent_id;
    private String sp_id;
    private String sessionid;
    private String sp_uin;

    static {
        AppMethodBeat.i(47078);
        // This is the same "UserInfo" file that PrefsHelper opens.
        settingNormal = SPUtils.getInstance("UserInfo", Context.MODE_PRIVATE);
        AppMethodBeat.o(47078);
    }

    /**
     * Example: with is_sp false and agent_id "A7" stored, the result is sp_uin "", sp_id "" and
     * agent_id "A7". app_type, agent_level and merchant_id stay null until their setters are
     * called.
     */
    public BaseRequestBean(){
        AppMethodBeat.i(47065);
        sp_uin = isSp()?settingNormal.getString("sp_uin", ""):"";
        sp_id = isSp()?getId():"";
        agent_id = isSp()?"":getId();
        // Missing keys read as empty strings, so sp_uin, sp_id, agent_id and sessionid are not
        // null right after construction.
        sessionid = settingNormal.getString("session_id_2", "");
        app_version = "50011";
        AppMethodBeat.o(47065);
    }

    /**
     * Reads the key that matches the current role, "sp_id" or "agent_id", and returns an empty
     * string when it is absent.
     */
    private String getId(){
        AppMethodBeat.i(47069);
        String id = settingNormal.getString(isSp()?"sp_id":"agent_id","");
        AppMethodBeat.o(47069);
        return id;
    }

    /**
     * Defaults to true, so a preferences file without is_sp is treated as an sp login.
     */
    private boolean isSp() {
        AppMethodBeat.i(47067);
        boolean sp = settingNormal.getBoolean("is_sp", true);
        AppMethodBeat.o(47067);
        return sp;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public String getAgent_level() {
        return agent_level;
    }

    public String getApp_type() {
        return app_type;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getSp_id() {
        return sp_id;
    }

    public String getSp_uin() {
        return sp_uin;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public void setAgent_level(String agent_level) {
        this.agent_level = agent_level;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }

    public void setSp_uin(String sp_uin) {
        this.sp_uin = sp_uin;
    }

    /**
     * Builds a debug string of the request fields, not including sp_uin.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(47076);
        String text = "BaseRequestBean{" +
                "sp_id='" + sp_id + '\'' +
                ", agent_id='" + agent_id + '\'' +
                ", sessionid='" + sessionid + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", agent_level='" + agent_level + '\'' +
                ", app_type='" + app_type + '\'' +
                ", app_version='" + app_version + '\'' +
                '}';
        AppMethodBeat.o(47076);
        return text;
    }
}
