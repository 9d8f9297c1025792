/*
 * Serializable holder for a server response. A numeric code, a message and a request id wrap a
 * nested FasResult, which carries an error code and message, a score, a log id, a timestamp and a
 * list of scores. Every field has a plain getter and setter with no checks. toString prints all
 * fields and nests FasResult's own toString for data. Both classes implement Serializable because
 * serializing the outer object also serializes data.
 */
package cn.ixdevo.liveness.data;

import java.io.Serializable;
import java.util.List;

public class  HttpResultBean implements Serializable{
    /**
     * Held as a float, so an integer code such as 0 is stored as 0.0f and prints as "code=0.0" in
     * toString.
     */
    private float code;
    private FasResult data;
    private String message;
    private String requestId;
    /**
     * Starts false and changes only through setAbnormalUpload; it does not depend on code or data.
     */
    private boolean abnormalUpload = false;

    public boolean getAbnormalUpload() {
        return abnormalUpload;
    }
    public float getCode() {
        return code;
    }
    public FasResult getData() {
        return data;
    }
    public String getMessage() {
        return message;
    }
    public String getRequestId() {
        return requestId;
    }

    public void setAbnormalUpload(boolean abnormalUpload) {
        this.abnormalUpload = abnormalUpload;
    }
    public void setCode(float code) {
        this.code = code;
    }
    public void setData(FasResult data) {
        this.data = data;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "HttpResultBean{" +
                "code=" + code +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", requestId='" + requestId + '\'' +
                ", abnormalUpload=" + abnormalUpload +
                '}';
    }

    /**
     * Static nested, so it can be created and serialized without an outer HttpResultBean.
     */
    public static class FasResult implements Serializable {
        private int error_code;
        private String error_msg;
        private float score;
        private String logid;
        /**
         * Stored exactly as given; no unit is applied or checked here.
         */
        private long timestampe;
        /**
         * The setter keeps the caller's list by reference without copying, so later changes to
         * that list show through getScorelist and toString.
         */
        private List<Float> scorelist;


        public int getError_code() {
            return this.error_code;
        }
        public String getError_msg() {
            return this.error_msg;
        }
        public String getLogid(){
            return this.logid;
        }

        public float getScore() {
            return this.score;
        }
        public List<Float> getScorelist() {
            return this.scorelist;
        }

        public long getTimestampe() {
            return this.timestampe;
        }

        public void setError_code(int error_code) {
            this.error_code = error_code;
        }

        public void setError_msg(String error_msg) {
            this.error_msg = error_msg;
        }

        public void setLogid(String logid){
            this.logid=logid;
        }

        public void setScore(float score){
            this.score=score;
        }

        public void setScorelist(List<Float> scorelist) {
            this.scorelist = scorelist;
        }

        public void setTimestampe(long timestampe) {
            this.timestampe = timestampe;
        }

        @Override
        public String toString() {
            // A null scorelist or error_msg prints as "null"; a list prints through List.toString.
            return "FasResult{" +
                    "error_code=" + error_code +
                    ", error_msg='" + error_msg + '\'' +
                    ", score=" + score +
                    ", logid='" + logid + '\'' +
                    ", timestampe=" + timestampe +
                    ", scorelist=" + scorelist +
                    '}';
        }
    }
}
