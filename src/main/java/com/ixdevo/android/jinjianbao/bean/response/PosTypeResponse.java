/*
 * Holds a list of PosType pairs, where Gson's @SerializedName maps the JSON key "key" to
 * identifier and "values" to labelName.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PosTypeResponse extends BaseBean {

    private List<PosType> data;

    public List<PosType> getData() {
        return data;
    }

    public void setData(List<PosType> data) {
        this.data = data;
    }

    public static class PosType implements Serializable {

        /**
         * The Java field name can change freely, but changing the annotation string breaks the
         * mapping and leaves the field null after parsing.
         */
        @SerializedName("key")
        private String identifier;

        @SerializedName("values")
        private String labelName;

        public String getIdentifier() {
            return identifier;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
