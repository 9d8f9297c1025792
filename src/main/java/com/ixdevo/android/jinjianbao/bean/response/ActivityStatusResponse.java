/*
 * Holds a list of activity entries, each with a type, name, overdue flag and date, and reports an
 * entry as expired when its flag equals 1. generateDefaultResponse builds a success response
 * listing both known activity types as expired, and error wraps a throwable's message in a failed
 * response.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityStatusResponse extends BaseBean {
    public static final String ACTIVITY_GREEN_LAND = "OASIS";
    public static final String ACTIVITY_BLUE_SEA = "BLUESEA";
    /**
     * isOutOfDate treats only this exact value as expired, and the default response writes it into
     * both entries.
     */
    private static final int OUT_OF_DATE_FLAG = 1; //活动过期标志位

    //放了两个活动 活动列表: BLUESEA ,OASIS
    private List<ActivityStatusInfo> activityList;

    public static ActivityStatusResponse error(Throwable e) {
        AppMethodBeat.i(5830);
        ActivityStatusResponse response = new ActivityStatusResponse();
        response.setError_code(-9999);
        // e.getMessage() is called directly, so a null throwable throws NullPointerException, and
        // a throwable without a message leaves the error message null.
        response.setError_msg(e.getMessage());
        AppMethodBeat.o(5830);
        return response;
    }

    public static ActivityStatusResponse generateDefaultResponse() {
        AppMethodBeat.i(5828);
        ActivityStatusResponse response = new ActivityStatusResponse();
        response.setError_code(0);
        // Capacity 2 matches the two entries added below; OASIS goes in first and BLUESEA second,
        // so code reading by index sees that order.
        List<ActivityStatusInfo> activityStatusInfoList = new ArrayList<>(2);

        ActivityStatusInfo greenLand = new ActivityStatusInfo();
        // The nested class's private fields are assigned directly, which Java allows from the
        // enclosing class, so no setters are needed here.
        greenLand.activityType = ACTIVITY_GREEN_LAND;
        greenLand.isOverdue = OUT_OF_DATE_FLAG;
        ActivityStatusInfo blueSea = new ActivityStatusInfo();
        blueSea.activityType = ACTIVITY_BLUE_SEA;
        blueSea.isOverdue = OUT_OF_DATE_FLAG;

        activityStatusInfoList.add(greenLand);
        activityStatusInfoList.add(blueSea);
        response.setActivityList(activityStatusInfoList);
        AppMethodBeat.o(5828);
        return response;
    }

    /** 活动列表: BLUESEA ,OASIS */
    public List<ActivityStatusInfo> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityStatusInfo> activityList) {
        this.activityList = activityList;
    }


    public static class ActivityStatusInfo implements Serializable {
        /**
         * activityName : 蓝海/绿岛
         * activityType : BLUESEA
         * isOverdue : 1
         * overDate :
         */

        private String activityName; //活动名称
        private String activityType;
        private int isOverdue; //是否过期，0:未过期; 1:已过期
        private String overDate;

        public String getActivityName() {
            return activityName;
        }

        public String getActivityType() {
            return activityType;
        }

        public int getIsOverdue() {
            return isOverdue;
        }

        public String getOverDate() {
            return overDate;
        }

        public boolean isOutOfDate() {
            // Returns true only when isOverdue is 1; 0, or any other number such as 2, gives
            // false.
            return isOverdue == OUT_OF_DATE_FLAG;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setIsOverdue(int isOverdue) {
            this.isOverdue = isOverdue;
        }

        public void setOverDate(String overDate) {
            this.overDate = overDate;
        }
    }
}
