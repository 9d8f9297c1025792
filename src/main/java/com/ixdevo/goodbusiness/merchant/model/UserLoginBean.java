/*
 * Flat holder for the fields of a user login record, kept entirely as strings and filled and read
 * through one getter and setter pair per field. No value is parsed, checked or defaulted here, so
 * any unset field reads as null. toString is the only method with logic: it writes out the fields
 * for inspection and is instrumented with the tracing library's entry and exit markers.
 */
package com.ixdevo.goodbusiness.merchant.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserLoginBean {

    /**
     * Every field is a String, including ones that look numeric or boolean such as
     * clicks_threshold, check_unit_time and is_blacklist, so callers must do any conversion and
     * range checking themselves.
     */
    private String address;
    private String agent_class;
    private String agent_id;
    private String agent_level;
    private String applicant;
    private String area_version;
    private String check_unit_time;
    private String click_check_flag;
    private String clicks_threshold;
    private String is_blacklist;
    private String is_signined;
    private String mobile;

    private String name;
    private String referrer_id;
    private String session_id;
    private String sp_id;
    private String verify_state;

    public String getAddress() {
        return this.address;
    }

    public String getAgent_class() {
        return this.agent_class;
    }

    public String getAgent_id() {
        return this.agent_id;
    }

    public String getAgent_level() {
        return this.agent_level;
    }

    public String getApplicant() {
        return this.applicant;
    }

    public String getArea_version() {
        return this.area_version;
    }

    public String getCheck_unit_time() {
        return this.check_unit_time;
    }

    public String getClick_check_flag() {
        return this.click_check_flag;
    }

    public String getClicks_threshold() {
        return this.clicks_threshold;
    }

    public String getIs_blacklist() {
        return this.is_blacklist;
    }

    public String getIs_signined() {
        return this.is_signined;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getReferrer_id() {
        return this.referrer_id;
    }

    public String getSession_id() {
        return this.session_id;
    }

    public String getSp_id() {
        return this.sp_id;
    }

    public String getVerify_state() {
        return this.verify_state;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public void setAgent_class(String str) {
        this.agent_class = str;
    }

    public void setAgent_id(String str) {
        this.agent_id = str;
    }

    public void setAgent_level(String str) {
        this.agent_level = str;
    }

    public void setApplicant(String str) {
        this.applicant = str;
    }

    public void setArea_version(String str) {
        this.area_version = str;
    }

    public void setCheck_unit_time(String str) {
        this.check_unit_time = str;
    }

    public void setClick_check_flag(String str) {
        this.click_check_flag = str;
    }

    public void setClicks_threshold(String str) {
        this.clicks_threshold = str;
    }

    public void setIs_blacklist(String str) {
        this.is_blacklist = str;
    }

    public void setIs_signined(String str) {
        this.is_signined = str;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setReferrer_id(String str) {
        this.referrer_id = str;
    }

    public void setSession_id(String str) {
        this.session_id = str;
    }

    public void setSp_id(String str) {
        this.sp_id = str;
    }

    public void setVerify_state(String str) {
        this.verify_state = str;
    }

    @Override
    public String toString() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the body with the same id, 70991, so the
        // trace library can pair entry and exit. The string is built into a local first so that
        // the exit marker can run before the return.
        AppMethodBeat.i(70991);
        // Fields are printed in a fixed order that differs from the declaration order, and
        // agent_class is not included. A null field is concatenated as the text null inside the
        // quotes, so an unset name prints as name='null'.
        String str = "UserLoginBean{agent_id='" + this.agent_id + '\'' + ", agent_level='" + this.agent_level + '\'' + ", session_id='" + this.session_id + '\'' + ", applicant='" + this.applicant + '\'' + ", mobile='" + this.mobile + '\'' + ", is_signined='" + this.is_signined + '\'' + ", sp_id='" + this.sp_id + '\'' + ", referrer_id='" + this.referrer_id + '\'' + ", verify_state='" + this.verify_state + '\'' + ", address='" + this.address + '\'' + ", name='" + this.name + '\'' + ", area_version='" + this.area_version + '\'' + ", click_check_flag='" + this.click_check_flag + '\'' + ", clicks_threshold='" + this.clicks_threshold + '\'' + ", check_unit_time='" + this.check_unit_time + '\'' + ", is_blacklist='" + this.is_blacklist + '\'' + '}';
        AppMethodBeat.o(70991);
        return str;
    }
}
