/*
 * Plain holder of three strings with getters and setters, and a toString that prints all three in
 * field order. No defaults are set, so any field never assigned stays null.
 */
package com.ixdevo.android.jinjianbao.bean;

public class LeshuaMessageHasUnreadBean {

    private String defaulttab;
    private String activityunread;
    private String systemunread;



    public String getDefaulttab() {
        return defaulttab;
    }

    public void setDefaulttab(String defaulttab) {
        this.defaulttab = defaulttab;
    }

    public String getActivityunread() {
        return activityunread;
    }

    public void setActivityunread(String activityunread) {
        this.activityunread = activityunread;
    }

    public String getSystemunread() {
        return systemunread;
    }

    public void setSystemunread(String systemunread) {
        this.systemunread = systemunread;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "LeshuaMessageHasUnreadBean{" +
                "defaulttab='" + defaulttab + '\'' +
                ", activityunread='" + activityunread + '\'' +
                ", systemunread='" + systemunread + '\'' +
                '}';
    }
}
