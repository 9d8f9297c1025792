package app.ocr.bankcard;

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
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ocr.util.CryptoUtils;

/**
 * Text fields come from JSON. The full-image pixels, the crop pixels and the number rectangle come
 * from the two image results.
 */
public final class BankCardResult extends AbstractContentType {
    public String bankIdentificationNumber;
    public String bankName;
    public String cardNumber;
    public Rect cardRect;
    public String cardType;
    public String name;
    public Bitmap cachedBitmap;
    public Bitmap cardBitmap;
    public byte[] cardImageColors;
    public int cardImageWidth;
    public int cardImageHeight;
    public byte[] imageColors;
    public int imageWidth;
    public int imageHeight;

    /**
     * Null or empty JSON leaves the text fields null. An IOException while parsing is rethrown as
     * IllegalArgumentException.
     */
    public BankCardResult(Result result, ImageResult imageResult, ImageResult cardImageResult) {
        AppMethodBeat.i(8962);
        try {
            if (!TextUtils.isEmpty(result.getJsonData())) {
                parseJson(result.getJsonData());
            }
            this.imageColors = imageResult.getImageColors();
            this.imageWidth = imageResult.getImageWidth();
            this.imageHeight = imageResult.getImageHeight();
            parseImageResult(cardImageResult);
            AppMethodBeat.o(8962);
        } catch (IOException e) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(e);
            AppMethodBeat.o(8962);
            throw illegalArgumentException;
        }
    }

    /**
     * Decoded lazily and cached. Returns null when there are no pixels, a dimension is not
     * positive, or conversion throws. A failed conversion is tried again on the next call.
     */
    public Bitmap getBitmap() {
        AppMethodBeat.i(8966);
        if (this.cachedBitmap != null) {
            Bitmap bitmap = this.cachedBitmap;
            AppMethodBeat.o(8966);
            return bitmap;
        } else if (this.imageColors == null || this.imageWidth <= 0 || this.imageHeight <= 0) {
            AppMethodBeat.o(8966);
            return null;
        } else {
            try {
                this.cachedBitmap = ImageUtil.bgrToBitmap(this.imageColors, this.imageWidth, this.imageHeight);
                Bitmap bitmap = this.cachedBitmap;
                AppMethodBeat.o(8966);
                return bitmap;
            } catch (Exception e) {
                AppMethodBeat.o(8966);
                return null;
            }
        }
    }

    /**
     * Needs exactly four integers, read as left, top, right, bottom. For example, [10, 20, 110,
     * 60] gives a 100 by 40 rectangle. Any other count throws IllegalArgumentException.
     */
    public final Rect parseRect(JsonReader jsonReader) throws IOException {
        AppMethodBeat.i(8971);
        List values = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            values.add(Integer.valueOf(jsonReader.nextInt()));
        }
        jsonReader.endArray();
        if (values.size() == 4) {
            Rect rect = new Rect(((Integer) values.get(0)).intValue(), ((Integer) values.get(1)).intValue(), ((Integer) values.get(2)).intValue(), ((Integer) values.get(3)).intValue());
            AppMethodBeat.o(8971);
            return rect;
        }
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalidated JSON Array!");
        AppMethodBeat.o(8971);
        throw illegalArgumentException;
    }

    /**
     * The crop pixels are stored even when no rectangle JSON is present.
     */
    public final void parseImageResult(ImageResult imageResult) throws IOException {
        AppMethodBeat.i(8968);
        this.cardImageColors = imageResult.getImageColors();
        this.cardImageWidth = imageResult.getImageWidth();
        this.cardImageHeight = imageResult.getImageHeight();
        if (TextUtils.isEmpty(imageResult.getJsonRect())) {
            AppMethodBeat.o(8968);
            return;
        }
        JsonReader jsonReader = new JsonReader(new StringReader(imageResult.getJsonRect()));
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                int i = -1;
                // Both the hash test and equals must pass. Only "card_number" is read; every other
                // key is skipped.
                if (nextName.hashCode() == 578603864 && nextName.equals("card_number")) {
                    i = 0;
                }
                switch (i) {
                    case 0:
                        this.cardRect = parseRect(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
        } finally {
            jsonReader.close();
            AppMethodBeat.o(8968);
        }
    }

    /**
     * A repeated key overwrites the earlier value. Unknown keys are skipped, so extra server
     * fields do not stop parsing. A JSON null for a known key makes nextString throw.
     */
    public void parseJson(String json) throws IOException {
        AppMethodBeat.i(8965);
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Keys not listed keep -1 and fall to skipValue.
                int i = -1;
                switch (nextName) {
                    case "bank_name":
                        i = 4;
                        break;
                    case "bank_identification_number":
                        i = 3;
                        break;
                    case "card_name":
                        i = 0;
                        break;
                    case "card_type":
                        i = 1;
                        break;
                    case "card_number":
                        i = 2;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        this.name = jsonReader.nextString();
                        break;
                    case 1:
                        this.cardType = jsonReader.nextString();
                        break;
                    case 2:
                        this.cardNumber = jsonReader.nextString();
                        break;
                    case 3:
                        this.bankIdentificationNumber = jsonReader.nextString();
                        break;
                    case 4:
                        this.bankName = jsonReader.nextString();
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
        } finally {
            jsonReader.close();
            AppMethodBeat.o(8965);
        }
    }

    @Override
    public JSONObject generateContentJson(Context context, String nonce, String salt, String app, String key, String token, long duration, int errCode, String sdkVer) {
        AppMethodBeat.i(8967);
        JSONObject generateCommonContentJson = super.generateCommonContentJson();
        try {
            generateCommonContentJson.put("duration", duration);
            generateCommonContentJson.put("result", errCode);
            generateCommonContentJson.put("sdk_ver", sdkVer);
            JSONObject content = new JSONObject();
            if (!TextUtils.isEmpty(this.name)) {
                content.put("card_name", this.name);
            }
            if (!TextUtils.isEmpty(this.cardType)) {
                content.put("card_type", this.cardType);
            }
            if (!TextUtils.isEmpty(this.cardNumber)) {
                content.put("card_number", this.cardNumber);
            }
            if (!TextUtils.isEmpty(this.bankIdentificationNumber)) {
                content.put("bank_identification_number", this.bankIdentificationNumber);
            }
            if (!TextUtils.isEmpty(this.bankName)) {
                content.put("bank_name", this.bankName);
            }
            // The key split must match the decrypt side in BankCardScanner. With an odd length the
            // middle character is dropped; for example, a 9-character salt gives 4. If
            // encryption fails, only "encrypted_json" is missing.
            try {
                // The first half of the salt (the API secret) is the IV
                generateCommonContentJson.put("encrypted_json", CryptoUtils.encrypt(nonce, salt.substring(0, salt.length() / 2), content.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The second getBitmap call returns the cached bitmap.
            if (getBitmap() != null) {
                generateCommonContentJson.put("image", PropertyImage.encodeBitmap(context, app, key, token, null, getBitmap(), 30, false));
            }
        } catch (JSONException e) {
        }
        // A JSONException stops filling midway, and the partly built object is still returned.
        AppMethodBeat.o(8967);
        return generateCommonContentJson;
    }
}
