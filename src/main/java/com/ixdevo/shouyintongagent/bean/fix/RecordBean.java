/*
 * Carries one repair record parsed from a response. Its problem ids are resolved to ProblemBean
 * entries by parsing the problem-list JSON cached in UserInfoCache anew on each call.
 * queryDeviceType reads only the first id in problemIds, while queryProblem maps every id and
 * drops the unknown ones. state drives both getState's display text and isShowFixed, and 100 is
 * the only resolved value.
 */
package com.ixdevo.shouyintongagent.bean.fix;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RecordBean implements Serializable {

    private String id;
    private String merchantId;
    private String merchantName;
    private String deviceId;
    private String problemId;
    private String createTime;
    private String updateTime;
    private String agentId;
    private String reply;
    /**
     * Only 100 counts as resolved. Any other value, including the default 0, counts as in
     * progress.
     */
    private int state;
    private String[] medias;
    /**
     * These ids are looked up in the cached problem list. queryDeviceType uses only element 0.
     */
    private String[] problemIds;
    private String deviceName;
    private int stateFrom;
    private String keeperId;
    private String logs;
    private String media;
    private String problemTime;
    private String problemRemark;
    private String submitName;
    private String updateName;
    private String submitTel;

    /**
     * Parses the cached JSON again on every call, so queryProblem parses it once per id. The
     * cached value must be JSON array text, because the parsed list is iterated without a null
     * check. Returns the first entry whose id equals problemId, or null when none does.
     */
    private ProblemBean convertToProblemBean(String problemId) {
        AppMethodBeat.i(2621);
        Type listType = new TypeToken<List<ProblemBean>>() {
        }.getType();
        Type type = listType;
        List<ProblemBean> list = new Gson().fromJson(UserInfoCache.getInstance().getProblemList(), type);
        for (ProblemBean bean : list) {
            if (bean.getId().equals(problemId)) {
                AppMethodBeat.o(2621);
                return bean;
            }
        }
        AppMethodBeat.o(2621);
        return null;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getId() {
        return id;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public String getLogs() {
        return logs;
    }

    public String getMedia() {
        return media;
    }

    public String[] getMedias() {
        return medias;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getProblemId() {
        return problemId;
    }

    public String[] getProblemIds() {
        return problemIds;
    }

    public String getProblemRemark() {
        return problemRemark;
    }

    public String getProblemTime() {
        return problemTime;
    }

    public String getReply() {
        return reply;
    }

    /**
     * Turns the numeric state into display text: 100 gives 已解决 and any other value gives 处理中. The
     * raw int has no getter.
     */
    public String getState() {
        return state == 100 ? "已解决" : "处理中";
    }

    public int getStateFrom() {
        return stateFrom;
    }

    public String getSubmitName() {
        return submitName;
    }

    public String getSubmitTel() {
        return submitTel;
    }

    public String getUpdateName() {
        return updateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * 是否可查看维修结果
     *
     * @return
     */
    public boolean isShowFixed() {
        // Uses the same threshold as getState: true only for state 100.
        return state == 100;
    }

    /**
     * 根据问题id集合返回设备类型
     *
     * @return
     */
    public String queryDeviceType() {
        AppMethodBeat.i(2590);
        Type listType = new TypeToken<List<ProblemBean>>() {
        }.getType();
        List<ProblemBean> list = new Gson().fromJson(UserInfoCache.getInstance().getProblemList(), listType);
        // Only the first problem id decides the type. For example, {"7","9"} looks up only 7. A
        // null or empty array, or an empty first id, returns the fallback label before the list is
        // searched.
        String id = problemIds != null && problemIds.length > 0 ? problemIds[0] : null;
        if (TextUtils.isEmpty(id)) {
            AppMethodBeat.o(2590);
            return "故障设备";
        }
        for (ProblemBean bean : list) {
            if (bean.getId().equals(id)) {
                String type = bean.getType();
                AppMethodBeat.o(2590);
                return type;
            }
        }
        // Reached when no cached entry has the first id.
        AppMethodBeat.o(2590);
        return "故障设备";
    }

    public List<ProblemBean> queryProblem() {
        AppMethodBeat.i(2619);
        List<ProblemBean> result = new ArrayList<>();
        // problemIds must be non-null here, unlike in queryDeviceType. An empty array yields an
        // empty list.
        if (problemIds.length > 0)
            for (String problemId : problemIds) {
                ProblemBean problemBean = convertToProblemBean(problemId);
                // Ids with no cached entry are skipped, so the result can be shorter than
                // problemIds. Order follows problemIds, and a repeated id adds the same entry
                // again.
                if (problemBean != null)
                    result.add(problemBean);
            }
        AppMethodBeat.o(2619);
        return result;
    }

    /**
     * The only setter, which replaces the single media string. The medias array is left unchanged.
     */
    public void setMedia(String media) {
        this.media = media;
    }
}
