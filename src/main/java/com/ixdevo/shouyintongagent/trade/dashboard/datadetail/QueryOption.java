/*
 * Carries the filters and sort state for one data-detail query: the date range, a week number, the
 * list type, the date granularity and the agent scope, plus sortField and sortOrder inherited from
 * SortConfig. An instance starts from fixed defaults, can be cloned, and travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order. The ascending and descending overrides give TransactionAdapter's sort toggle the codes 1
 * and 2 instead of SortConfig's zeros.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.utils.DateUtil;

public class QueryOption extends SortConfig implements Parcelable, Cloneable {

    /**
     * Values for agentLevel; the constructor picks AGENT_LEVEL_ALL.
     */
    public static final int AGENT_LEVEL_ALL = 1;
    public static final int AGENT_LEVEL_SELF = 2;

    public static final int LIST_TYPE_SALESMAN = 1;
    public static final int LIST_TYPE_MERCHANT = 2;
    public static final int LIST_TYPE_SCAN_ORDER = 3;
    public static final int LIST_TYPE_AGENT = 4;

    public static final int DATE_TYPE_DAILY = 0;
    public static final int DATE_TYPE_WEEKLY = 1;
    public static final int DATE_TYPE_MONTHLY = 2;

    /**
     * Sort codes for the general lists, stored in sortField and matched against the column maps
     * that TransactionAdapter subclasses return from getSortFields.
     */
    public static final int SORT_FIELD_TRANS_AMOUNT = 1;
    public static final int SORT_FIELD_TRANS_NUM = 2;
    public static final int SORT_FIELD_ADD_SHOP = 3;
    public static final int SORT_FIELD_ACTIVE_SHOP = 4;
    public static final int SORT_FIELD_AVERAGE_AMOUNT = 5;
    public static final int SORT_FIELD_TOTAL_SHOP = 6;
    public static final int SORT_FIELD_ACTIVE_RATE = 7;
    public static final int SORT_FIELD_HUGE_NUM = 8;
    public static final int SORT_FIELD_APPROVAL_DATE = 9;


    public static final int SORT_FIELD_REFUND_ORDER_COUNT = 12;

    public static final int SORT_FIELD_TRANS_MERCHANT_NUM = 13;
    public static final int SORT_FIELD_INCOME_AMOUNT = 14;

    // 扫码单
    public static final int SORT_FIELD_SCAN_ORDER_TRANS_AMOUNT = 1;
    /**
     * These scan-order codes reuse the numbers 1 to 16, which overlap the general codes above
     * (both SORT_FIELD_TRANS_AMOUNT and SORT_FIELD_SCAN_ORDER_TRANS_AMOUNT are 1), so a sortField
     * value alone does not say which set it came from.
     */
    public static final int SORT_FIELD_SCAN_ORDER_TRANS_VALID_AMOUNT = 2;
    public static final int SORT_FIELD_SCAN_ORDER_TRANS_VALID_RATE = 3;


    public static final int SORT_FIELD_SCAN_ORDER_WX_AMOUNT = 4;
    public static final int SORT_FIELD_SCAN_ORDER_WX_VALID_AMOUNT = 5;
    public static final int SORT_FIELD_SCAN_ORDER_WX_VALID_RATE = 6;

    public static final int SORT_FIELD_SCAN_ORDER_ALI_AMOUNT = 7;
    public static final int SORT_FIELD_SCAN_ORDER_ALI_VALID_AMOUNT = 8;
    public static final int SORT_FIELD_SCAN_ORDER_ALI_VALID_RATE = 9;

    public static final int SORT_FIELD_SCAN_ORDER_UNION_AMOUNT = 10;
    public static final int SORT_FIELD_SCAN_ORDER_UNION_VALID_AMOUNT = 11;
    public static final int SORT_FIELD_SCAN_ORDER_UNION_VALID_RATE = 12;

    public static final int SORT_FIELD_SCAN_ORDER_WX_CERTIFICATION = 13;
    public static final int SORT_FIELD_SCAN_ORDER_FIRST_TRANS_DATE = 14;
    public static final int SORT_FIELD_SCAN_ORDER_LAST_TRANS_DATE = 15;
    public static final int SORT_FIELD_SCAN_ORDER_RISK_CONTROL = 16;


    /**
     * Returned by getSortOrderAscending and getSortOrderDescending, which the adapter's toggle
     * compares against and assigns.
     */
    public static final int SORT_ORDER_ASCENDING = 1;
    public static final int SORT_ORDER_DESCENDING = 2;

    /**
     * Both ends start as DateUtil.getDateByOffset(0) strings, so their format is whatever DateUtil
     * produces.
     */
    public String startTime;
    public String endTime;
    /**
     * The constructor does not set this, so it starts at 0, but it is still parcelled first.
     */
    public int weekOfMonth;
    public int listType;
    public int dateType;
    public int agentLevel;

    /**
     * Defaults: start and end both from offset 0, sort by SORT_FIELD_INCOME_AMOUNT (14) with
     * SORT_ORDER_DESCENDING (2), salesman list, daily dates, all agent levels.
     */
    public QueryOption() {
        super();
        // Matrix method-trace markers; every AppMethodBeat.i(id) is paired with an o(id) using the
        // same id before the method returns.
        AppMethodBeat.i(1723);

        startTime = DateUtil.getDateByOffset(0);
        endTime = DateUtil.getDateByOffset(0);
        sortField = SORT_FIELD_INCOME_AMOUNT;
        sortOrder = SORT_ORDER_DESCENDING;
        listType = LIST_TYPE_SALESMAN;
        dateType = DATE_TYPE_DAILY;
        agentLevel = AGENT_LEVEL_ALL;
        AppMethodBeat.o(1723);
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them (weekOfMonth, startTime,
     * endTime, listType, dateType, sortField, sortOrder, agentLevel); reordering either side
     * scrambles the values.
     */
    protected QueryOption(Parcel in) {
        AppMethodBeat.i(1727);
        weekOfMonth = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        listType = in.readInt();
        dateType = in.readInt();
        sortField = in.readInt();
        sortOrder = in.readInt();
        agentLevel = in.readInt();
        AppMethodBeat.o(1727);
    }

    /**
     * Required by Parcelable so Parcel readers can rebuild instances through the protected
     * constructor.
     */
    public static final Creator<QueryOption> CREATOR = new Creator<QueryOption>() {
        @Override
        public QueryOption createFromParcel(Parcel in) {
            AppMethodBeat.i(1865);
            QueryOption option = new QueryOption(in);
            AppMethodBeat.o(1865);
            return option;
        }

        @Override
        public QueryOption[] newArray(int size) {
            return new QueryOption[size];
        }
    };

    @Override
    public QueryOption clone() {
        AppMethodBeat.i(1733);
        QueryOption clone = null;
        try {

            clone = (QueryOption) super.clone();
        } catch (CloneNotSupportedException e) {
            clone = new QueryOption();
            clone.startTime = startTime;
            clone.endTime = endTime;
            clone.listType = listType;
            clone.dateType = dateType;
            clone.sortField = sortField;
            clone.sortOrder = sortOrder;
            clone.agentLevel = agentLevel;

        }
        AppMethodBeat.o(1733);
        return clone;
    }

    @Override
    public int getSortOrderAscending() {
        return SORT_ORDER_ASCENDING;
    }

    @Override
    public int getSortOrderDescending() {
        return SORT_ORDER_DESCENDING;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back.
        AppMethodBeat.i(1731);
        dest.writeInt(weekOfMonth);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(listType);
        dest.writeInt(dateType);
        dest.writeInt(sortField);
        dest.writeInt(sortOrder);
        dest.writeInt(agentLevel);
        AppMethodBeat.o(1731);
    }
}
