package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects app fields and device fields into a JSON array string. Every build call clears both
 * lists and fills them again.
 */
public final class Properties {
    public final List<PropertyItem> basicItems = new ArrayList<>();
    public final List<PropertyItem> deviceItems = new ArrayList<>();

    /**
     * Holder idiom: the instance is created when this class is first initialized, and class
     * initialization happens exactly once.
     */
    public static final class SingletonHolder {
        public static final Properties instance;

        static {
            AppMethodBeat.i(10817);
            instance = new Properties();
            AppMethodBeat.o(10817);
        }

        public static Properties get() {
            return instance;
        }
    }

    public static Properties getInstance() {
        AppMethodBeat.i(10820);
        Properties instance = SingletonHolder.get();
        AppMethodBeat.o(10820);
        return instance;
    }

    public Properties() {
        AppMethodBeat.i(10819);
        AppMethodBeat.o(10819);
    }

    /**
     * Returns a one-element JSON array string, or null if building the JSON throws. The mac and
     * imei items are added only when readImeiAndMac is true.
     */
    public final String build(
            Context context,
            String schema_version,
            String product,
            String product_version,
            JSONObject extraMsg,
            boolean readImeiAndMac
    ) {
        AppMethodBeat.i(10829);

        // Clearing first stops repeated calls on the shared instance from piling up items from
        // earlier builds.
        basicItems.clear();
        basicItems.add(new PropertyItem(context, "schema", new Properties$1(this)));
        basicItems.add(new PropertyItem(context, "schemaVersion", new Properties$12(this, schema_version)));
        basicItems.add(new PropertyItem(context, "product", new Properties$13(this, product)));
        basicItems.add(new PropertyItem(context, "productVersion", new Properties$14(this, product_version)));

        // Same reason as above: the device items from the previous call are dropped.
        deviceItems.clear();
        deviceItems.add(new PropertyItem(context, "deviceType", new Properties$15(this)));
        deviceItems.add(new PropertyItem(context, "make", new Properties$16(this)));
        deviceItems.add(new PropertyItem(context, "brand", new Properties$17(this)));
        deviceItems.add(new PropertyItem(context, "model", new Properties$18(this)));
        deviceItems.add(new PropertyItem(context, "osVer", new Properties$19(this)));
        deviceItems.add(new PropertyItem(context, "androidId", new Properties$2(this)));
        deviceItems.add(new PropertyItem(context, "ua", new Properties$3(this)));
        deviceItems.add(new PropertyItem(context, "orientation", new Properties$4(this)));
        deviceItems.add(new PropertyItem(context, "width", new Properties$5(this)));
        deviceItems.add(new PropertyItem(context, "height", new Properties$6(this)));
        deviceItems.add(new PropertyItem(context, "dpi", new Properties$7(this)));
        deviceItems.add(new PropertyItem(context, "language", new Properties$8(this)));
        deviceItems.add(new PropertyItem(context, "timezone", new Properties$9(this)));

        if (readImeiAndMac) {
            deviceItems.add(new PropertyItem(context, "mac", new Properties$10(this)));
            deviceItems.add(new PropertyItem(context, "imei", new Properties$11(this)));
        }

        String jsonMsg = buildJsonArray(extraMsg);
        AppMethodBeat.o(10829);
        return jsonMsg;
    }

    /**
     * Builds [{"msg":{"basic":{...},"device":{...}}}]. An empty list leaves its key out of "msg".
     */
    private String buildJsonArray(JSONObject extraMsg) {
        AppMethodBeat.i(10821);

        JSONObject json = new JSONObject();
        JSONObject msgObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            if (!basicItems.isEmpty()) {
                msgObject.put("basic", toJsonObject(basicItems));
            }

            if (!deviceItems.isEmpty()) {
                msgObject.put("device", toJsonObject(deviceItems));
            }

            json.put("msg", msgObject);

            if (extraMsg != null && extraMsg.length() > 0) {
                // merge the extra fields into the same top-level object as "msg"
                String s1 = json.toString();
                String s2 = extraMsg.toString();
                // Example: {"msg":{}} and {"a":1} join to give {"msg":{},"a":1}. This works
                // because both strings are objects that start with { and end with }, and the
                // length check rules out an empty extraMsg.
                String s3 = s1.substring(0, s1.length() - 1) + "," + s2.substring(1);
                jsonArray.put(new JSONObject(s3));

            } else {
                jsonArray.put(json);
            }

            String arrayStr = jsonArray.toString();
            AppMethodBeat.o(10821);
            return arrayStr;
        } catch (JSONException e) {
            e.printStackTrace();
            AppMethodBeat.o(10821);
            return null;
        }
    }



    /**
     * Maps each item's key to its value. A null value makes org.json remove the key, and a put
     * that throws is skipped, so in both cases the key is absent. A null list throws
     * NullPointerException.
     */
    public static JSONObject toJsonObject(List<PropertyItem> propertyItemList) {
        AppMethodBeat.i(10827);
        JSONObject jsonObject = new JSONObject();
        if (!propertyItemList.isEmpty()) {
            for (PropertyItem propertyItem : propertyItemList) {
                try {
                    jsonObject.put(propertyItem.key, propertyItem.value);
                } catch (JSONException e) {
                }
            }
        }
        AppMethodBeat.o(10827);
        return jsonObject;
    }

}
