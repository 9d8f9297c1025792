/*
 * Adds to the common reply a data object with one picture address, exposed through getters only.
 */
package com.ixdevo.sensetime.info;

/**
 * 阿里活体结果：采集的人脸图片地址
 */
public class AliLivingResultResp extends BaseResponse {

    public static class DataInfo {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }

    private DataInfo data;

    public DataInfo getData() {
        return data;
    }
}
