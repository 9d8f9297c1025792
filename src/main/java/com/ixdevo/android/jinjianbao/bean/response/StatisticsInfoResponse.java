/*
 * Holds sales statistics returned by the server. The outer class adds a single data payload to the
 * fields it inherits from BaseBean. DataBean carries shop counts and transaction totals for today,
 * yesterday, this week, last week, this month and last month. Apart from plain getters and
 * setters, the only logic is three role checks that all read bdRole, so a view can decide what to
 * show from the same object it takes its figures from.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;

public class StatisticsInfoResponse extends BaseBean{

    /**
     * Payload of the response. It is null until set, so callers of getData() must handle a
     * response that carried no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so a DataBean can go through Java serialization on its own, apart
     * from the outer response object.
     */
    public static class DataBean implements Serializable {
        /**
         * Shop counts and transaction numbers are int, while every amount field is long. Totals
         * beyond the int range of about 2.1 billion therefore still fit; keep this split when
         * adding a new period.
         */
        private int todayShop;
        private int todayActiveShop;
        private int yesterShop;
        private int yesterActiveShop;
        private int weekActiveShop;
        private int lastWeekActiveShop;
        private long lastWeekTransAmount;
        private int lastWeekTransNum;
        private int monthShop;
        private int monthValidShop;
        private int monthActiveShop;
        private int lastMonthShop;
        private int lastMonthValidShop;
        private int lastMonthActiveShop;
        /**
         * Each period pairs a long amount (…TransAmount) with an int count (…TransNum). A caller
         * computing an average per transaction divides the long by the int and must guard against
         * a count of 0.
         */
        private long todayTransAmount;
        private int todayTransNum;
        private long yesterTransAmount;
        private int yesterTransNum;
        private long weekTransAmount;
        private int weekTransNum;
        private long monthTransAmount;
        private int monthTransNum;
        private long lastMonthTransAmount;
        private int lastMonthTransNum;
        /**
         * Has a getter but no setter in this class, so outside code can read it but cannot assign
         * it through the bean's methods. Its value is 0 unless the field is filled directly.
         */
        private int lastMonRemainValidNum;
        /**
         * Role code read by the three access checks at the end of the class; a value of 0 makes
         * all three return false.
         */
        private int bdRole;


        /**
         * These getters and setters copy values without any checks, so zero or negative numbers
         * from the server pass through unchanged.
         */
        public int getTodayShop() {
            return todayShop;
        }

        public void setTodayShop(int todayShop) {
            this.todayShop = todayShop;
        }

        public int getTodayActiveShop() {
            return todayActiveShop;
        }

        public void setTodayActiveShop(int todayActiveShop) {
            this.todayActiveShop = todayActiveShop;
        }

        public int getYesterShop() {
            return yesterShop;
        }

        public void setYesterShop(int yesterShop) {
            this.yesterShop = yesterShop;
        }

        public int getYesterActiveShop() {
            return yesterActiveShop;
        }

        public void setYesterActiveShop(int yesterActiveShop) {
            this.yesterActiveShop = yesterActiveShop;
        }

        public int getWeekActiveShop() {
            return weekActiveShop;
        }

        public void setWeekActiveShop(int weekActiveShop) {
            this.weekActiveShop = weekActiveShop;
        }

        public int getLastWeekActiveShop() {
            return lastWeekActiveShop;
        }

        public void setLastWeekActiveShop(int lastWeekActiveShop) {
            this.lastWeekActiveShop = lastWeekActiveShop;
        }

        public long getLastWeekTransAmount() {
            return lastWeekTransAmount;
        }

        public void setLastWeekTransAmount(long lastWeekTransAmount) {
            this.lastWeekTransAmount = lastWeekTransAmount;
        }

        public int getLastWeekTransNum() {
            return lastWeekTransNum;
        }

        public void setLastWeekTransNum(int lastWeekTransNum) {
            this.lastWeekTransNum = lastWeekTransNum;
        }

        public int getMonthShop() {
            return monthShop;
        }

        public void setMonthShop(int monthShop) {
            this.monthShop = monthShop;
        }

        public int getMonthValidShop() {
            return monthValidShop;
        }

        public void setMonthValidShop(int monthValidShop) {
            this.monthValidShop = monthValidShop;
        }

        public int getMonthActiveShop() {
            return monthActiveShop;
        }

        public void setMonthActiveShop(int monthActiveShop) {
            this.monthActiveShop = monthActiveShop;
        }

        public int getLastMonthShop() {
            return lastMonthShop;
        }

        public void setLastMonthShop(int lastMonthShop) {
            this.lastMonthShop = lastMonthShop;
        }

        public int getLastMonthValidShop() {
            return lastMonthValidShop;
        }

        public void setLastMonthValidShop(int lastMonthValidShop) {
            this.lastMonthValidShop = lastMonthValidShop;
        }

        public int getLastMonthActiveShop() {
            return lastMonthActiveShop;
        }

        public void setLastMonthActiveShop(int lastMonthActiveShop) {
            this.lastMonthActiveShop = lastMonthActiveShop;
        }

        public long getTodayTransAmount() {
            return todayTransAmount;
        }

        public void setTodayTransAmount(long todayTransAmount) {
            this.todayTransAmount = todayTransAmount;
        }

        public int getTodayTransNum() {
            return todayTransNum;
        }

        public void setTodayTransNum(int todayTransNum) {
            this.todayTransNum = todayTransNum;
        }

        public long getYesterTransAmount() {
            return yesterTransAmount;
        }

        public void setYesterTransAmount(long yesterTransAmount) {
            this.yesterTransAmount = yesterTransAmount;
        }

        public int getYesterTransNum() {
            return yesterTransNum;
        }

        public void setYesterTransNum(int yesterTransNum) {
            this.yesterTransNum = yesterTransNum;
        }

        public long getWeekTransAmount() {
            return weekTransAmount;
        }

        public void setWeekTransAmount(long weekTransAmount) {
            this.weekTransAmount = weekTransAmount;
        }

        public int getWeekTransNum() {
            return weekTransNum;
        }

        public void setWeekTransNum(int weekTransNum) {
            this.weekTransNum = weekTransNum;
        }

        public long getMonthTransAmount() {
            return monthTransAmount;
        }

        public void setMonthTransAmount(long monthTransAmount) {
            this.monthTransAmount = monthTransAmount;
        }

        public int getMonthTransNum() {
            return monthTransNum;
        }

        public void setMonthTransNum(int monthTransNum) {
            this.monthTransNum = monthTransNum;
        }

        public long getLastMonthTransAmount() {
            return lastMonthTransAmount;
        }

        public void setLastMonthTransAmount(long lastMonthTransAmount) {
            this.lastMonthTransAmount = lastMonthTransAmount;
        }

        public int getLastMonthTransNum() {
            return lastMonthTransNum;
        }

        public void setLastMonthTransNum(int lastMonthTransNum) {
            this.lastMonthTransNum = lastMonthTransNum;
        }

        /**
         * Read-only accessor: unlike every other field in DataBean, this one has no matching
         * setter.
         */
        public int getLastMonRemainValidNum() {
            return lastMonRemainValidNum;
        }

        public int getBdRole() {
            return bdRole;
        }

        public void setBdRole(int bdRole) {
            this.bdRole = bdRole;
        }

        /**
         * True only for a strictly positive role. For example, bdRole 2 gives true, while 0 and
         * any negative value such as -1 give false.
         */
        public boolean roleLevelAboveBdm(){
          return   bdRole>0;
        }

        /**
         * Tests bdRole != 0 rather than > 0. A negative role such as -1 passes here even though
         * roleLevelAboveBdm() returns false for it; only 0 is refused.
         */
        public boolean canAccessSalesmanRank(){
            return bdRole!=0;
        }

        /**
         * Uses the same condition as canAccessSalesmanRank(), but the two methods are separate.
         * Changing one does not change the other, so edit both if rank access should keep the same
         * rule.
         */
        public boolean  canAccessRank(){
            return bdRole!=0;
        }
    }
}
