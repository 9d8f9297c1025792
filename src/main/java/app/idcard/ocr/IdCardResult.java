/*
 * Holds one ID card recognition result: the text fields, their field rectangles, and the raw BGR
 * images and ROI crops for the front and back. The first constructor fills it from SDK results. It
 * parses the recognition JSON first, because that sets side; it then stores the scanned image for
 * that side and finally parses the ROI JSON, whose page checks depend on side already being set.
 * The second constructor merges a front-only result with a back-only result, keeping each field
 * only when that side's keyRequire bit allows it. Bitmaps are built lazily from the byte arrays
 * and cached, and generateContentJson turns everything into an upload JSON with the text fields
 * encrypted.
 */
package app.idcard.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.JsonReader;

import com.sensetime.senseid.sdk.ocr.ImageResult;
import com.sensetime.senseid.sdk.ocr.Result;
import com.sensetime.senseid.sdk.ocr.common.property.PropertyImage;
import com.sensetime.senseid.sdk.ocr.common.type.AbstractContentType;
import com.sensetime.senseid.sdk.ocr.common.util.ImageUtil;
import com.sensetime.senseid.sdk.ocr.id.IdCardSource;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ocr.util.CryptoUtils;

/**
 * 身份证识别结果。
 */
public final class IdCardResult extends AbstractContentType {

    // region 构造
    public int keyRequire;     // 该身份证种类的关键字段需求位
    /**
     * The value -1 means no page was parsed. It stays -1 when the result JSON is empty, and
     * generateContentJson then leaves out the side key.
     */
    public int side = -1;      // 本次识别扫描的身份证哪一面(0:同时存在 1:正面存在 2:反面存在)

    /**
     * Only the first constructor sets UNKNOWN. The merge constructor copies the value from the
     * source result for that side.
     */
    public IdCardSource frontSource; // 正面识别结果类型
    public IdCardSource backSource;  // 反面识别结果类型

    /**
     * Order matters here: parseResultJson sets side, and side decides where imageResult's pixels
     * are stored and which ROI pages parseRoiJson accepts.
     */
    public IdCardResult(int keyRequire, Result result, ImageResult imageResult, ImageResult snapshotNormal) {
        this.keyRequire = keyRequire;

        // 解析JSON识别结果
        try {
            // A top-level key other than page_a or page_b throws IllegalArgumentException
            // directly, and this catch does not wrap it.
            parseResultJson(result);

            // 保存原始图像数据
            if (side == 1) {
                frontColors = imageResult.getImageColors();
                frontWidth = imageResult.getImageWidth();
                frontHeight = imageResult.getImageHeight();

            } else if (side == 2) {
                backColors = imageResult.getImageColors();
                backWidth = imageResult.getImageWidth();
                backHeight = imageResult.getImageHeight();
            }

            // snapshotNormal supplies both the ROI crop pixels and the rectangle JSON that is
            // parsed alongside them.
            parseRoiJson(snapshotNormal);

        } catch (IOException e) {
            // Wraps the checked IOException from JsonReader so callers of the constructor need not
            // declare it.
            throw new IllegalArgumentException(e);
        }

        // 默认来源未知
        frontSource = IdCardSource.UNKNOWN;
        backSource = IdCardSource.UNKNOWN;
    }

    public IdCardResult(IdCardResult resultA, IdCardResult resultB) {
        // A side of 0 already holds both faces, so it is refused as merge input.
        if (resultA.side == 0 || resultB.side == 0) {
            throw new IllegalArgumentException("Unsupported IdCardSide");
        }
        // Equal sides, for example two fronts, leave nothing to combine.
        if (resultA.side == resultB.side) {
            throw new IllegalArgumentException("IdCardType must be different side!");
        }

        IdCardResult sideFront;
        IdCardResult sideBack;

        // If neither input has side 1 (for example one has side -1), sideFront stays null and all
        // front fields keep their Java defaults.
        if (resultA.side == 1) {
            sideFront = resultA;

        } else if (resultB.side == 1) {
            sideFront = resultB;

        } else {
            sideFront = null;
        }

        if (resultA.side == 2) {
            sideBack = resultA;

        } else if (resultB.side == 2) {
            sideBack = resultB;

        } else {
            sideBack = null;
        }

        // 合并正面结果（需求位：1 姓名、2 性别、4 民族、8 出生日期、0x10 住址、0x20 号码）
        if (sideFront != null) {
            // Example: a front keyRequire of 0x21 copies only name and idNumber and nulls the
            // other front fields. With a back keyRequire of 0xC0, the merged keyRequire becomes
            // 0xE1.
            keyRequire |= sideFront.keyRequire;
            int frontRequire = sideFront.keyRequire;

            name = (frontRequire & 1) != 0 ? sideFront.name : null;
            gender = (frontRequire & 2) != 0 ? sideFront.gender : null;
            nation = (frontRequire & 4) != 0 ? sideFront.nation : null;
            // Bit 8 controls year, month and day together, and the same bit controls their
            // rectangles below.
            year = (frontRequire & 8) != 0 ? sideFront.year : null;
            month = (frontRequire & 8) != 0 ? sideFront.month : null;
            day = (frontRequire & 8) != 0 ? sideFront.day : null;
            address = (frontRequire & 0x10) != 0 ? sideFront.address : null;
            idNumber = (frontRequire & 0x20) != 0 ? sideFront.idNumber : null;

            // 位置信息
            nameRect = (frontRequire & 1) != 0 ? sideFront.nameRect : null;
            genderRect = (frontRequire & 2) != 0 ? sideFront.genderRect : null;
            nationRect = (frontRequire & 4) != 0 ? sideFront.nationRect : null;
            yearRect = (frontRequire & 8) != 0 ? sideFront.yearRect : null;
            monthRect = (frontRequire & 8) != 0 ? sideFront.monthRect : null;
            dayRect = (frontRequire & 8) != 0 ? sideFront.dayRect : null;
            addressRect = (frontRequire & 0x10) != 0 ? sideFront.addressRect : null;
            idNumberRect = (frontRequire & 0x20) != 0 ? sideFront.idNumberRect : null;

            // 获取图像，不使用构造赋值，而使用获取方法进行原始值赋值
            frontBitmap = sideFront.getFrontBitmap();
            frontRoiBitmap = sideFront.getFrontRoiBitmap();

            // The raw arrays are assigned by reference, so the merged result and the source share
            // them.
            frontRoiColors = sideFront.frontRoiColors;
            frontRoiWidth = sideFront.frontRoiWidth;
            frontRoiHeight = sideFront.frontRoiHeight;
            frontColors = sideFront.frontColors;
            frontWidth = sideFront.frontWidth;
            frontHeight = sideFront.frontHeight;
            frontSource = sideFront.frontSource;
        }

        // 合并反面结果（需求位：0x40 签发机关、0x80 有效期）
        if (sideBack != null) {
            // Only bits 0x40 and 0x80 control which back fields are copied, but every bit of the
            // back keyRequire is still ORed into the merged value.
            keyRequire |= sideBack.keyRequire;
            int backRequire = sideBack.keyRequire;

            authority = (backRequire & 0x40) != 0 ? sideBack.authority : null;
            validPeriod = (backRequire & 0x80) != 0 ? sideBack.validPeriod : null;
            // 位置信息
            authorityRect = (backRequire & 0x40) != 0 ? sideBack.authorityRect : null;
            validPeriodRect = (backRequire & 0x80) != 0 ? sideBack.validPeriodRect : null;

            // 获取图像，不使用构造赋值，而使用获取方法进行原始值赋值
            backBitmap = sideBack.getBackBitmap();
            backRoiBitmap = sideBack.getBackRoiBitmap();

            backRoiColors = sideBack.backRoiColors;
            backRoiWidth = sideBack.backRoiWidth;
            backRoiHeight = sideBack.backRoiHeight;
            backColors = sideBack.backColors;
            backWidth = sideBack.backWidth;
            backHeight = sideBack.backHeight;
            backSource = sideBack.backSource;
        }

        // If both sources were null, side keeps its initial -1.
        if (sideFront != null && sideBack != null) {
            side = 0;

        } else if (sideFront != null) {
            side = 1;

        } else if (sideBack != null) {
            side = 2;
        }
    }
    // endregion

    // region 字段

    // 反面时
    public String authority;                   // 签发机关
    public String validPeriod;                 // 有效期

    // 正面时
    public String name;
    /**
     * Front text values are stored exactly as the JSON strings were read, including the separate
     * date parts.
     */
    public String gender;
    public String nation;
    public String year;
    public String month;
    public String day;
    public String address;
    public String idNumber;

    // 正面位置信息
    public Rect nameRect;
    public Rect genderRect;
    public Rect nationRect;
    public Rect yearRect;
    public Rect monthRect;
    public Rect dayRect;
    public Rect addressRect;
    public Rect idNumberRect;

    // 反面位置信息
    public Rect authorityRect;
    public Rect validPeriodRect;

    // 原始的正反面图片BGR数据
    public byte[] frontColors;         // 正面原始图像
    public int frontWidth;             // 正面原始图像的宽度
    public int frontHeight;            // 正面原始图像的高度
    public byte[] backColors;          // 反面原始图像
    public int backWidth;              // 反面原始图像的宽度
    public int backHeight;             // 反面原始图像的高度
    // 正反面ROI截取的原始图像
    public byte[] frontRoiColors;      // 正面ROI截取的原始图像
    public int frontRoiWidth;          // 正面ROI截取的原始图像的宽度
    public int frontRoiHeight;         // 正面ROI截取的原始图像的高度
    public byte[] backRoiColors;       // 反面ROI截取的原始图像
    public int backRoiWidth;           // 反面ROI截取的原始图像的宽度
    public int backRoiHeight;          // 反面ROI截取的原始图像的高度

    // 存储正反面与ROI图片
    public Bitmap frontBitmap;         // 正面Bitmap图片
    public Bitmap backBitmap;          // 反面Bitmap图片
    public Bitmap frontRoiBitmap;      // 正面ROI截取的图片
    public Bitmap backRoiBitmap;       // 反面ROI截取的图片
    // endregion

    // region 生成上传JSONObject
    @Override
    public JSONObject generateContentJson(Context context, String nonce, String salt, String app, String key, String token,
                                          long duration, int errCode, String sdkVer) {

        // Starts from the base type's common fields. Any JSONException below stops the filling,
        // and the partly built object is returned.
        JSONObject jsonContent = super.generateCommonContentJson();
        try {
            jsonContent.put("duration", duration);
            jsonContent.put("result", errCode);
            jsonContent.put("sdk_ver", sdkVer);
            jsonContent.put("classify", true);

            // A keyRequire of zero or less is left out of the JSON.
            if (keyRequire > 0) {
                jsonContent.put("key_require", keyRequire);
            }

            // 扫描的身份证面别
            if (side >= 0) {
                jsonContent.put("side", side);
            }

            // 加密数据
            JSONObject content = new JSONObject();

            // Only non-empty text fields go into the plaintext. idNumber is sent under the key
            // "idnumber" and validPeriod under "timelimit".
            if (!TextUtils.isEmpty(name)) {
                content.put("name", name);
            }

            if (!TextUtils.isEmpty(gender)) {
                content.put("gender", gender);
            }

            if (!TextUtils.isEmpty(nation)) {
                content.put("nation", nation);
            }

            if (!TextUtils.isEmpty(year)) {
                content.put("year", year);
            }

            if (!TextUtils.isEmpty(month)) {
                content.put("month", month);
            }

            if (!TextUtils.isEmpty(day)) {
                content.put("day", day);
            }

            if (!TextUtils.isEmpty(address)) {
                content.put("address", address);
            }

            if (!TextUtils.isEmpty(idNumber)) {
                content.put("idnumber", idNumber);
            }

            if (!TextUtils.isEmpty(authority)) {
                content.put("authority", authority);
            }

            if (!TextUtils.isEmpty(validPeriod)) {
                content.put("timelimit", validPeriod);
            }

            // 身份证内容加密
            try {
                // The key argument is the first half of salt; for example, a 32-character salt
                // gives its first 16 characters. If encryption throws, encrypted_json is simply
                // left out.
                jsonContent.put("encrypted_json", CryptoUtils.encrypt(nonce, salt.substring(0, salt.length() / 2), content.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The getters may build the Bitmap here from raw BGR data. If they return null, the
            // image key is left out.
            if (getFrontBitmap() != null) {
                jsonContent.put("front_image", PropertyImage.encodeBitmap(context, app, key, token, null, getFrontBitmap(), 40, false));
            }
            if (getBackBitmap() != null) {
                jsonContent.put("back_image", PropertyImage.encodeBitmap(context, app, key, token, null, getBackBitmap(), 40, false));
            }

        } catch (JSONException e) {
            // 出错时返回已生成的部分
        }

        return jsonContent;
    }
    // endregion

    /**
     * 获取身份证正面图像的Bitmap对象
     *
     * @return 返回身份证正面图像的Bitmap对象
     */
    public Bitmap getFrontBitmap() {
        // Returns the cached Bitmap if there is one. Otherwise it converts frontColors, but only
        // when the data is present and both dimensions are positive.
        if (frontBitmap != null) {
            return frontBitmap;
        }
        if (frontColors != null && frontWidth > 0 && frontHeight > 0) {
            try {
                frontBitmap = ImageUtil.bgrToBitmap(frontColors, frontWidth, frontHeight);
                return frontBitmap;
            } catch (Exception e) {
                // A failed conversion returns null without caching anything, so the next call
                // tries the conversion again.
                return null;
            }
        }

        return null;
    }

    /**
     * 获取身份证反面图像的Bitmap对象
     *
     * @return 返回身份证反面图像的Bitmap对象
     */
    public Bitmap getBackBitmap() {
        // Uses the same lazy convert-and-cache steps as getFrontBitmap, applied to the back image.
        if (backBitmap != null) {
            return backBitmap;
        }
        if (backColors != null && backWidth > 0 && backHeight > 0) {
            try {
                backBitmap = ImageUtil.bgrToBitmap(backColors, backWidth, backHeight);
                return backBitmap;
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * 获取身份证正面ROI的图像Bitmap对象
     *
     * @return 返回身份证正面ROI的图像Bitmap对象
     */
    public Bitmap getFrontRoiBitmap() {
        // Uses the same lazy convert-and-cache steps, applied to the front ROI crop.
        if (frontRoiBitmap != null) {
            return frontRoiBitmap;
        }
        if (frontRoiColors != null && frontRoiWidth > 0 && frontRoiHeight > 0) {
            try {
                frontRoiBitmap = ImageUtil.bgrToBitmap(frontRoiColors, frontRoiWidth, frontRoiHeight);
                return frontRoiBitmap;
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * 获取身份证反面ROI的图像Bitmap对象
     *
     * @return 返回身份证反面ROI的图像Bitmap对象
     */
    public Bitmap getBackRoiBitmap() {
        // Uses the same lazy convert-and-cache steps, applied to the back ROI crop.
        if (backRoiBitmap != null) {
            return backRoiBitmap;
        }
        if (backRoiColors != null && backRoiWidth > 0 && backRoiHeight > 0) {
            try {
                backRoiBitmap = ImageUtil.bgrToBitmap(backRoiColors, backRoiWidth, backRoiHeight);
                return backRoiBitmap;
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    // 读取 [left, top, right, bottom] 四元数组为 Rect
    public final Rect readRect(JsonReader reader) throws IOException {
        // Reads every integer in the array before checking the count. For example, [10, 20, 110,
        // 60] gives left 10, top 20, right 110 and bottom 60.
        List<Integer> pointList = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            pointList.add(reader.nextInt());
        }
        reader.endArray();

        // Any count other than four throws after the whole array has already been consumed from
        // the reader.
        if (pointList.size() != 4) {
            throw new IllegalArgumentException("Invalidated JSON Array!");
        }

        return new Rect(pointList.get(0), pointList.get(1), pointList.get(2), pointList.get(3));
    }

    /**
     * 从Json字符串中读取所有字段，并赋值到对应字段上。
     *
     * @param side    身份证面别
     * @param content json字符串。
     * @throws IOException 读取失败时抛出。
     */
    public void parseSideJson(int side, String content) throws IOException {

        // Null or empty content leaves every field untouched.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        JsonReader reader = new JsonReader(new StringReader(content));

        try {
            // The side argument only chooses which field set is parsed; it does not change the
            // side field. Values other than 0, 1 and 2 parse nothing.
            if (side == 0) {

                parseAllFields(reader);

            } else if (side == 1) {

                parseFrontFields(reader);

            } else if (side == 2) {

                parseBackFields(reader);
            }

        } finally {
            // The reader is closed in finally, so it is released even when parsing throws.
            reader.close();
        }
    }

    /**
     * 解析整张身份证所有字段。
     *
     * @param reader 身份证字段内容。
     * @throws IOException 读取失败时抛出。
     */
    public final void parseAllFields(JsonReader reader) throws IOException {
        // Reads one JSON object and assigns both front and back keys. Unknown keys are skipped,
        // and a known key whose value is not a string makes nextString throw.
        reader.beginObject();

        while (reader.hasNext()) {
            String fieldName = reader.nextName();
            switch (fieldName) {
                case "name":
                    name = reader.nextString();
                    break;

                case "gender":
                    gender = reader.nextString();
                    break;

                case "nation":
                    nation = reader.nextString();
                    break;

                case "authority":
                    authority = reader.nextString();
                    break;

                case "year":
                    year = reader.nextString();
                    break;

                case "month":
                    month = reader.nextString();
                    break;

                case "day":
                    day = reader.nextString();
                    break;

                case "address":
                    address = reader.nextString();
                    break;

                // The JSON key "number" fills idNumber.
                case "number":
                    idNumber = reader.nextString();
                    break;

                case "timelimit":
                    validPeriod = reader.nextString();
                    break;

                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * 解析身份证正面所有字段。
     *
     * @param reader 身份证字段内容。
     * @throws IOException 读取失败时抛出。
     */
    public final void parseFrontFields(JsonReader reader) throws IOException {
        // Works like parseAllFields, except that authority and timelimit are skipped as unknown
        // keys.
        reader.beginObject();

        while (reader.hasNext()) {
            String fieldName = reader.nextName();
            switch (fieldName) {
                case "name":
                    name = reader.nextString();
                    break;

                case "gender":
                    gender = reader.nextString();
                    break;

                case "nation":
                    nation = reader.nextString();
                    break;

                case "year":
                    year = reader.nextString();
                    break;

                case "month":
                    month = reader.nextString();
                    break;

                case "day":
                    day = reader.nextString();
                    break;

                case "address":
                    address = reader.nextString();
                    break;

                case "number":
                    idNumber = reader.nextString();
                    break;

                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * 解析身份证反面所有字段。
     *
     * @param reader 身份证字段内容。
     * @throws IOException 读取失败时抛出。
     */
    public final void parseBackFields(JsonReader reader) throws IOException {
        // Keeps only authority and timelimit. Front keys are skipped.
        reader.beginObject();

        while (reader.hasNext()) {
            String fieldName = reader.nextName();
            switch (fieldName) {
                case "authority":
                    authority = reader.nextString();
                    break;

                case "timelimit":
                    validPeriod = reader.nextString();
                    break;

                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
    }

    public final void parseResultJson(Result result) throws IOException {
        // Empty JSON leaves side at its current value and leaves all text fields unset.
        if (TextUtils.isEmpty(result.getJsonData())) {
            return;
        }

        JsonReader reader = new JsonReader(new StringReader(result.getJsonData()));

        try {
            reader.beginObject();

            while (reader.hasNext()) {
                String fieldName = reader.nextName();

                switch (fieldName) {
                    // side is overwritten for each page key, so if both pages appear, the last one
                    // read decides side.
                    case "page_a":
                        side = 1;
                        parseFrontFields(reader);
                        break;
                    case "page_b":
                        side = 2;
                        parseBackFields(reader);
                        break;

                    default:
                        // Unlike in parseRoiJson, an unknown top-level key stops parsing here. The
                        // finally block still closes the reader.
                        throw new IllegalArgumentException("Unsupported IdCardSide");
                }
            }
            reader.endObject();

        } finally {
            reader.close();
        }
    }

    /**
     * 解析身份证A、B两面的 ROI 信息。
     *
     * @param roiResult 身份证ROI结果类。
     */
    public final void parseRoiJson(ImageResult roiResult) throws IOException {
        // Empty rectangle JSON leaves the ROI pixels and rectangles unset.
        if (TextUtils.isEmpty(roiResult.getJsonRect())) {
            return;
        }

        JsonReader reader = new JsonReader(new StringReader(roiResult.getJsonRect()));

        try {
            reader.beginObject();

            while (reader.hasNext()) {
                String fieldName = reader.nextName();

                switch (fieldName) {
                    case "page_a":
                        // A page must match side, while a side of 0 or -1 accepts either page.
                        // Both pages take their pixels from the same roiResult.
                        if (side == 2) {
                            throw new IllegalArgumentException("ROI image is different sides!");
                        }

                        frontRoiColors = roiResult.getImageColors();
                        frontRoiWidth = roiResult.getImageWidth();
                        frontRoiHeight = roiResult.getImageHeight();

                        parseFieldRects(reader);
                        break;

                    case "page_b":
                        if (side == 1) {
                            throw new IllegalArgumentException("ROI image is different sides!");
                        }

                        backRoiColors = roiResult.getImageColors();
                        backRoiWidth = roiResult.getImageWidth();
                        backRoiHeight = roiResult.getImageHeight();

                        // The back rectangles are read inline, in the same way parseFieldRects
                        // reads the front ones.
                        reader.beginObject();

                        while (reader.hasNext()) {

                            String rectName = reader.nextName();

                            switch (rectName) {
                                case "authority":
                                    authorityRect = readRect(reader);
                                    break;

                                case "timelimit":
                                    validPeriodRect = readRect(reader);
                                    break;

                                default:
                                    reader.skipValue();
                                    break;
                            }
                        }
                        reader.endObject();
                        break;

                    default:
                        // Unknown top-level keys are skipped rather than rejected.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

        } finally {
            reader.close();
        }
    }

    /**
     * Each value must be an array of exactly four integers, as readRect requires. Otherwise
     * readRect throws IllegalArgumentException, or JsonReader throws on a value of the wrong type.
     */
    public final void parseFieldRects(JsonReader reader) throws IOException {
        reader.beginObject();

        while (reader.hasNext()) {
            String fieldName = reader.nextName();

            switch (fieldName) {
                case "name":
                    nameRect = readRect(reader);
                    break;

                case "gender":
                    genderRect = readRect(reader);
                    break;

                case "nation":
                    nationRect = readRect(reader);
                    break;

                case "year":
                    yearRect = readRect(reader);
                    break;

                case "month":
                    monthRect = readRect(reader);
                    break;

                case "day":
                    dayRect = readRect(reader);
                    break;

                case "address":
                    addressRect = readRect(reader);
                    break;

                // The key "number" fills idNumberRect, matching the text key used for idNumber.
                case "number":
                    idNumberRect = readRect(reader);
                    break;

                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
    }
}
