/*
 * Dialog fragment that obtains a picture from the camera or the gallery, passes it through a UCrop
 * crop screen and hands the result to a PicGetterCallback. takePhoto and pickFromGallery check
 * permissions first, requesting them and retrying from onRequestPermissionsResult when granted;
 * onActivityResult then routes each request code to its handler. Camera shots are rotated to their
 * EXIF orientation, both sources go through startCrop, and a successful crop is decoded,
 * compressed and delivered before the temporary files are deleted on a single background thread.
 * The camera file path survives recreation through the saved instance state.
 */
package com.ixdevo.android.libpicgetter;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.yalantis.ucrop.UCrop;
import com.ixdevo.android.libpicgetter.callback.PicGetterCallback;
import com.ixdevo.android.libpicgetter.entity.ErrorConst;
import com.ixdevo.android.libpicgetter.util.ImageUtils;
import com.ixdevo.android.libpicgetter.util.PicProvider;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BasePicGetterDialog extends DialogFragment {

    private static final String TAG = BasePicGetterDialog.class.getSimpleName();

    /**
     * onActivityResult tells camera, gallery and crop results apart only by these codes, so they
     * must stay distinct; permission requests use the separate 256 and 512 codes.
     */
    private static final int REQUEST_CODE_PICK_FROM_CAMERA = 0x1;

    private static final int REQUEST_CODE_PICK_FROM_GALLERY = 0x02;

    /**
     * startCrop passes no code of its own, so crop results are recognised only if this equals the
     * code UCrop starts its screen with.
     */
    private static final int REQUEST_CODE_CROP = 0x45;

    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 256;

    private static final int REQUEST_CODE_STORAGE_PERMISSIONS = 512;

    /**
     * Passed to ImageUtils.compressToSize for the delivered bitmap.
     */
    protected int imageMaxSize = 500;

    /**拍照与裁剪界面的配置*/
    protected PicGetterDialog.ButtonStyle config;
    /**
     * One worker with an unbounded queue, so temp-file deletions run one at a time in submission
     * order; AbortPolicy rejects work only after shutdown.
     */
    private ThreadPoolExecutor cropExecutor;
    /**
     * Absolute path of the file the camera writes to; set in takePhoto and saved under "pic_url"
     * so it survives recreation.
     */
    private String picPath;
    /**
     * File URI of the camera photo after rotation; null until a camera shot is handled, and
     * deleteTempFiles removes this file too.
     */
    private Uri photoUri;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApmFragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApmFragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onDestroy() {
        if (cropExecutor != null) {
            // Lets queued deletions finish, then lets the thread end.
            cropExecutor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here, so cropAsync can only be used after the activity is created.
        cropExecutor = new ThreadPoolExecutor(
                1,
                1,
                0, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());

        try {
            // 让对话框宽度铺满屏幕
            if (getActivity() != null) {
                // Sets the window width to the display width in pixels; any exception, such as a
                // missing dialog, is logged and the default width is kept.
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                if (null != getDialog().getWindow()) {
                    WindowManager.LayoutParams params =
                            getDialog().getWindow().getAttributes();
                    Point point = new Point();
                    display.getSize(point);
                    params.width = point.x;
                    getDialog().getWindow().setAttributes(params);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result other than RESULT_OK matches no branch and is ignored with no callback,
        // whereas the gallery and crop handlers report their own failures.
        if (requestCode == REQUEST_CODE_PICK_FROM_CAMERA && resultCode == RESULT_OK) {
            handleCameraResult();
        } else if (requestCode == REQUEST_CODE_CROP) {
            handleCropResult(resultCode, data);
        } else if (requestCode == REQUEST_CODE_PICK_FROM_GALLERY) {
            handlePickResult(resultCode, data);
        }
    }

    private void handlePickResult(int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            notifyError(ErrorConst.PHOTO_ZONE_FAIL);
            return;
        }
        if (data == null) {
            notifyError(ErrorConst.PHOTO_ZONE_FAIL);
            return;
        }

        // A result without a data URI is reported as a missing path rather than a gallery failure.
        final Uri uri = data.getData();
        if (uri != null) {
            startCrop(uri);
        } else {
            notifyError(ErrorConst.PHOTO_PATH_NULL);
        }
    }

    private void handleCameraResult() {
        // Empty when no capture file was created or the path was lost; otherwise the photo is
        // first rotated in place, and its file URI is kept for later deletion.
        if (TextUtils.isEmpty(picPath)) {
            notifyError(ErrorConst.PHOTO_PATH_NULL);
        } else {
            photoUri = Uri.fromFile(compressToFile());
            startCrop(photoUri);
        }
    }

    protected void startCrop(Uri uri) {
        if (getActivity() == null) return;

        File cacheDir = getActivity().getCacheDir();
        UCrop.Options options = new UCrop.Options();
        options.setShowCropFrame(false);

        // -1 in toolbarColor or statusBarColor keeps UCrop's default; useExternalCache switches
        // the output directory to the external cache.
        if (this.config != null) {
            if (this.config.toolbarColor != -1) {
                options.setToolbarColor(this.config.toolbarColor);
            }
            if (this.config.statusBarColor != -1) {
                options.setStatusBarColor(this.config.statusBarColor);
            }
            if (this.config.useExternalCache) {
                cacheDir = getActivity().getExternalCacheDir();
            }
            options.setHideBottomControls(this.config.hideBottomControls);
        }

        // Named from the current milliseconds, as in <millis>_cache.jpg, so each crop writes a new
        // file.
        String destinationFileName = System.currentTimeMillis() + "_cache.jpg";

        // The result is capped at 800 by 2400 pixels and comes back to this fragment's
        // onActivityResult.
        UCrop.of(uri, Uri.fromFile(new File(cacheDir, destinationFileName)))
                .withOptions(options)
                .withMaxResultSize(800, 2400)
                .start(getActivity(), this);
    }

    private void handleCropResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null) {
                notifyError(ErrorConst.PHOTO_CROP_FAIL);
                return;
            }
            // The cropped file is decoded synchronously before cropAsync queues its deletion, so
            // the delete cannot run ahead of the read.
            deliverBitmap(
                    ImageUtils.compressToSize(BitmapFactory.decodeFile(resultUri.getPath()), this.imageMaxSize));

            cropAsync(resultUri);

        } else {
            // UCrop.RESULT_ERROR maps to a crop failure; any other non-OK code, such as
            // RESULT_CANCELED, counts as a cancel.
            notifyError(resultCode == UCrop.RESULT_ERROR ? ErrorConst.PHOTO_CROP_FAIL : ErrorConst.PHOTO_CROP_CANCEL);
        }
    }

    /**
     * With no callback the error is dropped; the dialog stays open in either case.
     */
    private void notifyError(ErrorConst code) {
        if (callback == null) return;
        callback.onError(code.errorCode, code.errorMessage);
    }

    /**
     * Dismisses only after a callback has received the bitmap; with no callback the dialog stays
     * open and the bitmap is not handed on.
     */
    private void deliverBitmap(final Bitmap bitmap) {
        if (callback == null) return;
        callback.onPicked(bitmap);
        dismiss();
    }

    private void cropAsync(final Uri uri) {
        cropExecutor.execute(() -> deleteTempFiles(uri));
    }

    /**
     * Runs on the executor thread; exceptions are logged so a failed delete does not end the task
     * with an error.
     */
    private void deleteTempFiles(final Uri cropUri) {
        try {
            // delete cropped photo file;
            if (cropUri != null) {
                ImageUtils.deleteFile(cropUri.getPath());
            }
            // delete original photo file;
            if (photoUri != null) {
                ImageUtils.deleteFile(photoUri.getPath());
            }
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSIONS) {
            // Only the first grant result is checked; when it is granted the original action runs
            // again, and that action rechecks every permission it needs.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                Toast.makeText(getActivity(), "相机权限获取失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CODE_STORAGE_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickFromGallery();
            } else {
                Toast.makeText(getActivity(), "图片读写权限获取失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    protected void pickFromGallery() {
        if (!this.checkStoragePermissions()) return;
        final Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_FROM_GALLERY);
    }

    protected void takePhoto() {
        if (getActivity() == null) return;

        if (!this.checkCameraPermissions()) return;

        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (this.config != null) {
            if (this.config.useFrontCamera) {
                intent.putExtra("camerasensortype", 2);//前置
            }
        }

        // When no app can handle the capture intent, nothing is launched and no callback fires.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = ImageUtils.createImageFile(getActivity());
                picPath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                Toast.makeText(getActivity(), "创建文件失败，请检查手机内存空间", Toast.LENGTH_SHORT).show();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // From Android N a file URI may not be passed to another app, so a content URI
                // from PicProvider is used; earlier versions take the plain file URI.
                final Uri photoURI =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? PicProvider.getFileUri(getActivity(), photoFile)
                                : Uri.fromFile(photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CODE_PICK_FROM_CAMERA);
            }
        }
    }

    /**
     * Returns true only when camera, write-storage and read-storage are all granted; otherwise it
     * requests them (Android M and later) and returns false, leaving onRequestPermissionsResult to
     * call takePhoto again.
     */
    private boolean checkCameraPermissions() {
        if (getActivity() == null) return false;
        if (ContextCompat
                .checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                ) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                        new String[] {
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        },
                        REQUEST_CODE_CAMERA_PERMISSIONS);
            }
            return false;
        }
    }

    /**
     * Same pattern as the camera check with the two storage permissions; a grant leads back to
     * pickFromGallery.
     */
    private boolean checkStoragePermissions() {
        if (getActivity() == null) return false;
        if (ContextCompat
                .checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
        ) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                        new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        },
                        REQUEST_CODE_STORAGE_PERMISSIONS);
            }
            return false;
        }
    }

    /**
     * Rewrites the camera file in place only when EXIF reports a rotation, e.g. 90 degrees:
     * decode, rotate, then save as JPEG at quality 100 over the same path. With no rotation the
     * file is returned untouched. Save errors are only printed.
     */
    private File compressToFile() {
        Bitmap photoBitmap;
        File photoFile = new File(picPath);
        int degree = ImageUtils.readExifRotation(picPath);
        if (degree > 0) {
            photoBitmap = BitmapFactory.decodeFile(picPath);
            photoBitmap = ImageUtils.rotateBitmap(photoBitmap, degree);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(photoFile);
                photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Recycled whether or not saving succeeded, since only the file is used
                // afterwards.
                photoBitmap.recycle();
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return photoFile;
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores the camera path so a camera result that arrives after recreation can still find
        // its file.
        if (savedInstanceState != null) {
            picPath = savedInstanceState.getString("pic_url");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super so the path is part of the saved state that onViewStateRestored
        // reads back.
        outState.putString("pic_url", picPath);
        super.onSaveInstanceState(outState);
    }

    protected PicGetterCallback getCallback() {
        return callback;
    }

    public void setCallback(PicGetterCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives picked bitmaps and error codes; may be null, in which case results and errors are
     * dropped.
     */
    private PicGetterCallback callback;
}
