/*
 * Headless fragment that runs one photo request at a time. It shows a PhotoPickerDialog, launches
 * the system camera, a gallery picker or a card scanner, and returns the outcome through the
 * callbacks stored for the current request. show resets per-request state, sets photoOnly and
 * pickCallback, and shows the dialog with the fragment itself as its PickerListener. Camera and
 * gallery results come back through onActivityResult under request codes 101 and 102. They are
 * turned into an absolute file path and reach pickCallback via deliverPhoto. When a
 * bankCardCallback is set, gallery images and scans are also uploaded, and the resulting
 * BankCardBean is forwarded to it.
 */
package com.ixdevo.shouyintongagent.util.photo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.loader.content.CursorLoader;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.scan_camera.ScanLauncher;
import com.ixdevo.base.BaseFragment;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.BankCardBean;
import com.ixdevo.shouyintongagent.foundation.camera.http.CameraUploader;
import com.ixdevo.shouyintongagent.utils.ImageUtil;

import java.io.File;

import kotlin.Unit;

public class PhotoPickerFragment extends BaseFragment<BasePresenter> implements PhotoPickerDialog.PickerListener {
    /**
     * Passed through to each bank card upload; false after resetState.
     */
    private boolean autoRecognize;
    /**
     * Sent with each bank card upload; null after resetState.
     */
    private String cardNumber;
    private BankCardCallback bankCardCallback;
    private PhotoPickListener pickCallback;
    private PhotoPickerDialog pickerDialog;
    /**
     * Card type given to the scanner and to gallery uploads; 0 after resetState.
     */
    private int scanType;
    private int photoOnly;
    /**
     * Selects what openCamera launches: 0 the system camera, 1 the card scanner; any other value
     * launches nothing.
     */
    private int source = 0;
    /**
     * Label for the dialog's capture button, restored to this value for every request.
     */
    private String title = "拍照";

    /**
     * Adapts a plain PhotoPickCallback to PhotoPickListener: photos are forwarded, and
     * cancellations are dropped because the target has no onCancel.
     */
    private static class ForwardingPickCallback implements PhotoPickListener {
        private PhotoPickCallback target;

        public ForwardingPickCallback(PhotoPickCallback target) {
            this.target = target;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onPhotoPick(String str) {
            AppMethodBeat.i(1371);
            this.target.onPhotoPick(str);
            AppMethodBeat.o(1371);
        }
    }

    /**
     * photoOnly travels in the arguments Bundle under ext_photo_only, where initViews reads it
     * back.
     */
    public static PhotoPickerFragment newInstance(int photoOnly) {
        AppMethodBeat.i(1306);
        Bundle bundle = new Bundle();
        PhotoPickerFragment photoPickerFragment = new PhotoPickerFragment();
        bundle.putInt("ext_photo_only", photoOnly);
        photoPickerFragment.setArguments(bundle);
        AppMethodBeat.o(1306);
        return photoPickerFragment;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(1311);
        Bundle bundle = getArguments();
        this.photoOnly = bundle.getInt("ext_photo_only");
        AppMethodBeat.o(1311);
    }

    /**
     * Returns null after the base call, so the fragment has no layout of its own and its only UI
     * is the dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppMethodBeat.i(1309);
        super.onCreateView(inflater, container, savedInstanceState);
        AppMethodBeat.o(1309);
        return null;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(1333);
        super.onDestroy();
        LogUtils.i("PhotoPickerFragment", "PhotoPickerFragment onDestroy");
        AppMethodBeat.o(1333);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(1331);
        super.onStop();
        LogUtils.i("PhotoPickerFragment", "PhotoPickerFragment onStop");
        AppMethodBeat.o(1331);
    }

    public void show(PhotoPickCallback callback, int photoOnly) {
        AppMethodBeat.i(1317);
        // resetState runs first because the same fragment, and so its fields, carries over between
        // requests when PhotoPicker finds it by tag.
        resetState();
        this.photoOnly = photoOnly;
        // A dialog still on screen is reused and keeps the mode it was built with; otherwise a
        // fresh one is built for this photoOnly.
        if (this.pickerDialog == null || !this.pickerDialog.isShowing()) {
            this.pickerDialog = new PhotoPickerDialog(getContext(), photoOnly);
            this.pickerDialog.setListener(this);
        }
        // Unlike show with a PhotoPickListener, this path attaches no cancel listener, so a back
        // press or outside tap on a new dialog reports nothing.
        this.pickCallback = new ForwardingPickCallback(callback);
        this.pickerDialog.showWithTitle(this.title);
        AppMethodBeat.o(1317);
    }

    public void show(PhotoPickListener listener, int photoOnly) {
        AppMethodBeat.i(1325);
        resetState();
        this.photoOnly = photoOnly;
        showDialog(listener);
        AppMethodBeat.o(1325);
    }

    /**
     * Restores title, source, scanType, cardNumber, autoRecognize and bankCardCallback to their
     * defaults; photoOnly and pickCallback are set by each show call after this.
     */
    private void resetState() {
        this.title = "拍照";
        this.source = 0;
        this.bankCardCallback = null;
        this.scanType = 0;
        this.cardNumber = null;
        this.autoRecognize = false;
    }

    private void showDialog(PhotoPickListener listener) {
        AppMethodBeat.i(1328);
        if (this.pickerDialog == null || !this.pickerDialog.isShowing()) {
            this.pickerDialog = new PhotoPickerDialog(getContext(), this.photoOnly);
            this.pickerDialog.setListener(this);
        }
        // Replaced on every call, so a back press or outside tap reports to this request's
        // listener rather than an earlier one.
        this.pickerDialog.setOnCancelListener(dialog -> notifyCancel(listener, dialog));
        this.pickCallback = listener;
        this.pickerDialog.showWithTitle(this.title);
        AppMethodBeat.o(1328);
    }

    /**
     * Null-safe bridge from the dialog's cancel event to the listener captured when the dialog was
     * shown.
     */
    private static void notifyCancel(PhotoPickListener listener, DialogInterface dialog) {
        AppMethodBeat.i(1360);
        if (listener != null) {
            listener.onCancel();
        }
        AppMethodBeat.o(1360);
    }

    @Override
    public void onCamera() {
        AppMethodBeat.i(1334);
        openCamera();
        AppMethodBeat.o(1334);
    }

    /**
     * Custom-layout toast centred on screen with short duration.
     */
    private void showToast(String msg) {
        AppMethodBeat.i(1338);
        Toast toast = new Toast(requireContext());
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.toast_layout, null);
        ((TextView) view.findViewById(R.id.textViewToastText)).setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
        AppMethodBeat.o(1338);
    }

    /**
     * Null or empty paths are dropped here, which is how a failed gallery lookup ends without
     * reaching the callback.
     */
    private void deliverPhoto(String photoPath) {
        AppMethodBeat.i(1350);
        if (TextUtils.isEmpty(photoPath)) {
            AppMethodBeat.o(1350);
            return;
        }
        if (this.pickCallback != null) {
            this.pickCallback.onPhotoPick(photoPath);
        }
        AppMethodBeat.o(1350);
    }

    private void openCamera() {
        AppMethodBeat.i(1336);
        if (this.source == 0) {
            // The photo goes to temp.jpg in the first external cache directory, overwriting any
            // earlier capture; onActivityResult rebuilds the same path for request 101, so the two
            // names must match.
            File cacheDir = ContextCompat.getExternalCacheDirs(getContext())[0];
            File photo = new File(cacheDir, "temp.jpg");
            // From Android N a file URI handed to another app throws, so the file is shared
            // through the FileProvider authority made of the package name plus .fileprovider,
            // which has to be declared in the manifest.
            startActivityForResult(IntentUtils.getCaptureIntent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(getContext(), AppUtils.getAppPackageName() + ".fileprovider", photo) : Uri.fromFile(photo)), 101);
        } else if (this.source == 1) {
            // The scanner hands each image to onScanRequest and learns the outcome only through
            // the ResultCallback that handleResult completes.
            ScanLauncher.obtain().startScan(requireContext(), this.scanType, new ScanLauncher.ScanAdapter() {
                // A missing or unsuccessful bean tells the scanner false and toasts the bean's
                // message, or a fixed fallback text when the bean is null. On success the bean is
                // forwarded before true is reported. Returns null for the Kotlin Unit the upload
                // callback expects.
                private Unit handleResult(ScanLauncher.ResultCallback callback, BankCardBean bean) {
                    AppMethodBeat.i(1387);
                    if (bean == null || !bean.isSucceed()) {
                        callback.onFinished(false);
                        showToast(bean != null ? bean.getMessage() : "图片上传失败");
                    } else {
                        if (PhotoPickerFragment.this.bankCardCallback != null) {
                            PhotoPickerFragment.this.bankCardCallback.onBankCardResult(bean);
                        }
                        callback.onFinished(true);
                    }
                    AppMethodBeat.o(1387);
                    return null;
                }

                @Override
                public void onScanResult(String str) {
                    AppMethodBeat.i(1386);
                    showToast(str);
                    AppMethodBeat.o(1386);
                }

                @Override
                public void onScanRequest(String localPath, int cardType, ScanLauncher.ResultCallback resultCallback) {
                    AppMethodBeat.i(1385);
                    // The card type comes from the scanner's cardType argument, not the scanType
                    // field; cardNumber and autoRecognize are read at the moment each upload
                    // starts.
                    CameraUploader.uploadBankCardImage(PhotoPickerFragment.this.requireContext(), localPath, PhotoPickerFragment.this.cardNumber, cardType, PhotoPickerFragment.this.autoRecognize, bean -> handleResult(resultCallback, bean));
                    AppMethodBeat.o(1385);
                }
            });
        }
        AppMethodBeat.o(1336);
    }

    @Override
    public void onGallery() {
        AppMethodBeat.i(1341);
        // ACTION_PICK on the external images collection lets the user choose one image; the result
        // arrives as request 102 with a content URI in data.
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 102);
        AppMethodBeat.o(1341);
    }

    /**
     * Reached from the dialog's cancel button; ForwardingPickCallback ignores it, so only
     * PhotoPickListener callers hear about it.
     */
    @Override
    public void onCancel() {
        AppMethodBeat.i(1343);
        if (this.pickCallback != null) {
            this.pickCallback.onCancel();
        }
        AppMethodBeat.o(1343);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(1347);
        // Any non-OK result, such as backing out of the camera or gallery, returns without calling
        // pickCallback at all, not even onCancel.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(1347);
            return;
        }
        File tempFile;
        File[] cacheDirs;
        if (requestCode == 101) {
            cacheDirs = ContextCompat.getExternalCacheDirs(getContext());
            // Rebuilds the temp.jpg path openCamera passed to the camera, then corrects the image
            // orientation in place before delivering the path.
            tempFile = new File(cacheDirs[0] + "/temp.jpg");
            ImageUtil.correctImageOrientation(tempFile.getAbsolutePath());
            deliverPhoto(tempFile.getAbsolutePath());
        } else if (requestCode == 102) {
            // _data is the MediaStore column holding a file path; resolveFilePath returns an empty
            // File when it cannot be read, and that becomes null here.
            File picked = resolveFilePath(data.getData(), "_data");
            String absolutePath = TextUtils.isEmpty(picked.getPath()) ? null : picked.getAbsolutePath();
            deliverPhoto(absolutePath);
            // The path is delivered first; only when a bankCardCallback is set is the same image
            // also uploaded, with a loading dialog shown until onUploadResult runs.
            if (absolutePath != null && this.bankCardCallback != null) {
                showMessageDialog("图片上传识别中···");
                CameraUploader.uploadBankCardImage(getContext(), absolutePath, this.cardNumber, this.scanType, this.autoRecognize, bean -> onUploadResult(bean));
            }
        } else if (requestCode == 103) {
            // Request 103 expects a BankCardBean serialized under the result extra and forwards it
            // unchanged, even when it is null.
            BankCardBean bean = (BankCardBean) data.getSerializableExtra("result");
            if (this.bankCardCallback != null) {
                this.bankCardCallback.onBankCardResult(bean);
            }
        }
        AppMethodBeat.o(1347);
    }

    /**
     * On failure the loading dialog is dismissed before the toast, which shows the bean's message
     * or a fixed fallback. On success the toast and callback come first and the dialog is
     * dismissed last. Returns null for the Kotlin Unit the upload callback expects.
     */
    private Unit onUploadResult(BankCardBean bean) {
        AppMethodBeat.i(1358);
        if (bean == null || !bean.isSucceed()) {
            dismissLoading();
            showToast(bean != null && bean.getMessage() != null ? bean.getMessage() : "图片上传失败");
        } else {
            showToast("图片上传成功");
            this.bankCardCallback.onBankCardResult(bean);
            dismissLoading();
        }
        AppMethodBeat.o(1358);
        return null;
    }

    /**
     * A file URI maps straight to its path; any other URI is queried for the one requested column,
     * and the first row's value is used.
     */
    public File resolveFilePath(Uri contentUri, String colum) {
        AppMethodBeat.i(1353);
        if ("file".equals(contentUri.getScheme())) {
            File file = new File(contentUri.getPath());
            AppMethodBeat.o(1353);
            return file;
        }
        CursorLoader cursorLoader = new CursorLoader(Utils.getApp());
        cursorLoader.setUri(contentUri);
        cursorLoader.setProjection(new String[]{colum});
        Cursor cursor = null;
        try {
            // loadInBackground is called directly, so the query runs synchronously on the calling
            // thread.
            cursor = cursorLoader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(colum);
            cursor.moveToFirst();
            return new File(cursor.getString(column_index));
        } catch (Exception e) {
            e.printStackTrace();
            return new File("");
        } finally {
            // The finally block closes the cursor and records the trace exit on both the success
            // and the failure return.
            if (cursor != null) {
                cursor.close();
            }
            AppMethodBeat.o(1353);
        }
    }
}
