/*
 * Holds one receipt device as parsed by Gson and passes it between screens as a Parcelable. The
 * integer type selects the description, the icon and which status table interprets status. The
 * static SparseArray tables, filled once in the static block, map these codes to display labels.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.device;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.lib.permission.R;

/**
 * 收款设备实体
 */

public class ReceiptDeviceEntity implements Parcelable {

    /**
     * Type codes come from terminalType. Codes 5 and 6 have no constant, so for those getDescName
     * returns null and getDrawableRes falls back to the standing sign icon.
     */
    private static final int TYPE_TRUMPET = 1;// 云喇叭
    private static final int TYPE_STANDING_SIGN = 2;// 立牌
    private static final int TYPE_POS = 3;//传统POS
    private static final int TYPE_SMART_POS = 4;//智能POS

    private static final int TYPE_BAIFU = 7;
    private static final int TYPE_PC_PLUGIN = 8;

    /**
     * The same status field is read through a different table depending on the device kind.
     */
    private static final int CODE_STATUS_NOT_BIND = 0;// 未绑定
    private static final int CODE_STATUS_BOUND = 1;// 已绑定
    private static final int CODE_STATUS_HAS_UNBOUND = 2;// 已解绑
    private static final int CODE_STATUS_INITIAL = 3;// 初始入库
    private static final int CODE_STATUS_CANCEL_IMPORT = 4;// 取消入库

    private static final int PC_PLUGIN_STATUS_UNBOUND = 0;// 未绑定
    private static final int PC_PLUGIN_STATUS_BOUND = 1;// 已绑定

    //pos机激活状态(status字段 1: 初始, 2: 入库, 3: 出库, 4: 绑定)
    private static final int POS_STATUS_INIT = 1;
    private static final int POS_STATUS_IN_STORAGE = 2;
    private static final int POS_STATUS_REMOVE_STORAGE = 3;
    private static final int POS_STATUS_BOUND = 4;

    @SerializedName("terminalName")
    private String name;// 设备昵称

    @SerializedName("terminalNo")
    private String id;// 设备编号

    /**
     * This field has no SerializedName annotation. It is carried as the last value in the parcel.
     */
    private String deviceType;// 设备类型描述

    @SerializedName("terminalType")
    private int type;// 设备类型

    @SerializedName("shopName")
    private String ownerStore;// 绑定门店

    /**
     * Gson reads "activeTimeString" and also accepts "activeTime" as an alternate key when
     * deserializing.
     */
    @SerializedName(alternate = "activeTime", value = "activeTimeString")
    private String activatedTime;// 激活时间

    @SerializedName("status")
    //设备激活状态：
    //收款码：0: 未绑定 1: 已绑定 2: 已解绑 3: 初始入库 4: 取消入库
    //pos：1: 初始, 2: 入库, 3: 出库, 4: 绑定
    //pc收银插件：0 未绑定 1 已绑定
    private int status;

    /**
     * Capacities are initial sizes only; SparseArray grows on put, so TYPE_DESC_NAMES still holds
     * all six entries.
     */
    private static final SparseArray<String> TYPE_DESC_NAMES = new SparseArray<>(4);
    private static final SparseIntArray TYPE_DRAWABLES = new SparseIntArray(4);
    private static final SparseArray<String> TYPE_CODE_STATUS_DESC = new SparseArray<>(5);
    private static final SparseArray<String> TYPE_POS_STATUS_DESC = new SparseArray<>(4);
    private static final SparseArray<String> TYPE_PC_PLUGIN_STATUS_DESC = new SparseArray<>(4);

    static {
        TYPE_DESC_NAMES.put(TYPE_TRUMPET, "云喇叭");
        TYPE_DESC_NAMES.put(TYPE_STANDING_SIGN, "水晶立牌");
        TYPE_DESC_NAMES.put(TYPE_POS, "传统POS");
        TYPE_DESC_NAMES.put(TYPE_SMART_POS, "智能POS");
        TYPE_DESC_NAMES.put(TYPE_BAIFU, "云闪付终端");
        TYPE_DESC_NAMES.put(TYPE_PC_PLUGIN, "PC收银插件");

        TYPE_CODE_STATUS_DESC.put(CODE_STATUS_NOT_BIND, "未绑定");
        TYPE_CODE_STATUS_DESC.put(CODE_STATUS_BOUND, "已绑定");
        TYPE_CODE_STATUS_DESC.put(CODE_STATUS_HAS_UNBOUND, "已解绑");
        TYPE_CODE_STATUS_DESC.put(CODE_STATUS_INITIAL, "初始入库");
        TYPE_CODE_STATUS_DESC.put(CODE_STATUS_CANCEL_IMPORT, "取消入库");

        TYPE_POS_STATUS_DESC.put(POS_STATUS_INIT, "初始");
        TYPE_POS_STATUS_DESC.put(POS_STATUS_IN_STORAGE, "入库");
        TYPE_POS_STATUS_DESC.put(POS_STATUS_REMOVE_STORAGE, "出库");
        TYPE_POS_STATUS_DESC.put(POS_STATUS_BOUND, "绑定");

        TYPE_PC_PLUGIN_STATUS_DESC.put(PC_PLUGIN_STATUS_UNBOUND, "未绑定");
        TYPE_PC_PLUGIN_STATUS_DESC.put(PC_PLUGIN_STATUS_BOUND, "已绑定");

        TYPE_DRAWABLES.put(TYPE_TRUMPET, R.drawable.ic_device_type_trumpet);
        TYPE_DRAWABLES.put(TYPE_STANDING_SIGN, R.drawable.ic_device_type_standing_sign);
        TYPE_DRAWABLES.put(TYPE_POS, R.drawable.ic_device_type_pos);
        TYPE_DRAWABLES.put(TYPE_SMART_POS, R.drawable.ic_device_type_smart_pos);
        TYPE_DRAWABLES.put(TYPE_BAIFU, R.drawable.ic_device_type_baifu);
        TYPE_DRAWABLES.put(TYPE_PC_PLUGIN, R.drawable.ic_device_type_pc_plugin);
    }

    public ReceiptDeviceEntity() {
    }

    /**
     * Must read in the same order that writeToParcel writes: name, id, type, ownerStore,
     * activatedTime, status, deviceType.
     */
    protected ReceiptDeviceEntity(Parcel in) {
        name = in.readString();
        id = in.readString();
        type = in.readInt();
        ownerStore = in.readString();
        activatedTime = in.readString();
        status = in.readInt();
        deviceType = in.readString();
    }

    /**
     * Both trumpets and standing signs count as QR codes. This drives the status table and the
     * unbind endpoint chosen.
     */
    public boolean isQrCode() {
        return type == TYPE_STANDING_SIGN || type == TYPE_TRUMPET;
    }

    /**
     * Static overload with no range check. A status with no entry returns null, whereas the
     * instance version returns "未知".
     */
    public static String getCodeStatusDesc(int status) {
        return TYPE_CODE_STATUS_DESC.get(status);
    }

    public boolean isPcPlugin() {
        return type == TYPE_PC_PLUGIN;
    }

    public String getDescName() {
        return TYPE_DESC_NAMES.get(type);
    }

    /**
     * SparseIntArray.get returns 0 for a missing key, so any unmapped type gets the standing sign
     * icon. For example, type 5 falls back to it.
     */
    public int getDrawableRes() {
        int res = TYPE_DRAWABLES.get(type);
        return res == 0 ? R.drawable.ic_device_type_standing_sign : res;
    }

    /**
     * True for every type except standing sign and PC plugin, including unknown codes. A trumpet
     * is a QR code yet still counts as supporting unbind.
     */
    public boolean isSupportUnbind() {
        return type != TYPE_STANDING_SIGN && type != TYPE_PC_PLUGIN;
    }

    public String getCodeStatusDesc() {
        // The 0..4 table has no gaps, so any in-range status finds a label. For example, status 2
        // gives "已解绑" and status 5 gives "未知".
        if (status < CODE_STATUS_NOT_BIND || status > CODE_STATUS_CANCEL_IMPORT) {
            return "未知";
        }
        return TYPE_CODE_STATUS_DESC.get(status);
    }

    public String getPosStatusDesc() {
        // POS codes start at 1, so a status of 0 yields "未知" here even though the same value means
        // "未绑定" for QR codes.
        if (status < POS_STATUS_INIT || status > POS_STATUS_BOUND) {
            return "未知";
        }
        return TYPE_POS_STATUS_DESC.get(status);
    }

    public String getPcPluginStatusDesc() {
        // Only 0 and 1 are valid, so the four-slot capacity of this table is never filled.
        if (status < PC_PLUGIN_STATUS_UNBOUND || status > PC_PLUGIN_STATUS_BOUND) {
            return "未知";
        }
        return TYPE_PC_PLUGIN_STATUS_DESC.get(status);
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ReceiptDeviceEntity> CREATOR = new Creator<ReceiptDeviceEntity>() {
        @Override
        public ReceiptDeviceEntity createFromParcel(Parcel in) {
            return new ReceiptDeviceEntity(in);
        }

        @Override
        public ReceiptDeviceEntity[] newArray(int size) {
            return new ReceiptDeviceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay in step with the Parcel constructor.
        dest.writeString(name);
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(ownerStore);
        dest.writeString(activatedTime);
        dest.writeInt(status);
        dest.writeString(deviceType);
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerStore() {
        return ownerStore;
    }

    public void setOwnerStore(String ownerStore) {
        this.ownerStore = ownerStore;
    }

    public String getActivatedTime() {
        return activatedTime;
    }

    public void setActivatedTime(String activatedTime) {
        this.activatedTime = activatedTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
