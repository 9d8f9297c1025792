/*
 * Online ID card OCR library that holds an HTTP helper and a scan listener, and turns server
 * responses into listener callbacks. startRecognition hands the helper the credentials, a
 * caller-supplied result object and a callback. That callback and onNetworkFinished both parse the
 * JSON body, fill the front and back image types and the per-side info through parseSource and
 * parseInfo, then report onSuccess or onError with the x-request-id header. mApiKey and mApiSecret
 * must be set before recognition, since both the request and parseInfo read them. release cancels
 * HTTP work and drops the listener, and the released checks turn late responses into no-ops.
 */
package app.idcard.ocr;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sensetime.senseid.sdk.ocr.common.network.AbstractHttpUtils;
import com.sensetime.senseid.sdk.ocr.common.network.HttpListener;
import com.sensetime.senseid.sdk.ocr.common.network.HttpResult;
import com.sensetime.senseid.sdk.ocr.common.type.AbstractContentType;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.id.IdCardSource;
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener;
import com.sensetime.senseid.sdk.ocr.network.OcrHttpUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.StringReader;

import app.ocr.util.CryptoUtils;

public final class IdCardScanner extends BaseIdCardLibrary {

    /**
     * Created once per scanner and never replaced; release, CancelTask and getHttpUtils all reach
     * this same instance.
     */
    public final OcrHttpUtils httpUtils;
    /**
     * Assigned by InitScanTask from the provider. Every callback site null-checks it, and release
     * sets it to null so that later results report nothing.
     */
    public OnIdCardScanListener listener;

    public IdCardScanner() {
        AppMethodBeat.i(9978);
        httpUtils = new OcrHttpUtils();
        AppMethodBeat.o(9978);
    }

    @Override
    public void setState(int state) {
        AppMethodBeat.i(9982);
        super.setState(state);
        AppMethodBeat.o(9982);
    }

    /**
     * Negative values go through notifyError, which also releases the library, and the old timeout
     * stays; zero and positive values are stored unchanged. For example, -1 reports
     * STID_E_INVALID_ARGUMENTS.
     */
    public void setTimeout(long timeout) {
        AppMethodBeat.i(9981);
        if (timeout < 0) {
            notifyError(ResultCode.STID_E_INVALID_ARGUMENTS);
        } else {
            this.timeout = timeout;
        }
        AppMethodBeat.o(9981);
    }

    @Override
    public void startRecognition(Context context, long startTime, IdCardResult result) {
        AppMethodBeat.i(9987);
        if (released) {
            AppMethodBeat.o(9987);
            return;
        }
        running = false;
        if (listener != null) {
            listener.onOnlineCheckBegin();
        }
        httpUtils.a(context, mApiKey, mApiSecret, "1.0.0", "senseid_card_ocr",
                "6.8.1", result, startTime, 1, "idcard", new HttpListener() {
                    {
                        AppMethodBeat.i(9964);
                        AppMethodBeat.o(9964);
                    }

                    @Override
                    public void onFinished(HttpResult httpResult) {
                        // Repeats the steps of onNetworkFinished: ignore the response if released,
                        // finish, read the request id, then parse the body on OK or forward the
                        // server's code.
                        AppMethodBeat.i(9967);
                        AbstractContentType result = httpResult.getContentType();
                        if (!released) {
                            finish();
                            String id = httpResult.getHeaderField("x-request-id");
                            if (httpResult.getResultCode() == ResultCode.OK) {
                                // A successful response whose content is not an IdCardResult
                                // produces no callback at all.
                                if (result instanceof IdCardResult) {
                                    IdCardResult idCardResult = ((IdCardResult) result);
                                    JsonReader reader = new JsonReader(new StringReader(httpResult.getResultData()));
                                    try {
                                        reader.beginObject();
                                        while (reader.hasNext()) {
                                            String name = reader.nextName();
                                            switch (name) {
                                                // The break sits inside each null check. A JSON null
                                                // therefore falls through every later case to
                                                // default, which consumes it with skipValue. For
                                                // example, "front_image_type": null leaves
                                                // frontSource unchanged.
                                                case "front_image_type":
                                                    if (reader.peek() != JsonToken.NULL) {
                                                        idCardResult.frontSource = parseSource(reader.nextString());
                                                        break;
                                                    }
                                                case "back_image_type":
                                                    if (reader.peek() != JsonToken.NULL) {
                                                        idCardResult.backSource = parseSource(reader.nextString());
                                                        break;
                                                    }
                                                case "info":
                                                    if (reader.peek() != JsonToken.NULL) {
                                                        parseInfo(reader, idCardResult);
                                                        break;
                                                    }
                                                default:
                                                    reader.skipValue();
                                                    break;
                                            }
                                        }
                                        reader.endObject();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (listener != null) {
                                            listener.onError(id, ResultCode.STID_E_INVALID_ARGUMENTS);
                                        }
                                        AppMethodBeat.o(9967);
                                        return;
                                    } finally {
                                        try {
                                            reader.close();
                                        } catch (IOException ignore) {
                                        }
                                    }
                                    // Reached only after the whole body parsed; the header's
                                    // request id travels with the result.
                                    if (listener != null) {
                                        listener.onSuccess(id, new IdCardInfo(idCardResult));
                                    }
                                }
                            } else {
                                if (listener != null) {
                                    listener.onError(id, httpResult.getResultCode());
                                }
                            }
                        }
                        AppMethodBeat.o(9967);
                    }
                });
        AppMethodBeat.o(9987);
    }

    /**
     * Reports with a null request id because these errors come from local checks. It then releases
     * the library, which clears the listener after this single report.
     */
    @Override
    public void notifyError(ResultCode code) {
        AppMethodBeat.i(9985);
        if (listener != null) {
            listener.onError(null, code);
        }
        release();
        AppMethodBeat.o(9985);
    }

    /**
     * Reads the info object field by field. side stays -1 if absent, and the decrypted text stays
     * null if its field is absent or decryption throws. Both go to parseSideJson before endObject,
     * so that call always runs with whatever was collected.
     */
    public final void parseInfo(JsonReader reader, IdCardResult result) throws IOException {
        AppMethodBeat.i(10000);
        reader.beginObject();
        int side = -1;
        String encrypted = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "side":
                    side = reader.nextInt();
                    break;
                case "encrypted_json":
                    try {
                        // The key material is the API key plus the first half of the secret. A
                        // 32-character secret gives characters 0 to 15, and a 33-character secret
                        // also gives 16 characters, because integer division rounds down.
                        encrypted = CryptoUtils.decrypt(mApiKey, mApiSecret.substring(0, mApiSecret.length() / 2), reader.nextString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        result.parseSideJson(side, encrypted);
        reader.endObject();
        AppMethodBeat.o(10000);
    }

    /**
     * Maps the server's lowercase image-type strings to IdCardSource. Matching is exact and
     * case-sensitive, so "Normal" or any other unlisted value becomes UNKNOWN.
     */
    public final IdCardSource parseSource(String source) {
        AppMethodBeat.i(9998);
        IdCardSource source1;
        switch (source) {
            case "normal":
                source1 = IdCardSource.NORMAL;
                AppMethodBeat.o(9998);
                return source1;
            case "ps":
                source1 = IdCardSource.PS;
                AppMethodBeat.o(9998);
                return source1;
            case "photocopy":
                source1 = IdCardSource.PHOTOCOPY;
                AppMethodBeat.o(9998);
                return source1;
            case "other":
                source1 = IdCardSource.OTHER;
                AppMethodBeat.o(9998);
                return source1;
            case "reversion":
                source1 = IdCardSource.REVERSION;
                AppMethodBeat.o(9998);
                return source1;
        }
        source1 = IdCardSource.UNKNOWN;
        AppMethodBeat.o(9998);
        return source1;
    }

    @Override
    public AbstractHttpUtils getHttpUtils() {
        return httpUtils;
    }

    @Override
    public String getLibraryVersion() {
        return null;
    }

    @Override
    public void release() {
        AppMethodBeat.i(9989);
        super.release();
        httpUtils.cancel();
        if (listener != null) {
            listener = null;
        }
        AppMethodBeat.o(9989);
    }

    @Override
    public void notifyNetworkBegin() {
        AppMethodBeat.i(9991);
        if (listener != null) {
            listener.onOnlineCheckBegin();
        }
        AppMethodBeat.o(9991);
    }

    @Override
    public void onNetworkFinished(HttpResult result, AbstractContentType content) {
        AppMethodBeat.i(9996);
        if (released) {
            AppMethodBeat.o(9996);
            return;
        }
        finish();
        String id = result.getHeaderField("x-request-id");
        if (result.getResultCode() == ResultCode.OK) {
            // As in the callback above, OK content of another type reports nothing.
            if (content instanceof IdCardResult) {
                IdCardResult idCardResult = ((IdCardResult) content);
                JsonReader reader = new JsonReader(new StringReader(result.getResultData()));
                try {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        switch (name) {
                            // A null value falls through to skipValue here too, exactly as in the
                            // callback's switch.
                            case "front_image_type":
                                if (reader.peek() != JsonToken.NULL) {
                                    idCardResult.frontSource = parseSource(reader.nextString());
                                    break;
                                }
                            case "back_image_type":
                                if (reader.peek() != JsonToken.NULL) {
                                    idCardResult.backSource = parseSource(reader.nextString());
                                    break;
                                }
                            case "info":
                                if (reader.peek() != JsonToken.NULL) {
                                    parseInfo(reader, idCardResult);
                                    break;
                                }
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onError(id, ResultCode.STID_E_INVALID_ARGUMENTS);
                    }
                    AppMethodBeat.o(9996);
                    return;
                } finally {
                    try {
                        reader.close();
                    } catch (IOException ignore) {
                    }
                }
                if (listener != null) {
                    listener.onSuccess(id, new IdCardInfo(idCardResult));
                }
            }
        } else {
            if (listener != null) {
                // Non-OK responses forward the server's own result code rather than a local one.
                listener.onError(id, result.getResultCode());
            }
        }
        AppMethodBeat.o(9996);
    }
}
