package app.ocr.bankcard;

import android.content.Context;
import android.util.JsonReader;

import com.sensetime.senseid.sdk.ocr.ImageResult;
import com.sensetime.senseid.sdk.ocr.Result;
import com.sensetime.senseid.sdk.ocr.bank.BankCardInfo;
import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener;
import com.sensetime.senseid.sdk.ocr.common.network.AbstractHttpUtils;
import com.sensetime.senseid.sdk.ocr.common.network.HttpListener;
import com.sensetime.senseid.sdk.ocr.common.network.HttpResult;
import com.sensetime.senseid.sdk.ocr.common.type.AbstractContentType;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.network.OcrHttpUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.StringReader;

import app.ocr.util.CryptoUtils;

/**
 * Sends each recognition to the online service and reports through the listener. The finished flag
 * keeps a recognition from being reported twice.
 */
public final class BankCardScanner extends AbstractScanner {
    public OnBankCardScanListener listener;
    public final OcrHttpUtils mHttpUtils;

    @Override
    public void handleErrorCode(int i) {
        AppMethodBeat.i(9765);
        super.handleErrorCode(i);
        AppMethodBeat.o(9765);
    }

    public BankCardScanner() {
        AppMethodBeat.i(9759);
        this.mHttpUtils = new OcrHttpUtils();
        AppMethodBeat.o(9759);
    }

    /**
     * Negative values go to handleError, which also releases the scanner. Zero is accepted.
     */
    public void setTimeout(long j) {
        AppMethodBeat.i(9762);
        if (j < 0) {
            handleError(ResultCode.STID_E_INVALID_ARGUMENTS);
        } else {
            this.timeout = j;
        }
        AppMethodBeat.o(9762);
    }

    @Override
    public void startRecognition(Context context, final long j, Result result, ImageResult imageResult, ImageResult imageResult2) {
        AppMethodBeat.i(9770);
        if (this.finished) {
            AppMethodBeat.o(9770);
            return;
        }
        this.cancelled = false;
        final BankCardResult bankCardResult = new BankCardResult(result, imageResult, imageResult2);
        if (this.listener != null) {
            this.listener.onOnlineCheckBegin();
        }
        this.mHttpUtils.a(context, this.mApiKey, this.mApiSecret, "1.0.0", "senseid_card_ocr", "6.8.1", bankCardResult, j, 1, "bankcard", new HttpListener() {
            {
                AppMethodBeat.i(9748);
                AppMethodBeat.o(9748);
            }

            @Override
            public void onFinished(HttpResult httpResult) {
                AppMethodBeat.i(9754);
                BankCardScanner bankCardScanner = BankCardScanner.this;
                AbstractContentType contentType = httpResult.getContentType();
                // Checked before finish(), so a recognition that is already finished is not
                // reported again by this callback or by onNetworkFinished.
                if (!bankCardScanner.finished) {
                    bankCardScanner.finish();
                    String headerField = httpResult.getHeaderField("x-request-id");
                    // A non-OK result goes to onError with the request id. An OK result whose
                    // content is not a BankCardResult reports nothing at all.
                    if (httpResult.getResultCode() != ResultCode.OK) {
                        if (bankCardScanner.listener != null) {
                            bankCardScanner.listener.onError(headerField, httpResult.getResultCode());
                        }
                    } else if (contentType instanceof BankCardResult) {
                        BankCardResult bankCardResult = (BankCardResult) contentType;
                        JsonReader jsonReader = new JsonReader(new StringReader(httpResult.getResultData()));
                        // Any exception while reading or decrypting is reported through onError
                        // with the request id, and onSuccess is not called.
                        try {
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                if ("encrypted_json".equals(jsonReader.nextName())) {
                                    String nextString = jsonReader.nextString();
                                    String str = bankCardScanner.mApiKey;
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append("");
                                    // Uses the same first-half-of-secret key as encryption. The
                                    // leading empty append does not change the value.
                                    stringBuilder.append(bankCardScanner.mApiSecret.substring(0, bankCardScanner.mApiSecret.length() / 2));
                                    bankCardResult.parseJson(CryptoUtils.decrypt(str, stringBuilder.toString(), nextString));
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                        } catch (Exception e) {
                            try {
                                jsonReader.close();
                            } catch (IOException e2) {
                            }
                            if (bankCardScanner.listener != null) {
                                bankCardScanner.listener.onError(headerField, ResultCode.STID_E_INVALID_ARGUMENTS);
                            }
                            AppMethodBeat.o(9754);
                            return;
                        } catch (Throwable th) {
                            try {
                                jsonReader.close();
                            } catch (IOException e2) {
                            }
                            AppMethodBeat.o(9754);
                            throw th;
                        }
                        try {
                            jsonReader.close();
                        } catch (IOException e3) {
                        }
                        if (bankCardScanner.listener != null) {
                            bankCardScanner.listener.onSuccess(headerField, new BankCardInfo(bankCardResult));
                        }
                    }
                }
                AppMethodBeat.o(9754);
            }
        });
        AppMethodBeat.o(9770);
    }

    /**
     * The listener is notified before release, because release clears it.
     */
    @Override
    public void handleError(ResultCode resultCode) {
        AppMethodBeat.i(9767);
        if (this.listener != null) {
            this.listener.onError(null, resultCode);
        }
        release();
        AppMethodBeat.o(9767);
    }

    @Override
    public void checkTimeout(Context context, long j, Result result, ImageResult imageResult, ImageResult imageResult2) {
        AppMethodBeat.i(9773);
        if (!this.finished && this.listener != null) {
            this.listener.onError(null, ResultCode.STID_E_TIMEOUT);
        }
        AppMethodBeat.o(9773);
    }

    @Override
    public void release() {
        AppMethodBeat.i(9774);
        super.release();
        this.mHttpUtils.cancel();
        if (this.listener != null) {
            this.listener = null;
        }
        AppMethodBeat.o(9774);
    }

    @Override
    public AbstractHttpUtils getHttpUtils() {
        return this.mHttpUtils;
    }

    @Override
    public String getLibraryVersion() {
        return null;
    }

    @Override
    public void notifyNetworkBegin() {
        AppMethodBeat.i(9775);
        if (this.listener != null) {
            this.listener.onOnlineCheckBegin();
        }
        AppMethodBeat.o(9775);
    }

    /**
     * Mirrors the inline listener in startRecognition; keep the two flows matching.
     */
    @Override
    public void onNetworkFinished(HttpResult httpResult, AbstractContentType abstractContentType) {
        AppMethodBeat.i(9780);
        if (this.finished) {
            AppMethodBeat.o(9780);
            return;
        }
        finish();
        String headerField = httpResult.getHeaderField("x-request-id");
        if (httpResult.getResultCode() != ResultCode.OK) {
            if (this.listener != null) {
                this.listener.onError(headerField, httpResult.getResultCode());
            }
            AppMethodBeat.o(9780);
            return;
        }
        if (abstractContentType instanceof BankCardResult) {
            BankCardResult bankCardResult = (BankCardResult) abstractContentType;
            JsonReader jsonReader = new JsonReader(new StringReader(httpResult.getResultData()));
            try {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    if ("encrypted_json".equals(jsonReader.nextName())) {
                        String nextString = jsonReader.nextString();
                        bankCardResult.parseJson(CryptoUtils.decrypt(this.mApiKey, this.mApiSecret.substring(0, this.mApiSecret.length() / 2), nextString));
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
            } catch (Exception e) {
                try {
                    jsonReader.close();
                } catch (IOException e2) {
                }
                if (this.listener != null) {
                    this.listener.onError(headerField, ResultCode.STID_E_INVALID_ARGUMENTS);
                }
                AppMethodBeat.o(9780);
                return;
            } catch (Throwable th) {
                try {
                    jsonReader.close();
                } catch (IOException e2) {
                }
                AppMethodBeat.o(9780);
                throw th;
            }
            try {
                jsonReader.close();
            } catch (IOException e3) {
            }
            if (this.listener != null) {
                this.listener.onSuccess(headerField, new BankCardInfo(bankCardResult));
            }
        }
        AppMethodBeat.o(9780);
    }
}
