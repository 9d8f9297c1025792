/*
 * Mutable holder for POS search criteria, filled field by field through setters and read by the
 * two query mappers. Every string field starts null, and both mappers treat null and empty the
 * same, leaving that key out. The mappers differ only in the keys they use for the bind time
 * range, and neither writes queryType.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.query;

import java.util.List;

/**
 * Pos筛选条件
 *
 */

public class PosQueryFilter {

    private String pinpadId;
    private String sn;
    private String industryName;
    private String industryModel;
    private String queryAgent;
    private String queryOperator;
    /**
     * The two bind times are plain strings passed on unchanged; nothing here parses them or checks
     * that start comes before end.
     */
    private String bindStartTime;
    private String bindEndTime;
    /**
     * Stored by reference; the mappers join it with commas, and a null or empty list means no pos
     * type filter.
     */
    private List<String> posTypes;
    /**
     * Starts at 2 unless setQueryType changes it.
     */
    private int queryType = 2;

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setBindStartTime(String bindStartTime) {
        this.bindStartTime = bindStartTime;
    }

    public void setPosTypes(List<String> posTypes) {
        this.posTypes = posTypes;
    }

    public String getBindStartTime() {
        return bindStartTime;
    }

    public void setBindEndTime(String bindEndTime) {
        this.bindEndTime = bindEndTime;
    }

    public String getBindEndTime() {
        return bindEndTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public List<String> getPosTypes() {
        return posTypes;
    }

    public void setPinpadId(String pinpadId) {
        this.pinpadId = pinpadId;
    }

    public String getSn() {
        return sn;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getPinpadId() {
        return pinpadId;
    }

    public void setIndustryModel(String industryModel) {
        this.industryModel = industryModel;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setQueryAgent(String queryAgent) {
        this.queryAgent = queryAgent;
    }

    public String getIndustryModel() {
        return industryModel;
    }

    public void setQueryOperator(String queryOperator) {
        this.queryOperator = queryOperator;
    }

    public String getQueryAgent() {
        return queryAgent;
    }

    public String getQueryOperator() {
        return queryOperator;
    }
}
