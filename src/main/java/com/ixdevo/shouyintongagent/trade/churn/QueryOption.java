/*
 * Holds the parameters of a churn query: the sort settings inherited from SortConfig, plus user
 * type, churn type, level and two ids. It can be written to a Parcel to travel as an Intent extra,
 * or copied field by field.
 */
package com.ixdevo.shouyintongagent.trade.churn;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.SortConfig;

public class QueryOption extends SortConfig implements Parcelable, Cloneable {

    public static final int TYPE_USER_MERCHANT = 0;
    public static final int TYPE_USER_SALESMAN = 1;
    public static final int TYPE_USER_AGENT = 2;

    public static final int QUERY_CHURN_LOSS = 3;
    public static final int QUERY_CHURN_DAILY_REDUCTION = 5;
    public static final int QUERY_CHURN_SINGLE_CHANNEL = 6;
    public static final int QUERY_CHURN_SUSPECTED_LOSS = 7;

    public static final int QUERY_LEVEL_ALL = 0;
    public static final int QUERY_LEVEL_SELF = 1;

    public int userType;
    public int churnType;
    public int level;

    public String agentId;
    public String keeperId;

    /**
     * Defaults are the merchant user type, churn type QUERY_CHURN_LOSS (3) and the own level;
     * agentId and keeperId stay null.
     */
    public QueryOption() {
        sortField = 0;
        sortOrder = 0;
        userType = 0;
        churnType = QUERY_CHURN_LOSS;
        level = QUERY_LEVEL_SELF;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so a new field must be added
     * to both methods at the same position.
     */
    protected QueryOption(Parcel in) {
        sortField = in.readInt();
        sortOrder = in.readInt();
        userType = in.readInt();
        churnType = in.readInt();
        level = in.readInt();
        agentId = in.readString();
        keeperId = in.readString();
    }

    public QueryOption copy() {
        try {
            // The inherited clone makes a shallow copy; the two ids are immutable Strings, so the
            // copy and the original cannot change each other's values.
            return (QueryOption)super.clone();
        } catch (CloneNotSupportedException e) {
            // Falls back to a default option instead of propagating the exception.
            return new QueryOption();
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Gives the same field-by-field copy as copy().
        return copy();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sortField);
        dest.writeInt(sortOrder);
        dest.writeInt(userType);
        dest.writeInt(churnType);
        dest.writeInt(level);
        dest.writeString(agentId);
        dest.writeString(keeperId);
    }

    public static final Creator<QueryOption> CREATOR = new Creator<QueryOption>() {
        @Override
        public QueryOption createFromParcel(Parcel in) {
            return new QueryOption(in);
        }

        @Override
        public QueryOption[] newArray(int size) {
            return new QueryOption[size];
        }
    };

}
