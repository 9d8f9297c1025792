/*
 * Collects the invoice and courier details that go with a profit withdrawal and posts them to the
 * pay service. The amount arrives as an Intent extra through start, is only displayed, and is sent
 * back as agentProfitAmount. The screenshot path runs from permission request to photo picker,
 * watermarking and upload, and ends with the returned URL stored as a tag on the preview image.
 * Submit reads that tag, the dateSelected flag and the text fields. Only when every check passes
 * and the user confirms the dialog is the request built and sent, after which the page closes and
 * the withdrawal status page opens.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.widget.editText.CountableEditText;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.PermissionRequester;
import com.ixdevo.lib.permission.PermissionScene;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.business.utils.BitmapFileUtils;
import com.ixdevo.shouyintongagent.business.utils.WatermarkUtils;
import com.ixdevo.shouyintongagent.component.datepicker.DatePickerConfig;
import com.ixdevo.shouyintongagent.component.datepicker.ExpiryDatePicker;
import com.ixdevo.shouyintongagent.databinding.ActivityUploadInvoiceInfoBinding;
import com.ixdevo.shouyintongagent.dialog.CommonChooseDialog;
import com.ixdevo.shouyintongagent.foundation.camera.entity.PhotoUploadResponse;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.util.photo.PhotoPicker;
import com.ixdevo.shouyintongagent.utils.DateUtils;
import com.ixdevo.shouyintongagent.utils.ImageLoader;
import com.ixdevo.shouyintongagent.utils.MaxValueInputFilter;
import com.ixdevo.shouyintongagent.utils.ResultCallback;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.util.filter.EditTextFilters;

import java.util.Date;
import java.util.regex.Pattern;

import kotlin.Unit;

import okhttp3.RequestBody;

public class UploadInvoiceInfoActivity extends BaseBindingActivity<ActivityUploadInvoiceInfoBinding, BasePresenter> {
    private CommonChooseDialog chooseDialog;

    private Pattern amountPattern = Pattern.compile("([0-9]|\\.)*");

    /**
     * Read once in initData, and 0 when the extra is missing. It is displayed and sent unchanged
     * and is never edited on this page.
     */
    private double withdrawalAmount;//提现金额

    /**
     * Set to true only by the date picker callback and never reset. The date check reads this flag
     * rather than the field text, so whatever the field shows before a pick does not count as a
     * date.
     */
    private boolean dateSelected;//选择时间

    public UploadInvoiceInfoActivity() {
        AppMethodBeat.i(4706);
        AppMethodBeat.o(4706);
    }

    /**
     * WithdrawalActivity calls this once the amount has passed its checks. The value travels under
     * the key withdrawal_amount, which initData reads back.
     */
    public static void start(Context context, double withdrawalAmount) {
        AppMethodBeat.i(4707);
        Intent starter = new Intent(context, UploadInvoiceInfoActivity.class);
        starter.putExtra("withdrawal_amount", withdrawalAmount);
        context.startActivity(starter);
        AppMethodBeat.o(4707);
    }

    @Override
    protected void initData(Bundle bundle) {
        AppMethodBeat.i(4708);
        withdrawalAmount = getIntent().getDoubleExtra("withdrawal_amount", 0);
        // String.valueOf uses Java's double text, so an amount of 100 shows as "100.0". The same
        // text is later sent as agentProfitAmount.
        binding.tvAmount.setText(String.format(getString(R.string.text_withdrawal_amount), String.valueOf(withdrawalAmount)));

        // The content and remark fields respond the same way when they reach their length limit: a
        // toast is shown, and nothing else is changed here.
        binding.etContent.setOnCountListener(new CountableEditText.OnCountLimitListener() {
            @Override
            public void onCountLimit() {
                AppMethodBeat.i(4673);
                showToastRes(R.string.toast_no_more_than);
                AppMethodBeat.o(4673);
            }
        });

        binding.edtRemark.setOnCountListener(new CountableEditText.OnCountLimitListener() {
            @Override
            public void onCountLimit() {
                AppMethodBeat.i(4628);
                showToastRes(R.string.toast_no_more_than);
                AppMethodBeat.o(4628);
            }
        });

        binding.btnSubmit.setOnClickListener(view -> onSubmitClick(view));
        binding.tvInvoiceTime.setOnClickListener(view -> onDateFieldClick(view));
        // Every tap restarts the whole chain, so a second successful upload replaces the stored
        // URL with the new one.
        binding.layoutUploadScreenshot.setOnClickListener(this::onUploadClick);

        // Only digits and the dot can be typed. The value is never parsed on this page and is sent
        // as the raw text.
        binding.edtInvoiceAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        // setFilters replaces any filters the field already had, so this cap is the field's only
        // InputFilter.
        binding.edtInvoiceAmount.setFilters(new InputFilter[]{new MaxValueInputFilter(10000000)});
        //禁止输入空格
        EditTextFilters.applyNoSpaceFilter(binding.edtInvoiceId);
        EditTextFilters.applyNoSpaceFilter(binding.edtInvoiceCode);
        EditTextFilters.applyNoSpaceFilter(binding.edtTrackingNumber);
        EditTextFilters.applyNoSpaceFilter(binding.edtTrackingCompany);
        AppMethodBeat.o(4708);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_upload_invoice_info;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    private void onUploadClick(View v) {
        AppMethodBeat.i(4726);
        YkAutoTrackHelper.trackViewOnClick(v);
        requestCameraPermission();
        AppMethodBeat.o(4726);
    }

    private void onDateFieldClick(View v) {
        AppMethodBeat.i(4728);
        YkAutoTrackHelper.trackViewOnClick(v);
        showDatePicker(binding.tvInvoiceTime);
        AppMethodBeat.o(4728);
    }

    private void onSubmitClick(View v) {
        AppMethodBeat.i(4729);
        YkAutoTrackHelper.trackViewOnClick(v);
        checkInputAndConfirm();
        AppMethodBeat.o(4729);
    }

    /**
     * Checks the fields in a fixed order and reports only the first one that is missing. For
     * example, with the amount and invoice number filled but the code empty, message 3 is shown
     * and nothing after it is checked. Only when all eight checks pass is the confirm dialog shown
     * instead of a toast.
     */
    private void checkInputAndConfirm() {
        AppMethodBeat.i(4711);
        // Stays 0 only on the all-valid path, and that path returns before the toast, so
        // showToastRes never receives 0.
        int messageResId = 0;

        if (TextUtils.isEmpty(binding.edtInvoiceAmount.getText())) {
            messageResId = R.string.toast_upload_withdrawal_message_1;
        } else if (TextUtils.isEmpty(binding.edtInvoiceId.getText())) {
            messageResId = R.string.toast_upload_withdrawal_message_2;
        } else if (TextUtils.isEmpty(binding.edtInvoiceCode.getText())) {
            messageResId = R.string.toast_upload_withdrawal_message_3;
        } else if (!dateSelected) {
            messageResId = R.string.toast_upload_withdrawal_message_4;
        } else if (TextUtils.isEmpty(binding.etContent.getEditContent())) {
            messageResId = R.string.toast_upload_withdrawal_message_5;
        } else if (binding.ivShowScreenshot.getTag(R.id.tag_image_url) == null) {
            messageResId = R.string.toast_upload_withdrawal_message_6;
        } else if (TextUtils.isEmpty(binding.edtTrackingNumber.getText())) {
            messageResId = R.string.toast_upload_withdrawal_message_7;
        } else if (TextUtils.isEmpty(binding.edtTrackingCompany.getText())) {
            messageResId = R.string.toast_upload_withdrawal_message_8;
        } else {
            if (chooseDialog == null || chooseDialog.isShowing()) {
                // A Handler made with no Looper argument binds to the calling thread's looper,
                // here the UI thread, so submitWithdrawal runs there.
                chooseDialog = new CommonChooseDialog(this,
                        com.ixdevo.shouyintongagent.R.layout.dialog_common_choose,
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                AppMethodBeat.i(4626);
                                // A message with what equal to 1 submits the withdrawal; any other
                                // value is ignored.
                                if (msg.what == 1) {
                                    submitWithdrawal();
                                }
                                AppMethodBeat.o(4626);
                            }
                        },
                        "请确认发票信息准确无误",
                        "为减少您的审核等待时间，请再次\n确认您上传的发票信息准确无误，\n快递的发票真实有效。",
                        "确认", "取消");
            }
            chooseDialog.show();
            AppMethodBeat.o(4711);
            return;
        }

        showToastRes(messageResId);
        AppMethodBeat.o(4711);
    }

    private void submitWithdrawal() {
        AppMethodBeat.i(4709);
        // Fields are sent as their raw text. invoiceTime is the text written by the date picker
        // callback, and invoicePicUrl is the tag stored by showScreenshotTip.
        RequestBody params = new RequestParams()
                .put("agentId", (Object) UserInfoCache.getInstance().getAgentId())
                .put("agentProfitAmount", (Object) String.valueOf(withdrawalAmount))
                .put("invoiceAmount", (Object) binding.edtInvoiceAmount.getText().toString())
                .put("invoiceId", (Object) binding.edtInvoiceId.getText().toString())
                .put("invoiceCode", (Object) binding.edtInvoiceCode.getText().toString())
                .put("invoiceTime", (Object) binding.tvInvoiceTime.getText().toString())
                .put("invoiceContent", (Object) binding.etContent.getEditContent())
                .put("invoicePicUrl", (Object) (String) binding.ivShowScreenshot.getTag(R.id.tag_image_url))
                .put("expressageId", (Object) binding.edtTrackingNumber.getText().toString())
                .put("expressageCompany", (Object) binding.edtTrackingCompany.getText().toString())
                .put("remark", (Object) binding.edtRemark.getEditContent())
                .toRequestBody();

        CombinePayRepository.getInstance()
                .getPayService()
                .submitWithdrawalMessage(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<BaseBean>(this, "正在提交提现信息") {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        AppMethodBeat.i(4662);
                        // The form is finished before the status page starts, so pressing back on
                        // the status page does not return to this form.
                        UploadInvoiceInfoActivity.this.showText((CharSequence) "交提现信息成功");
                        UploadInvoiceInfoActivity.this.finish();
                        ActivityUtils.startActivity(WithdrawalStatusActivity.class);
                        AppMethodBeat.o(4662);
                    }
                });
        AppMethodBeat.o(4709);
    }

    private void showDatePicker(TextView view) {
        AppMethodBeat.i(4714);
        // Hides any soft keyboard a text field left open before the picker appears.
        KeyboardUtils.hideSoftInput(this);

        DatePickerConfig datePickerConfig = new DatePickerConfig(this);
        // The callback writes the formatted day into the field, turns its text black and sets
        // dateSelected. If the callback never runs, the field and the flag keep their previous
        // state.
        datePickerConfig.callback = (date, jumpToDate) -> {
            AppMethodBeat.i(4725);
            view.setTextColor(Color.BLACK);
            view.setText(DateUtils.formatDay(date));
            UploadInvoiceInfoActivity.this.dateSelected = true;
            AppMethodBeat.o(4725);
        };

        new ExpiryDatePicker(datePickerConfig).show();
        AppMethodBeat.o(4714);
    }

    private void showScreenshotTip(String imageUrl) {
        AppMethodBeat.i(4719);
        // A null or empty URL is ignored, and any earlier tag and preview stay as they were. Each
        // early return calls AppMethodBeat.o first, so the trace opened by i is always closed.
        if (TextUtils.isEmpty(imageUrl)) {
            AppMethodBeat.o(4719);
            return;
        }

        // The URL is stored before loading starts. Only the visibility of the add icon and the tip
        // depends on the load result.
        binding.ivShowScreenshot.setTag(R.id.tag_image_url, imageUrl);
        ImageLoader.loadImage(binding.ivShowScreenshot, imageUrl, new ResultCallback() {
            @Override
            public void onSuccess() {
                AppMethodBeat.i(4624);
                binding.ivAddScreenshot.setVisibility(View.INVISIBLE);
                binding.ivScreenshotTip.setVisibility(View.VISIBLE);
                AppMethodBeat.o(4624);
            }

            @Override
            public void onError(Exception exception) {
                AppMethodBeat.i(4625);
                binding.ivAddScreenshot.setVisibility(View.VISIBLE);
                binding.ivScreenshotTip.setVisibility(View.INVISIBLE);
                AppMethodBeat.o(4625);
            }
        });
        AppMethodBeat.o(4719);
    }

    /**
     * 上传截图文件
     */
    private void showScreenshotDialog(String filePath) {
        AppMethodBeat.i(4722);
        BitmapFileUtils bitmapFileUtils = new BitmapFileUtils(this);
        // Loads the picked file, stamps the watermark on it, and then saves it under a name built
        // from the current time in milliseconds plus ".jpg".
        Bitmap orgBitmap = BitmapFileUtils.loadBitmap(filePath);
        Bitmap bitmap = WatermarkUtils.addWatermark(this, orgBitmap, R.string.water_logo);
        // If saving throws, filePath still holds the picked file's path, so that file without the
        // watermark is uploaded instead.
        try {
            filePath = bitmapFileUtils.saveBitmap(System.currentTimeMillis() + ".jpg", bitmap);
        } catch (Exception e) {
            Log.e("photo", "filepath error:" + e.getMessage());
        }
        Log.e("photo", "filepath:" + filePath);

        CombinePayRepository.getInstance()
                .uploadPhotoFile(filePath)
                .subscribe(new ResultSubscriber<PhotoUploadResponse>(this, "图片上传中...") {
                    @Override
                    public void onSuccess(PhotoUploadResponse photoUploadResponse) {
                        AppMethodBeat.i(4635);
                        com.blankj.utilcode.util.LogUtils.e("上传图片onSuccess");
                        // A response that reports failure only shows its message. The data is
                        // still read below, and any URL it holds is still stored.
                        if (!photoUploadResponse.isSucceed()) {
                            ToastUtils.showShort(photoUploadResponse.getMessage());
                        }

                        // Null data leaves the previous screenshot state unchanged.
                        final PhotoUploadResponse.DataBean dataBean = photoUploadResponse.getData();
                        if (dataBean != null) {
                            showScreenshotTip(dataBean.getPhotoUrl());
                        }
                        AppMethodBeat.o(4635);
                    }
                });
        AppMethodBeat.o(4722);
    }

    /**
     * 权限检测
     */
    private void requestCameraPermission() {
        AppMethodBeat.i(4716);
        // The result comes back through onPermissionResult. A refusal ends the chain with no
        // message from this class.
        PermissionRequester.INSTANCE.request(this, PermissionScene.UPLOAD_INVOICE, this::onPermissionResult);
        AppMethodBeat.o(4716);
    }

    /**
     * 拍照选择照片
     */
    private void showPhotoPicker() {
        AppMethodBeat.i(4718);
        // The path of the picked file goes straight to showScreenshotDialog, which watermarks and
        // uploads it.
        PhotoPicker.show(getSupportFragmentManager(), this::showScreenshotDialog);
        AppMethodBeat.o(4718);
    }

    /**
     * 权限检查结果
     */
    private Unit onPermissionResult(Boolean success) {
        // Returns Unit to match the Kotlin callback type. Only a true result opens the picker.
        AppMethodBeat.i(4723);
        if (success) {
            showPhotoPicker();
        }
        AppMethodBeat.o(4723);
        return null;
    }

}
