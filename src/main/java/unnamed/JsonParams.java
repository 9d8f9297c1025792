/*
 * A JSON request body held as a TreeMap, so Gson writes the top-level keys in sorted order.
 * Builder puts drop null keys and values. build returns the builder's own map rather than a copy.
 * toRequestBody serializes with GsonUtils and labels the body application/json.
 */
package unnamed;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonParams extends TreeMap<String, Object> {

    public RequestBody toRequestBody() {
        AppMethodBeat.i(9707);
        RequestBody create = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(this));
        AppMethodBeat.o(9707);
        return create;
    }

    public static class Builder {
        public JsonParams params;

        public Builder() {
            AppMethodBeat.i(9348);
            this.params = new JsonParams();
            AppMethodBeat.o(9348);
        }

        public Builder put(String k, Object v) {
            AppMethodBeat.i(9349);
            // A null key or value is skipped silently, so optional fields are just left out of the
            // JSON.
            if (!(k == null || v == null)) {
                this.params.put(k, v);
            }
            AppMethodBeat.o(9349);
            return this;
        }

        public JsonParams build() {
            return this.params;
        }
    }
}
