/*
 * Carries summary figures for six periods (today, yesterday, this and last week, this and last
 * month), plus an update time string and a role string. The outer class is only Serializable,
 * while each period item is both Parcelable and Serializable. The items keep money amounts as
 * longs and expose formatted text through AmountFormatter.fenToYuanText. The active rate is
 * formatted with a percent sign appended.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevo.shouyintongagent.utils.AmountFormatter;

import java.io.Serializable;

/**
 * 粗略的统计
 */

public class StatisticsHomePageBean implements Serializable {

    /**
     * No constructor sets these, so any period the data source leaves out stays null, and callers
     * should check before calling its getters.
     */
    private RoughStatisticsItemBean today;
    private RoughStatisticsItemBean yesterday;
    private RoughStatisticsItemBean thisWeek;
    private RoughStatisticsItemBean lastWeek;
    private RoughStatisticsItemBean thisMonth;
    private RoughStatisticsItemBean lastMonth;
    private String lastUpdateTime;
    private String bdRole;

    public RoughStatisticsItemBean getToday() {
        return today;
    }

    public void setToday(RoughStatisticsItemBean today) {
        this.today = today;
    }

    public RoughStatisticsItemBean getYesterday() {
        return yesterday;
    }

    public void setYesterday(RoughStatisticsItemBean yesterday) {
        this.yesterday = yesterday;
    }

    public RoughStatisticsItemBean getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(RoughStatisticsItemBean thisWeek) {
        this.thisWeek = thisWeek;
    }

    public RoughStatisticsItemBean getLastWeek() {
        return lastWeek;
    }

    public void setLastWeek(RoughStatisticsItemBean lastWeek) {
        this.lastWeek = lastWeek;
    }

    public RoughStatisticsItemBean getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(RoughStatisticsItemBean thisMonth) {
        this.thisMonth = thisMonth;
    }

    public RoughStatisticsItemBean getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(RoughStatisticsItemBean lastMonth) {
        this.lastMonth = lastMonth;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getBdRole() {
        return bdRole;
    }

    public void setBdRole(String bdRole) {
        this.bdRole = bdRole;
    }


    /**
     * Implements Serializable so the outer class can serialize its six item fields without a
     * NotSerializableException; Parcelable lets a single item be passed on its own.
     */
    public static class RoughStatisticsItemBean implements Parcelable, Serializable {

        /**
         * transAmount and averageAmount are stored raw and are only turned into display text by
         * the *Format getters.
         */
        private long transAmount;
        private String transNum;
        private String addShop;
        private String activeShop;
        private long averageAmount;
        private String totalShop;
        /**
         * Treated as already a percentage: the value is shown as it is, with no scaling.
         */
        private int activeRate;
        private String hugeNums;

        /**
         * Leaves the strings null and the numbers zero; the eight-argument constructor sets every
         * field at once.
         */
        public RoughStatisticsItemBean(){}

        public RoughStatisticsItemBean(long transAmount, String transNum, String addShop, String activeShop, long averageAmount, String totalShop, int activeRate, String hugeNums) {
            this.transAmount = transAmount;
            this.transNum = transNum;
            this.addShop = addShop;
            this.activeShop = activeShop;
            this.averageAmount = averageAmount;
            this.totalShop = totalShop;
            this.activeRate = activeRate;
            this.hugeNums = hugeNums;
        }

        /**
         * Reads with the same types in the same order as writeToParcel (long, string, string,
         * string, long, string, int, string); a type mismatch would misread every later value.
         */
        protected RoughStatisticsItemBean(Parcel in) {
            transAmount = in.readLong();
            transNum = in.readString();
            addShop = in.readString();
            activeShop = in.readString();
            averageAmount = in.readLong();
            totalShop = in.readString();
            activeRate = in.readInt();
            hugeNums = in.readString();
        }

        public static final Creator<RoughStatisticsItemBean> CREATOR = new Creator<RoughStatisticsItemBean>() {
            @Override
            public RoughStatisticsItemBean createFromParcel(Parcel in) {
                return new RoughStatisticsItemBean(in);
            }

            @Override
            public RoughStatisticsItemBean[] newArray(int size) {
                return new RoughStatisticsItemBean[size];
            }
        };

        public long getTransAmount() {
            return transAmount;
        }

        /**
         * Computed on each call from transAmount, so it always reflects the current stored amount
         * and is never cached.
         */
        public String getTransAmountFormat() {
            return AmountFormatter.fenToYuanText(transAmount);
        }

        public String getTransNum() {
            return transNum;
        }

        public String getAddShop() {
            return addShop;
        }

        public String getActiveShop() {
            return activeShop;
        }

        public long getAverageAmount() {
            return averageAmount;
        }

        public String getAverageAmountFormat() {
            return AmountFormatter.fenToYuanText(averageAmount);
        }

        public String getTotalShop() {
            return totalShop;
        }

        public int getActiveRate() {
            return activeRate;
        }

        public String getActiveRateFormat() {
            // Appends a percent sign to the int, for example activeRate 85 yields "85%" and 0
            // yields "0%".
            return activeRate + "%";
        }

        public String getHugeNums() {
            return hugeNums;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence of types here is the contract the Parcel constructor reads back;
            // changing one side alone corrupts the rebuilt item.
            dest.writeLong(transAmount);
            dest.writeString(transNum);
            dest.writeString(addShop);
            dest.writeString(activeShop);
            dest.writeLong(averageAmount);
            dest.writeString(totalShop);
            dest.writeInt(activeRate);
            dest.writeString(hugeNums);
        }
    }

}
