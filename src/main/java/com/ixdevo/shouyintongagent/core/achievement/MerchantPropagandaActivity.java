/*
 * Shares the merchant app's download link in three ways: a WeChat webpage message, a QQ share, or
 * a copy to the clipboard. WeChat and QQ each first show a confirm dialog. An RxJava Single then
 * builds the asset each needs (thumbnail bytes for WeChat, a local icon file Uri for QQ) through
 * RxSchedulers.ioToMain() and passes it to the send step. Every subscription is added to
 * compositeDisposable. QQ results come back through onActivityResult into the IUiListener
 * callbacks at the end of the class.
 */
package com.ixdevo.shouyintongagent.core.achievement;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.business.a.ApiUrls;
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantPropagandaBinding;
import com.ixdevo.shouyintongagent.dialog.ManagerDialog;
import com.ixdevo.shouyintongagent.util.FileUriUtil;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Implements IUiListener so the activity itself can be handed to the QQ SDK as the receiver of
 * share results.
 */
public class MerchantPropagandaActivity extends BaseBindingActivity<ActivityMerchantPropagandaBinding, BasePresenter> implements IUiListener {

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The three share buttons are found with findViewById rather than through the binding, and
        // each one goes to its own handler.
        findViewById(R.id.tvShareToQQ).setOnClickListener(v -> onQqClick(v));
        findViewById(R.id.tvShareToWeChat).setOnClickListener(v -> onWeChatClick(v));
        findViewById(R.id.tvShareToClipboard).setOnClickListener(v -> onCopyLinkClick(v));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_propaganda;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result from the QQ client back into this listener; without this call
        // onComplete, onCancel and onError would not be invoked.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    //region 微信分享

    private void onWeChatClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        // Nothing is shared unless the dialog's positive button fires this listener.
        showConfirmDialog("即将跳转微信", (dialog, which) -> onWeChatDialogConfirm(dialog, which));
    }

    private void onWeChatDialogConfirm(DialogInterface dialog, int which) {
        YkAutoTrackHelper.trackDialog(dialog, which);
        // The share runs asynchronously, so the dialog is dismissed before the thumbnail is ready
        // or the message is sent.
        shareThumbToWeChat();
        dialog.dismiss();
    }

    private void shareThumbToWeChat() {
        // Success passes the bytes to sendToWeChat; any error, including a null conversion, ends
        // in showThumbError.
        Disposable progressDisposable = Single.create((SingleOnSubscribe<byte[]>) e -> loadThumbnail(e)).
                compose(RxSchedulers.ioToMain()).
                subscribe(bytes -> sendToWeChat(bytes), t -> showThumbError(t));

        compositeDisposable.add(progressDisposable);

    }

    private void loadThumbnail(SingleEmitter<byte[]> emitter) throws Exception {
        // The launcher drawable is turned into bytes. A null result emits an error ("share
        // failed") instead of sending a message with no thumbnail.
        byte[] bytes = ConvertUtils.drawable2Bytes(getResources().getDrawable(R.drawable.ic_merchant_launcher));
        if (bytes == null) {
            emitter.onError(new RuntimeException("分享失败"));
        } else {
            emitter.onSuccess(bytes);
        }
    }

    private void sendToWeChat(byte[] data) throws Exception {
        // A new WeChat API object is created for every send, with signature checking turned on by
        // the third argument.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        WXWebpageObject webPage = new WXWebpageObject();
        // The shared webpage is ApiUrls.qrDownloadUrl, the same link the QQ share and the
        // clipboard copy use.
        webPage.webpageUrl = ApiUrls.qrDownloadUrl;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = getString(R.string.share_download_merchant_title);
        msg.description = getString(R.string.share_download_merchant_content);

        //设置缩略图
        msg.thumbData = data;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the app name followed by the current millis, e.g. "Agent" at 12345
        // gives "Agent12345", so sends made in different milliseconds get different ids.
        req.transaction = AppUtils.getAppName() + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the message into a chat conversation rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // The return value of sendReq is not checked, and this activity gives no success or
        // failure toast for WeChat.
        api.sendReq(req);
    }

    private void showThumbError(Throwable e) throws Exception {
        showToast(e.getMessage());
        e.printStackTrace();
    }

    //endregion

    //region QQ分享

    private void onQqClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        showConfirmDialog("即将跳转QQ", (dialog, which) -> onQqDialogConfirm(dialog, which));
    }

    private void onQqDialogConfirm(DialogInterface dialog, int which) {
        YkAutoTrackHelper.trackDialog(dialog, which);
        prepareQqShare();
        dialog.dismiss();
    }

    private void prepareQqShare() {
        // Emits a Uri to the icon file on disk; success goes to shareToQq and failure goes to
        // showError as a toast.
        Disposable progressDisposable = Single.create((SingleOnSubscribe<Uri>) e -> saveMerchantIcon(e)).
                compose(RxSchedulers.ioToMain()).
                subscribe(uri -> shareToQq(uri), t -> showError(t));

        compositeDisposable.add(progressDisposable);
    }

    private void saveMerchantIcon(SingleEmitter<Uri> emitter) throws Exception {
        // The icon lives at files/logo/icon_merchant.png. It is written only when
        // FileUtils.isFileExists(path) is false, so later shares reuse the existing file.
        File path = new File(getFilesDir() + File.separator + "logo" + File.separator + "icon_merchant.png");
        if (!FileUtils.isFileExists(path)) {
            // If the file cannot be created or made writable, it is deleted and an error is
            // emitted; the return keeps onSuccess from also firing.
            if (!FileUtils.createOrExistsFile(path) || !path.setWritable(true)) {
                FileUtils.delete(path);
                emitter.onError(new RuntimeException("分享失败"));
                return;
            }

            byte[] bytes = ConvertUtils.drawable2Bytes(getResources().getDrawable(R.drawable.ic_merchant_launcher));

            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(path))) {
                out.write(bytes);
            } catch (IOException e) {
                // A partially written file is deleted because the existence check above would
                // otherwise reuse the broken file on every later share.
                FileUtils.delete(path);
                emitter.onError(e);
                return;
            }
        }

        // The QQ share receives the Uri built by FileUriUtil.getFileUri, not the raw File.
        emitter.onSuccess(FileUriUtil.getFileUri(this, path));
    }

    private void shareToQq(Uri uri) throws Exception {
        Bundle params = new Bundle();
        // The default type is a text-and-image link share, so the title, summary, target URL and
        // local image below all apply.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, getString(R.string.share_download_merchant_title));
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, getString(R.string.share_download_merchant_content));
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, ApiUrls.qrDownloadUrl);
        // The Uri's string form is passed as the local image location.
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, uri.toString());

        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        // This activity is passed both as the launching activity and as the result listener, which
        // is why onActivityResult must forward to Tencent.
        tencent.shareToQQ(this, params, this);
    }

    private void showError(Throwable e) throws Exception {
        showToast(e.getMessage());
        e.printStackTrace();
    }

    //endregion

    //region 复制到剪贴板

    private void onCopyLinkClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        copyLinkToClipboard();
    }

    private void copyLinkToClipboard() {
        // The clipboard copy skips the confirm dialog that the other two paths use.
        ClipboardUtils.copyText(ApiUrls.qrDownloadUrl);
        showToastRes(R.string.tip_copy_success);
    }

    //endregion

    //region 信息确认框

    private void showConfirmDialog(String message, DialogInterface.OnClickListener clickListener) {
        // Only the positive button gets a listener, so cancelling leaves nothing to start.
        new ManagerDialog.Builder(this).
                setTitle(R.string.reminder).
                setContent(message).
                setNegativeText(R.string.cancel).
                setPositiveText(R.string.action_confirm).
                setOnPositiveListener(clickListener).
                show();
    }

    //endregion

    //region 分享回调

    @Override
    public void onWarning(int i) {

    }

    @Override
    public void onComplete(Object o) {
        // Only the QQ share registers this activity as a listener, so these three toasts never
        // report on WeChat sends.
        showToastRes(R.string.share_success);
    }

    @Override
    public void onCancel() {
        showToastRes(R.string.share_cancel);
    }

    @Override
    public void onError(UiError uiError) {
        showToastRes(R.string.share_failure);
    }

    //endregion

}
