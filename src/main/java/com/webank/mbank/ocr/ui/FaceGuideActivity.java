/*
 * Shows a consent screen that must be accepted before document capture starts. The confirm button
 * stays disabled until the checkbox is ticked. Tapping the button sends an authorization upload,
 * opens a capture screen chosen by the SDK's current mode, and then closes this screen. The back
 * button reports a cancel code to the SDK's scan result listener, if one is set, and closes the
 * screen. The tappable protocol text opens the protocol details page on top of this one.
 * initListeners relies on the view fields that initViews has already set.
 */
package com.webank.mbank.ocr.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.ocr.R;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.AuthUploadRequest;
import com.webank.mbank.ocr.ui.component.PreviewController;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.tools.WLogger;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.io.IOException;

public class FaceGuideActivity extends Activity {
    private LinearLayout leftButton;
    private CheckBox protocolCheckBox;
    private TextView protocolDetailsView;
    private TextView protocolButton;
    private WbCloudOcrSDK sdk;
    /**
     * Created in initViews with a callback that holds the SDK and this activity. onResume starts
     * it and onPause stops it, so it runs only while this screen is in the foreground.
     */
    private PreviewController protocolController;

    private void initViews() {
        AppMethodBeat.i(59250);
        sdk = WbCloudOcrSDK.getInstance();
        protocolController = new PreviewController(this);
        protocolController.setCallback(new FaceProtocalActivity.ProtocolCallback(sdk, this));
        //左上角返回键
        leftButton = (LinearLayout) findViewById(R.id.wbcf_ocr_protocol_left_button);
        //授权按钮
        protocolButton = (TextView) findViewById(R.id.wbcf_ocr_protocal_btn);
        //复选框
        protocolCheckBox = (CheckBox) findViewById(R.id.wbcf_ocr_protocal_cb);
        //协议文字，点击跳转到协议内容页面
        protocolDetailsView = (TextView) findViewById(R.id.wbcf_ocr_protocol_details);

        // The box starts unticked and the button starts disabled, so the user has to tick the box
        // before going on. The checkbox listener is attached later, in initListeners, so this
        // setChecked call does not fire it.
        protocolCheckBox.setChecked(false);
        protocolButton.setBackgroundResource(R.drawable.wbcf_ocr_protocol_btn_unchecked);
        protocolButton.setEnabled(false);
        AppMethodBeat.o(59250);
    }

    private void initListeners() {
        AppMethodBeat.i(59253);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(59211);
                YkAutoTrackHelper.trackViewOnClick(view);
                WLogger.d("FaceGuideActivity", "左上角返回键，无上一页，退出授权sdk");
                // The SDK may have no result listener. When one is set, it gets code 200100 and a
                // cancel message before the screen closes.
                if (sdk.getIDCardScanResultListener() != null) {
                    sdk.getIDCardScanResultListener().onFinish("200100",
                            "左上角返回键：用户授权中取消");
                }
                FaceGuideActivity.this.finish();
                AppMethodBeat.o(59211);
            }
        });

        protocolDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(59221);
                YkAutoTrackHelper.trackViewOnClick(view);
                WLogger.d("FaceGuideActivity", "点击跳转协议详情页面");
                Intent intent = new Intent();
                intent.setClass(FaceGuideActivity.this, FaceProtocalActivity.class);
                FaceGuideActivity.this.startActivity(intent);
                // Passing 0 for both animations turns off the transition. This screen is not
                // finished here, so leaving the details page returns to it.
                FaceGuideActivity.this.overridePendingTransition(0, 0);
                AppMethodBeat.o(59221);
            }
        });

        protocolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(59231);
                YkAutoTrackHelper.trackViewOnClick(view);
                WLogger.d("FaceGuideActivity", "user agreed protocal!");
                gotoCapturePage();
                AppMethodBeat.o(59231);
            }
        });

        // Keeps the button's background and enabled state in step with the checkbox. For example,
        // ticking and then unticking the box disables the button again, so taps on it reach
        // gotoCapturePage only while the box is ticked.
        protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AppMethodBeat.i(59237);
                YkAutoTrackHelper.trackViewOnClick(compoundButton);
                if (b) {
                    protocolButton.setBackgroundResource(R.drawable.wbcf_ocr_protocol_btn_checked);
                    protocolButton.setEnabled(true);
                } else {
                    protocolButton.setBackgroundResource(R.drawable.wbcf_ocr_protocol_btn_unchecked);
                    protocolButton.setEnabled(false);
                }
                AppMethodBeat.o(59237);
            }
        });
        AppMethodBeat.o(59253);
    }

    /**
     * Fires the authorization upload without waiting for it, then maps the SDK mode to a target
     * screen. For example, WBOCRSDKTypeBackSide opens CaptureActivity with ShouldFront set to
     * false. The bank and driver licence modes open it with no ShouldFront extra.
     */
    private void gotoCapturePage() {
        AppMethodBeat.i(59256);
        Intent intent = null;
        WLogger.d("FaceGuideActivity", "uploadAuthInfo");
        // The upload callbacks only log their result, so a failed upload does not stop the move to
        // the next screen.
        uploadAuth();
        WbCloudOcrSDK.WBOCRTYPEMODE modeType = WbCloudOcrSDK.getInstance().getModeType();
        if (WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal.equals(modeType)) {
            intent = new Intent(getApplicationContext(), IDCardEditActivity.class);
        } else if (WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide.equals(modeType)) {
            intent = new Intent(getApplicationContext(), CaptureActivity.class);
            intent.putExtra("ShouldFront", true);
        } else if (WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide.equals(modeType)) {
            intent = new Intent(getApplicationContext(), CaptureActivity.class);
            intent.putExtra("ShouldFront", false);
        } else if (WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide.equals(modeType) || WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide.equals(modeType)) {
            intent = new Intent(getApplicationContext(), CaptureActivity.class);
        } else if (WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal.equals(modeType)) {
            intent = new Intent(getApplicationContext(), VehicleLicenseActivity.class);
        } else if (WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseFrontSide.equals(modeType)) {
            intent = new Intent(getApplicationContext(), CaptureActivity.class);
            intent.putExtra("ShouldFront", true);
        } else if (WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseBackSide.equals(modeType)) {
            intent = new Intent(getApplicationContext(), CaptureActivity.class);
            intent.putExtra("ShouldFront", false);
        }

        startActivity(intent);
        overridePendingTransition(0, 0);
        // This screen finishes after starting the next one, so pressing back on the capture screen
        // does not return to the consent page.
        this.finish();
        AppMethodBeat.o(59256);
    }

    private void uploadAuth() {
        AppMethodBeat.i(59258);
        // The API version is sent as a query parameter on the request path. onStart and onFinish
        // are left empty, and success and failure are only logged.
        AuthUploadRequest.requestExec("api/auth/upload?version=1.0.0", new WeReq.WeCallback<AuthUploadRequest.AuthUploadResponse>() {
            @Override
            public void onStart(WeReq req) {

            }

            @Override
            public void onSuccess(WeReq req, AuthUploadRequest.AuthUploadResponse resp) {
                AppMethodBeat.i(59242);
                WLogger.d("FaceGuideActivity", "upload auth success!");
                AppMethodBeat.o(59242);
            }

            @Override
            public void onFailed(WeReq req, int errorCode, int serverCode, String serverMsg, IOException exception) {
                AppMethodBeat.i(59241);
                // If the server sent no message, string concatenation appends the text "null".
                WLogger.e("FaceGuideActivity", "upload auth failed!" + serverMsg);
                AppMethodBeat.o(59241);
            }

            @Override
            public void onFinish() {

            }
        });
        AppMethodBeat.o(59258);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(59247);
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews runs, because its findViewById lookups need
        // these views to exist.
        setContentView(R.layout.wb_cloud_ocr_guide_layout);
        initViews();
        initListeners();
        AppMethodBeat.o(59247);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(59262);
        super.onDestroy();
        AppMethodBeat.o(59262);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(59259);
        super.onPause();
        if (protocolController != null) {
            protocolController.stop();
        }
        AppMethodBeat.o(59259);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(59260);
        super.onResume();
        if (protocolController != null) {
            protocolController.start();
        }
        AppMethodBeat.o(59260);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
