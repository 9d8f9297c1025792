/*
 * A form screen for creating or editing a device fault report: the user picks a device, one or
 * more problems and a time, and enters a phone number, a remark and fault videos. A video goes
 * through onActivityResult to onVideoSelected, then album picks are compressed on a worker thread.
 * uploadVideo asks the pay service for an upload target, putVideoBytes PUTs the file bytes to its
 * URL, and on success the AlbumInfo is posted on EventBus so refreshVideoList appends it on the
 * main thread. The albums list is shared by the grid adapter, the delete action and the media
 * field of the submit request. Submitting calls recordInsert or recordUpdate depending on whether
 * a RecordBean arrived in the launch intent.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.lib.permission.PermissionRequester;
import com.ixdevo.lib.permission.PermissionScene;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.DeviceItemBean;
import com.ixdevo.shouyintongagent.bean.fix.OssUploadBean;
import com.ixdevo.shouyintongagent.bean.fix.ProblemBean;
import com.ixdevo.shouyintongagent.bean.fix.RecordBean;
import com.ixdevo.shouyintongagent.bean.fix.TextHolder;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.databinding.ActivityDevFixCreateBinding;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.DateUtil;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.video.AlbumSelectActivity;
import com.ixdevo.shouyintongagent.video.PreviewVideoActivity;
import com.ixdevo.shouyintongagent.video.TakePhotoActivity;
import com.ixdevo.shouyintongagent.video.album.AlbumInfo;
import com.ixdevo.shouyintongagent.video.compress.VideoCompressor;
import com.ixdevo.shouyintongagent.video.compress.VideoFileUtils;
import com.ixdevo.shouyintongagent.video.compress.model.AutoVBRMode;
import com.ixdevo.shouyintongagent.video.compress.model.CompressResult;
import com.ixdevo.shouyintongagent.video.compress.model.LocalMediaConfig;
import com.ixdevo.shouyintongagent.widget.calender.DaySelectActivity;
import com.ixdevo.shouyintongagent.widget.dialog.PhotoSelectDialog;
import com.ixdevo.util.EnableButtonWatcher;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the form state between child screens: each chooser returns through onActivityResult, and
 * upload results arrive as EventBus events.
 */
public class DevFixCreateActivity extends BaseCompatActivity {

    /**
     * Result code for the device chooser; onChooseDeviceClick passes the literal 1, which matches
     * this value, so the result lands in the device branch.
     */
    public static final int REQUEST_CHOOSE_DEVICES = 1;
    /**
     * Passed to QesChooseActivity so the returned problem list is handled by the
     * REQUEST_CHOOSE_QES branch.
     */
    public static final int REQUEST_CHOOSE_QES = 2;
    private static final int REQUEST_PICK_DATE = 1001;
    private static final int REQUEST_CAPTURE_VIDEO = 1003;
    private static final int REQUEST_ALBUM_PICK = 1004;

    private String merchantId;
    private String storeName;
    /**
     * Filled from the edited record or from the device chooser, and sent as the deviceId request
     * field.
     */
    private String deviceId;

    // 1 when an existing record is being edited, 0 when a new one is created
    private int editMode;
    /**
     * Null when creating; initPresenterAndRefresh derives editMode from it.
     */
    private RecordBean record;
    /**
     * Stays null until a record or the problem chooser supplies it; joinProblemIds turns null into
     * an empty string.
     */
    private List<ProblemBean> problems;
    private DeviceItemBean device;

    private FixVideoAdapter adapter;
    /**
     * Videos already uploaded; the same list instance is handed to the adapter after each change,
     * and its names form the media field.
     */
    private List<AlbumInfo> albums = new ArrayList<>();
    /**
     * Upload targets returned by the server; an OssUploadBean event removes its entry again.
     */
    private List<OssUploadBean> uploadedFiles = new ArrayList<>();
    private ActivityDevFixCreateBinding binding;

    /**
     * Create mode: a null record makes editMode 0.
     */
    public static void start(Activity activity, String merchantId, String storeName) {
        startWithRecord(activity, merchantId, storeName, null);
    }

    /**
     * The extra keys written here are the ones read back in initPresenterAndRefresh; the result
     * comes back under request code 3.
     */
    public static void startWithRecord(Activity activity, String merchantId, String storeName, RecordBean record) {
        final Intent intent = new Intent(activity, DevFixCreateActivity.class);
        intent.putExtra("extra_merchant_id", merchantId);
        intent.putExtra("extra_store_name", storeName);
        intent.putExtra("extra_devfix_data", record);
        activity.startActivityForResult(intent, 3);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Ties the confirm button to these edit views through EnableButtonWatcher; edit mode also
        // enables the button directly further down.
        new EnableButtonWatcher(binding.buttonConfirm, binding.culDevName.getEditView(), binding.culProbleQes.getEditView(), binding.culProblemTime.getEditView(),
                binding.culProblemTime.getEditView(), binding.cuFeedbackPhone.getEditView());

        // Must run before the record block, which calls adapter.setVideos.
        setupVideoGrid();
        if (null != record) {
            deviceId = record.getDeviceId();
            // Shows the device id, or the device type when the record has no id.
            binding.culDevName.setValueText(TextUtils.isEmpty(record.getDeviceId()) ? record.queryDeviceType() : record.getDeviceId());
            // Reads the length of the record's problem id array, so that array must not be null.
            if (record.getProblemIds().length > 0) {
                problems = record.queryProblem();
                showProblems();
            } else {
                hideProblems();
            }
            binding.culProblemTime.setValueText(DateUtil.getTimeRange(record.getProblemTime()));
            binding.cuFeedbackPhone.setValueText(record.getSubmitTel());
            LogUtils.e("record.getProblemRemark() =>" + record.getProblemRemark());
            binding.etContent.setText(record.getProblemRemark());
            // Prefilled fields may not fire the watcher, so the button is enabled here.
            binding.buttonConfirm.setEnabled(true);
            // Existing videos are loaded into albums so they appear in the grid and are sent again
            // in the media field on update.
            albums.clear();
            albums.addAll(AlbumInfo.castToAlbum(record));
            adapter.setVideos(albums);
        }

        binding.culDevName.setOnClickListener(this::onChooseDeviceClick);
        binding.culProbleQes.setOnClickListener(this::onChooseProblemClick);
        binding.culProblemTime.setOnClickListener(this::onPickDateClick);

        // Brings up the phone keypad; the submit check still validates the format.
        binding.cuFeedbackPhone.getEditView().setInputType(EditorInfo.TYPE_CLASS_PHONE);
        watchRemarkLength();
        binding.buttonConfirm.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Checks run in order: phone format first, then at least one video. For example "12345678901"
     * passes the pattern, and a 10-digit number shows the format toast.
     */
    private void onSubmitClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!showScreenshotTip(binding.cuFeedbackPhone.getEditText())) {
            showToast("手机号格式不正确");
        } else if (albums.size() == 0) {
            showToast("请上传故障视频");
        } else submitRecord();
    }

    /**
     * Builds one request for both modes; only the chosen endpoint and the success text differ.
     */
    private void submitRecord() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("merchantId", merchantId);
        requestParams.put("deviceId", deviceId);
        requestParams.put("problemId", joinProblemIds());
        // The picked time text is cut down to minute precision by DateUtil before sending.
        String problemTime = DateUtil.truncateToMinute(binding.culProblemTime.getEditText());
        requestParams.put("problemTime", problemTime);
        requestParams.put("problemRemark", binding.etContent.getText().toString().trim());
        requestParams.put("submitTel", binding.cuFeedbackPhone.getEditText());
        requestParams.put("submitName", UserInfoCache.getInstance().getApplicant());
        requestParams.put("media", joinMediaNames());
        // editMode is 1 only when record is non-null, so record.getId() is never reached with a
        // null record.
        requestParams.put("id", editMode == 0 ? null : record.getId());

        Observable<BaseBean> baseBeanFlowable;
        ResultSubscriber<BaseBean> resultObserver;
        // Both observers show a toast and finish, which returns to the screen that called
        // startActivityForResult.
        if (editMode == 1) {
            baseBeanFlowable = CombinePayRepository.getInstance().getPayService().recordUpdate(requestParams.toRequestBody())
                    .compose(RxSchedulers.ioMain());
            resultObserver = new ResultSubscriber<BaseBean>(this) {
                @Override
                public void onSuccess(BaseBean result) {
                    showText("更新成功");
                    finish();
                }
            };
        } else {
            baseBeanFlowable = CombinePayRepository.getInstance().getPayService().recordInsert(requestParams.toRequestBody())
                    .compose(RxSchedulers.ioMain());
            resultObserver = new ResultSubscriber<BaseBean>(this) {
                @Override
                public void onSuccess(BaseBean result) {
                    showText("提交成功");
                    finish();
                }
            };
        }

        // Subscribing sends the request; ResultSubscriber receives the result after
        // RxSchedulers.ioMain.
        baseBeanFlowable.subscribe(resultObserver);
    }

    /**
     * Joins video names with commas. For example "a.mp4" and "b.mp4" give "a.mp4,b.mp4", and an
     * empty list gives "". Names are the server names set in uploadVideo.
     */
    private String joinMediaNames() {
        StringBuilder sb = new StringBuilder();
        for (AlbumInfo album : albums) {
            sb.append(album.getName());
            sb.append(",");
        }
        // Drops the trailing comma; it is skipped when nothing was appended.
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Same comma joining as joinMediaNames, applied to problem ids. For example, ids 3 and 7 give
     * "3,7", and a problems list left unset gives "".
     */
    private String joinProblemIds() {
        StringBuilder sb = new StringBuilder();
        if (null != problems) for (ProblemBean problem : problems) {
            sb.append(problem.getId());
            sb.append(",");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Default date in yyyy-MM-dd form for the date picker when the time field is empty.
     */
    private String today() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dev_fix_create;
    }

    @Override
    protected void setContentLayout() {
        // Creates the binding that initData and every other handler read.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so earlier selections stay.
        if (resultCode != RESULT_OK || data == null) return;

        AlbumInfo serializableExtra;
        switch (requestCode) {
            // Camera clips are uploaded as they are; only album picks go through compression.
            case REQUEST_CAPTURE_VIDEO:
                serializableExtra = (AlbumInfo) data.getSerializableExtra("extra_take_photo");

                onVideoSelected(serializableExtra, false);
                break;
            case REQUEST_CHOOSE_DEVICES:
                // A null device leaves both deviceId and the label unchanged.
                this.device = (DeviceItemBean) data.getSerializableExtra("dev_data");
                if (device != null) {
                    deviceId = device.getDeviceId();
                    binding.culDevName.setValueText(device.getDeviceId());
                }
                break;
            case REQUEST_PICK_DATE:
                String selectedDayFix = data.getStringExtra("selectedDayFix");
                binding.culProblemTime.setValueText(selectedDayFix);
                break;
            case REQUEST_CHOOSE_QES:
                // A null or empty list hides the problem view, and joinProblemIds then sends "".
                problems = (List<ProblemBean>) data.getSerializableExtra("dev_qes");
                if(null != problems && problems.size() > 0){
                    showProblems();
                } else {
                    hideProblems();
                }
                break;
            case REQUEST_ALBUM_PICK:
                serializableExtra = (AlbumInfo) data.getSerializableExtra("extra_album_select");

                onVideoSelected(serializableExtra, true);
                break;
        }
    }

    /**
     * A camera clip whose getTime is below 30000 is rejected before any loading is shown.
     * Otherwise the loading dialog stays until refreshVideoList, showSizeError or showUploadError
     * dismisses it.
     */
    private void onVideoSelected(AlbumInfo serializableExtra, boolean compress) {
        LogUtils.e("AlbumInfo==>" + serializableExtra.toString());
        if(serializableExtra.isFromCamera && serializableExtra.getTime() < 30000) {
            showToast("拍摄时长不能小于30秒，请重新拍摄");
            return;
        }
        showLoading("上传中", false);
        if (compress) compressAndUpload(serializableExtra);
        else uploadVideo(serializableExtra);
    }

    /**
     * EventBus handler on the main thread; sets the problem time text from any posted TextHolder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseNewTime(TextHolder textHolder) {
        String value = textHolder.getValue();
        binding.culProblemTime.setValueText(value);
    }

    /**
     * Receives the AlbumInfo posted by putVideoBytes after a 200 response, so the video joins
     * albums only once its upload has succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVideoList(AlbumInfo albumInfo) {
        dismissLoading();
        albums.add(albumInfo);
        adapter.setVideos(albums);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadFail(OssUploadBean bean) {
        showUploadError();
        uploadedFiles.remove(bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initPresenterAndRefresh, so a finished screen gets no
        // more upload events.
        EventBusUtils.unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The title reflects editMode, which initPresenterAndRefresh sets from the intent.
        titleView.setTitle(editMode == 1 ? "编辑快报快修" : "创建快报快修");
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
    }

    @Override
    protected void initPresenterAndRefresh() {
        super.initPresenterAndRefresh();
        EventBusUtils.register(this);
        merchantId = getIntent().getStringExtra("extra_merchant_id");
        storeName = getIntent().getStringExtra("extra_store_name");
        record = (RecordBean) getIntent().getSerializableExtra("extra_devfix_data");
        editMode = record != null ? 1 : 0;
    }

    /**
     * Despite its name, it checks for an 11-digit number starting with 1: "1" plus two digits,
     * then eight more digits. The pattern is compiled on each call.
     */
    public static boolean showScreenshotTip(String phoneNumber) {
        Pattern p = Pattern.compile("^(1[0-9][0-9])\\d{8}$");
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    /**
     * Runs off the main thread: builds a LocalMediaConfig (capture mode 1, AutoVBRMode(30), 30
     * fps, scale 1.0), compresses, swaps the AlbumInfo path to the output file, checks its size
     * and then uploads.
     */
    private void compressAndUpload(final AlbumInfo data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("devtag", "run: start compress");
                // When the source file is gone the thread ends without uploading.
                if (!new File(data.getPath()).exists()) {
                    Log.d("devtag", "run: video is not exist, post failed...");
                    return;
                }

                final long startTime = System.currentTimeMillis();
                LocalMediaConfig config = new LocalMediaConfig.Builder()
                        .setVideoPath(data.getPath())
                        .setCaptureMode(1)
                        .setBitrateMode(new AutoVBRMode(30))
                        .setFrameRate(30).setScale(1.0F).build();

                try {
                    CompressResult result = new VideoCompressor(config).compress();
                    Log.d("devtag", "run: video path:" + result.getVideoPath() + "  use time:" + (System.currentTimeMillis() - startTime));
                    String videoUrl = result.getVideoPath();

                    data.setPath(videoUrl);
                    // Compressed files whose size, measured with unit code 3, exceeds 40 are not
                    // uploaded; showSizeError clears the loading dialog.
                    if(FileSizeUtil.getFileSize(data.getPath(), 3) > 40) {
                        showSizeError();
                        return;
                    }
                    uploadVideo(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    showUploadError();
                }
            }
        }).start();
    }

    /**
     * Three-column grid; the adapter starts empty until a record or an upload fills albums.
     */
    private void setupVideoGrid() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.recyclerViewVideo.setLayoutManager(manager);
        adapter = new FixVideoAdapter(this);
        binding.recyclerViewVideo.setAdapter(adapter);
        adapter.setVideos(new ArrayList<>());
        adapter.setListener(new FixVideoAdapter.VideoActionListener() {

            @Override
            public void onAddClick() {
                new PhotoSelectDialog(DevFixCreateActivity.this, new PhotoSelectDialog.PhotoSelectCallback() {
                    @Override
                    public void onCameraClick() {
                        // The camera opens only when the permission callback reports granted.
                        PermissionRequester.INSTANCE.request(DevFixCreateActivity.this, PermissionScene.DEVICE_FIX_CREATE_CAMERA, this::openCameraIfGranted);
                    }

                    @Override
                    public void onAlbumClick() {
                        PermissionRequester.INSTANCE.request(DevFixCreateActivity.this, PermissionScene.DEVICE_FIX_CREATE_ALBUM, this::openAlbumIfGranted);
                    }

                    // These return Unit because the requester takes a Kotlin function; returning
                    // null is enough to satisfy that type.
                    private Unit openCameraIfGranted(Boolean granted) {
                        if (granted) openCamera();
                        return null;
                    }

                    private Unit openAlbumIfGranted(Boolean granted) {
                        if (granted) openAlbum();
                        return null;
                    }
                }).show();
            }

            @Override
            public void onDeleteClick(int position) {
                // Removing by position keeps albums and the grid in step, since the same list is
                // passed back to the adapter.
                albums.remove(position);
                adapter.setVideos(albums);
            }

            @Override
            public void onVideoClick(AlbumInfo data) {
                // Plays the video from its local path, which for album picks is the compressed
                // file.
                PreviewVideoActivity.start(DevFixCreateActivity.this, data.getPath());
            }
        });
    }

    private void onChooseProblemClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        // Passes the current selection, which may be null, to the chooser.
        QesChooseActivity.start(this, problems, REQUEST_CHOOSE_QES);
    }

    private void onPickDateClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        String currentDate = binding.culProblemTime.getEditText();
        // Opens the day picker at the current field value, or at today when the field is empty;
        // mode 1 is passed as given.
        DaySelectActivity.startWithMode(this, REQUEST_PICK_DATE, TextUtils.isEmpty(currentDate) ? today() : currentDate, 1);
    }

    private void onChooseDeviceClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        // In edit mode the current deviceId is passed to the chooser; both variants use result
        // code 1.
        if (editMode == 1) DevFixChooseCenterActivity.startWithSelectedDevice(this, deviceId, merchantId, storeName, 1);
        else
            DevFixChooseCenterActivity.startForResult(this, merchantId, storeName, 1);
    }

    /**
     * Runs the blocking PUT on a new thread; the Handler argument is not used.
     */
    public void putVideoAsync(final AlbumInfo info, final OssUploadBean bean, String put, Handler handler) {
        new Thread(() -> {
            putVideoBytes(info, put, bean);
        }).start();
    }

    /**
     * Dismisses loading first so the toast is not hidden behind the dialog.
     */
    private void showSizeError() {
        dismissLoading();
        showToast("上传文件不能大于40M");
    }

    private void showUploadError() {
        dismissLoading();
        showToast("视频上传失败，请重试");
    }

    /**
     * Uploads the video file with one HTTP PUT to the signed URL, using the content type from the
     * upload target and 10-second connect and read timeouts. A 200 response is read only for
     * logging, then the AlbumInfo is posted; any other code or exception shows the upload error.
     */
    private void putVideoBytes(AlbumInfo info, String put, OssUploadBean uploadToken) {
        // If reading the file fails, this empty array is what gets sent.
        byte[] body = new byte[0];
        try {
            body = VideoFileUtils.readBytes(info.getPath());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(put).openConnection();
            http.setDoInput(true);
            http.setDoOutput(true);
            http.setRequestMethod("PUT");
            http.setInstanceFollowRedirects(true);
            http.setRequestProperty("Content-Type", uploadToken.getContentType());
            http.setConnectTimeout(10 * 1000);
            http.setReadTimeout(10 * 1000);
            OutputStream out = http.getOutputStream();
            out.write(body);
            out.flush();
            out.close();

            if (http.getResponseCode() == 200) {
                InputStream in = http.getInputStream();
                InputStreamReader reader = new InputStreamReader(in);
                BufferedReader bf = new BufferedReader(reader);
                String line;
                StringBuffer bs = new StringBuffer("");
                while ((line = bf.readLine()) != null) {
                    // Each response line is re-encoded and decoded as UTF-8 before it is appended
                    // to the log text.
                    bs.append(new String(line.getBytes(), "utf-8"));
                }
                bf.close();
                LogUtils.e("NetworkUtil_上传请求成功_" + bs.toString() + "." + http.getResponseCode());
                // Delivered to refreshVideoList on the main thread, which adds the video to the
                // grid.
                EventBusUtils.post(info);
            } else {
                showUploadError();
            }
            http.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            showUploadError();
        }
    }

    /**
     * Asks the pay service for an mp4 upload target for this merchant, then starts the PUT with
     * it.
     */
    private void uploadVideo(AlbumInfo info) {
        CombinePayRepository
                .getInstance()
                .getPayService()
                .uploadDeviceFixVideo(merchantId, "mp4")
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<DataBean<OssUploadBean>>(this) {
                    @Override
                    protected void handleFailure(BaseView baseView, String errMessage) {
                        super.handleFailure(baseView, errMessage);
                        showUploadError();
                    }

                    @Override
                    public void onSuccess(DataBean<OssUploadBean> result) {
                        // A missing payload returns without a toast, so only the loading dialog
                        // shows the state.
                        if ((null == result) || (null == result.getData())) return;
                        // The server-assigned name replaces the local one; joinMediaNames sends
                        // this name.
                        info.setName(result.getData().getName());

                        uploadToOss(info, result.getData());
                        // Recorded right after the PUT thread starts, not after it finishes.
                        uploadedFiles.add(result.getData());
                    }
                });
    }

    /**
     * The target's URL becomes the PUT destination.
     */
    private void uploadToOss(final AlbumInfo info, final OssUploadBean data) {
        OssUploadBean uploadToken = data;
        DevFixCreateActivity.this.putVideoAsync(info, uploadToken, uploadToken.getUrl(), null);
    }

    private void openCamera() {
        Intent intent = new Intent(this, TakePhotoActivity.class);
        // The camera screen's state value is passed through unchanged.
        intent.putExtra("key_camera_state", 258);
        startActivityForResult(intent, REQUEST_CAPTURE_VIDEO);
    }

    private void openAlbum() {
        Intent intent = new Intent(this, AlbumSelectActivity.class);
        startActivityForResult(intent, REQUEST_ALBUM_PICK);
    }

    /**
     * Updates the remark counter on every edit, for example 15 characters show "15/200"; the
     * watcher only displays the count and does not cut the text.
     */
    private void watchRemarkLength() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvContentNum.setText(String.format("%s/200", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Relabels the chooser row and shows the chosen problems in the list view.
     */
    private void showProblems() {
        binding.culProbleQes.setValueText("重新选择上报问题");
        binding.devQesView.setVisibility(View.VISIBLE);
        binding.devQesView.setQesList(problems);
    }

    /**
     * Hides the problem list but leaves the chooser row's label as it was.
     */
    private void hideProblems() {
        binding.devQesView.setVisibility(View.GONE);
    }
}
