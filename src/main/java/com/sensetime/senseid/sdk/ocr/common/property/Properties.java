/*
 * Builds a JSON report of fixed labels and device facts and returns it as a one-element JSON array
 * string. build refills the two shared item lists on the instance: four basic items from the
 * caller's strings, thirteen device items, and MAC and IMEI when asked. buildJsonArray then turns
 * each list into an object through toJsonObject and may splice the caller's extra fields into the
 * top level. Each nested provider computes one key's value from the Context, the platform or a
 * stored string, and a null value leaves that key out. AppMethodBeat.i and .o bracket most methods
 * with a matching id on every return path.
 */
package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Surface;
import android.view.WindowManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Properties {
    /**
     * Filled by build with the schema, schemaVersion, product and productVersion items in that
     * order; cleared at the start of each build, so between calls it holds the last call's items.
     */
    public final List<PropertyItem> basicItems = new ArrayList<>();
    /**
     * Device items from the last build: thirteen always, fifteen when readImeiAndMac was true.
     */
    public final List<PropertyItem> deviceItems = new ArrayList<>();

    /**
     * Holder idiom: the static initializer creates the shared instance when the holder class is
     * first initialized, which the JVM runs once even under concurrent first access.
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

    /**
     * Returns the holder's instance; the constructor is public, so other instances can exist, but
     * PropertyImage only uses this one.
     */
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
     * Rebuilds both item lists and serializes them, returning the JSON array string, or null when
     * serialization throws a JSONException. Since the lists live on the instance, a second build
     * replaces the first call's items. The context goes to every item; providers that check it
     * return null, -1 or "others" when it is null. With no extraMsg the result looks like
     * [{"msg":{"basic":{"schema":"android",...},"device":{...}}}].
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

        // Clearing first keeps items from an earlier build out of this one's output.
        basicItems.clear();
        basicItems.add(new PropertyItem(context, "schema", new SchemaValue(this)));
        basicItems.add(new PropertyItem(context, "schemaVersion", new SchemaVersionValue(this, schema_version)));
        basicItems.add(new PropertyItem(context, "product", new ProductValue(this, product)));
        basicItems.add(new PropertyItem(context, "productVersion", new ProductVersionValue(this, product_version)));

        deviceItems.clear();
        deviceItems.add(new PropertyItem(context, "deviceType", new DeviceTypeValue(this)));
        deviceItems.add(new PropertyItem(context, "make", new MakeValue(this)));
        deviceItems.add(new PropertyItem(context, "brand", new BrandValue(this)));
        deviceItems.add(new PropertyItem(context, "model", new ModelValue(this)));
        deviceItems.add(new PropertyItem(context, "osVer", new OsVerValue(this)));
        deviceItems.add(new PropertyItem(context, "androidId", new AndroidIdValue(this)));
        deviceItems.add(new PropertyItem(context, "ua", new UaValue(this)));
        deviceItems.add(new PropertyItem(context, "orientation", new OrientationValue(this)));
        deviceItems.add(new PropertyItem(context, "width", new WidthValue(this)));
        deviceItems.add(new PropertyItem(context, "height", new HeightValue(this)));
        deviceItems.add(new PropertyItem(context, "dpi", new DpiValue(this)));
        deviceItems.add(new PropertyItem(context, "language", new LanguageValue(this)));
        deviceItems.add(new PropertyItem(context, "timezone", new TimezoneValue(this)));

        // Without the flag neither "mac" nor "imei" appears, because no provider for them is
        // added.
        if (readImeiAndMac) {
            deviceItems.add(new PropertyItem(context, "mac", new MacValue(this)));
            deviceItems.add(new PropertyItem(context, "imei", new ImeiValue(this)));
        }

        String jsonMsg = buildJsonArray(extraMsg);
        AppMethodBeat.o(10829);
        return jsonMsg;
    }

    /**
     * Wraps the "msg" object, optionally widened with the extra fields, as the single element of a
     * JSON array and returns its string form.
     */
    private String buildJsonArray(JSONObject extraMsg) {
        AppMethodBeat.i(10821);

        JSONObject json = new JSONObject();
        JSONObject msgObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            // After build both lists are non-empty, so when called from build both "basic" and
            // "device" are always written.
            if (!basicItems.isEmpty()) {
                msgObject.put("basic", toJsonObject(basicItems));
            }

            if (!deviceItems.isEmpty()) {
                msgObject.put("device", toJsonObject(deviceItems));
            }

            json.put("msg", msgObject);

            // An empty extraMsg takes the else branch; splicing "{}" would leave a dangling comma
            // before the closing brace.
            if (extraMsg != null && extraMsg.length() > 0) {
                // merge the extra fields into the same top-level object as "msg"
                String s1 = json.toString();
                String s2 = extraMsg.toString();
                // Drops the last character of s1 and the first of s2 and joins them with a comma:
                // s1 {"msg":{...}} and s2 {"uid":"7"} give {"msg":{...},"uid":"7"}, which is
                // parsed back into one object. This depends on both strings starting with { and
                // ending with }, as JSONObject.toString produces.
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
     * Copies each item's key and value into a new object. A null value leaves the key out, because
     * JSONObject.put removes the mapping for null. A repeated key keeps the last item's value. An
     * item whose put throws is skipped without a trace, so one bad item never drops the rest. An
     * empty list gives {}.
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

    /**
     * Reports the constant "android" whatever the context.
     */
    public static final class SchemaValue implements PropertyValueProvider {
        public final Properties properties;

        public SchemaValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10312);
            AppMethodBeat.o(10312);
        }

        @Override
        public final Object getValue(Context context) {
            return "android";
        }
    }

    public static final class AndroidIdValue implements PropertyValueProvider {
        public final Properties properties;

        public AndroidIdValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10724);
            AppMethodBeat.o(10724);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10725);
            String androidId = null;
            if (context != null) {
                // A null context leaves androidId null, and a null value drops "androidId" from the JSON.
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            }
            AppMethodBeat.o(10725);
            return androidId;
        }
    }

    public static final class UaValue implements PropertyValueProvider {
        public final Properties properties;

        public UaValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10726);
            AppMethodBeat.o(10726);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10727);
            // Reads the http.agent system property; when it is unset the value is null and "ua" is
            // left out.
            String property = System.getProperty("http.agent");
            AppMethodBeat.o(10727);
            return property;
        }
    }

    public static final class OrientationValue implements PropertyValueProvider {
        public final Properties properties;

        public OrientationValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10730);
            AppMethodBeat.o(10730);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10732);
            // -1 remains when the context is null or the rotation matches none of the four Surface
            // constants.
            int degrees = -1;
            if (context != null) {
                int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
                // Maps rotation to degrees as ROTATION_0 to 0, ROTATION_90 to 270, ROTATION_180 to
                // 180 and ROTATION_270 to 90; changing this chain changes the reported
                // orientation.
                if (rotation != Surface.ROTATION_0) {
                    if (rotation != Surface.ROTATION_90) {
                        if (rotation != Surface.ROTATION_180) {
                            if (rotation == Surface.ROTATION_270) {
                                degrees = 90;
                            }
                        } else {
                            degrees = 180;
                        }
                    } else {
                        degrees = 270;
                    }
                } else {
                    degrees = 0;
                }
            }
            AppMethodBeat.o(10732);
            return degrees;
        }
    }

    public static final class WidthValue implements PropertyValueProvider {
        public final Properties properties;

        public WidthValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10736);
            AppMethodBeat.o(10736);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10737);
            // Width, height and dpi come from Resources.getSystem(), so these three providers
            // ignore the context and report the system display metrics in pixels.
            Resources system = Resources.getSystem();
            Integer width = Integer.valueOf(system.getDisplayMetrics().widthPixels);
            AppMethodBeat.o(10737);
            return width;
        }
    }

    public static final class HeightValue implements PropertyValueProvider {
        public final Properties properties;

        public HeightValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10738);
            AppMethodBeat.o(10738);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10739);
            Resources system = Resources.getSystem();
            Integer height = Integer.valueOf(system.getDisplayMetrics().heightPixels);
            AppMethodBeat.o(10739);
            return height;
        }
    }

    public static final class DpiValue implements PropertyValueProvider {
        public final Properties properties;

        public DpiValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10763);
            AppMethodBeat.o(10763);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10764);
            Resources system = Resources.getSystem();
            // densityDpi is dots per inch, not the scale factor: 480 here means a scale of 480 /
            // 160 = 3.0.
            Integer dpi = Integer.valueOf(system.getDisplayMetrics().densityDpi);
            AppMethodBeat.o(10764);
            return dpi;
        }
    }

    public static final class LanguageValue implements PropertyValueProvider {
        public final Properties properties;

        public LanguageValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10813);
            AppMethodBeat.o(10813);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10814);
            Locale locale = Locale.getDefault();
            // Joins language and country with an underscore, so Locale en-US gives "en_US"; a
            // locale without a country gives "en_" since getCountry returns an empty string.
            String language = locale.getLanguage() + '_' + locale.getCountry();
            AppMethodBeat.o(10814);
            return language;
        }
    }

    public static final class TimezoneValue implements PropertyValueProvider {
        public final Properties properties;

        public TimezoneValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10815);
            AppMethodBeat.o(10815);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10816);
            // The zone ID such as "Europe/Berlin" is reported, not an offset, so daylight-saving
            // changes do not alter the value.
            String id = TimeZone.getDefault().getID();
            AppMethodBeat.o(10816);
            return id;
        }
    }

    public static final class MacValue implements PropertyValueProvider {
        public final Properties properties;

        public MacValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10313);
            AppMethodBeat.o(10313);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10346);
            String readMacAddress = readMacAddress(context);
            AppMethodBeat.o(10346);
            return readMacAddress;
        }

        /**
         * Returns null for a null context, or when the Wi-Fi lookup throws SecurityException; only
         * that exception is turned into null. The service is taken from the application context.
         */
        public static String readMacAddress(Context context) {
            AppMethodBeat.i(10344);
            if (context != null) {
                String macAddress;
                try {
                    WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    macAddress = wifi.getConnectionInfo().getMacAddress();
                } catch (SecurityException e) {
                    AppMethodBeat.o(10344);
                    return null;
                }
                AppMethodBeat.o(10344);
                return macAddress;
            }
            AppMethodBeat.o(10344);
            return null;
        }
    }

    public static final class ImeiValue implements PropertyValueProvider {
        public final Properties properties;

        public ImeiValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10348);
            AppMethodBeat.o(10348);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10350);
            String readImei = readImei(context);
            AppMethodBeat.o(10350);
            return readImei;
        }

        /**
         * Returns null for a null context or on SecurityException, as when the app lacks the
         * phone-state permission.
         */
        public static String readImei(Context context) {
            AppMethodBeat.i(10349);
            if (context != null) {
                try {
                    TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                    // From API 26 (Build.VERSION_CODES.O) getImei is used; older releases go
                    // through getDeviceId.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String imei = tm.getImei();
                        AppMethodBeat.o(10349);
                        return imei;
                    }
                    String deviceId = tm.getDeviceId();
                    AppMethodBeat.o(10349);
                    return deviceId;
                } catch (SecurityException e) {
                    AppMethodBeat.o(10349);
                    return null;
                }
            }
            AppMethodBeat.o(10349);
            return null;
        }
    }

    /**
     * This provider, ProductValue and ProductVersionValue hand back the string given to build
     * unchanged; a null string drops its key from "basic".
     */
    public static final class SchemaVersionValue implements PropertyValueProvider {
        public final Properties properties;
        public final String schemaVersion;

        public SchemaVersionValue(Properties properties, String schemaVersion) {
            this.properties = properties;
            this.schemaVersion = schemaVersion;
            AppMethodBeat.i(10352);
            AppMethodBeat.o(10352);
        }

        @Override
        public final Object getValue(Context context) {
            return this.schemaVersion;
        }
    }

    public static final class ProductValue implements PropertyValueProvider {
        public final Properties properties;
        public final String product;

        public ProductValue(Properties properties, String product) {
            this.properties = properties;
            this.product = product;
            AppMethodBeat.i(10356);
            AppMethodBeat.o(10356);
        }

        @Override
        public final Object getValue(Context context) {
            return this.product;
        }
    }

    public static final class ProductVersionValue implements PropertyValueProvider {
        public final Properties properties;
        public final String productVersion;

        public ProductVersionValue(Properties properties, String productVersion) {
            this.properties = properties;
            this.productVersion = productVersion;
            AppMethodBeat.i(10360);
            AppMethodBeat.o(10360);
        }

        @Override
        public final Object getValue(Context context) {
            return this.productVersion;
        }
    }

    public static final class DeviceTypeValue implements PropertyValueProvider {
        public final Properties properties;

        public DeviceTypeValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10361);
            AppMethodBeat.o(10361);
        }

        @Override
        public final Object getValue(Context context) {
            AppMethodBeat.i(10362);
            if (context != null) {
                // SCREENLAYOUT_SIZE_MASK keeps only the size bits: LARGE (3) and XLARGE (4) give
                // "pad", while UNDEFINED (0), SMALL (1) and NORMAL (2) give "phone".
                if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    AppMethodBeat.o(10362);
                    return "pad";
                }
                AppMethodBeat.o(10362);
                return "phone";
            }
            // Only a null context reaches "others".
            AppMethodBeat.o(10362);
            return "others";
        }
    }

    /**
     * The make, brand, model and osVer providers read static Build fields, so they return the same
     * value on every build within a process and ignore the context.
     */
    public static final class MakeValue implements PropertyValueProvider {
        public final Properties properties;

        public MakeValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10363);
            AppMethodBeat.o(10363);
        }

        @Override
        public final Object getValue(Context context) {
            return Build.BRAND;
        }
    }

    public static final class BrandValue implements PropertyValueProvider {
        public final Properties properties;

        public BrandValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10370);
            AppMethodBeat.o(10370);
        }

        @Override
        public final Object getValue(Context context) {
            return Build.BOARD;
        }
    }

    public static final class ModelValue implements PropertyValueProvider {
        public final Properties properties;

        public ModelValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10696);
            AppMethodBeat.o(10696);
        }

        @Override
        public final Object getValue(Context context) {
            return Build.MODEL;
        }
    }

    public static final class OsVerValue implements PropertyValueProvider {
        public final Properties properties;

        public OsVerValue(Properties properties) {
            this.properties = properties;
            AppMethodBeat.i(10719);
            AppMethodBeat.o(10719);
        }

        @Override
        public final Object getValue(Context context) {
            // Build.VERSION.RELEASE is the user-visible release string such as "13", not the
            // numeric API level.
            return Build.VERSION.RELEASE;
        }
    }

}
