/*
 * Shows a captcha in a full-screen dialog. setLoginCore builds the dialog, wires the image, cancel
 * and confirm clicks, and registers release with the client, so it must run before init. init
 * shows the dialog with an empty input and the keyboard; CaptchaTrigger's init then requests
 * captcha info, which arrives in showCaptcha and starts an image download decoded on the main
 * thread. Confirm passes the stored key and the typed text to submitCaptcha, cancel reports a
 * cancellation, and tapping the image reloads it.
 */
package com.ixdevo.android.login.core.trigger.captcha;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;
import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;
import com.ixdevo.android.login.core.trigger.ErrorCallback;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.ResponseBody;

public class CaptchaDialogTrigger extends CaptchaTrigger {

  private Dialog dialog;
  private EditText codeInput;
  private ImageView captchaImage;
  private TextView cancelButton;
  private TextView confirmButton;
  /**
   * Subscription of the newest image load. It is replaced on each load and disposed by release.
   */
  private Disposable disposable2;
  /**
   * Latest captcha info from showCaptcha. Its key is submitted on confirm and its URL is reused on
   * refresh.
   */
  private CaptchaCodeBean captchaCode;

  @Override
  public void showCaptcha(CaptchaCodeBean captchaCode) {
    AppMethodBeat.i(9091);
    this.captchaCode = captchaCode;
    loadCaptcha(captchaCode.getCaptcha_url());
    AppMethodBeat.o(9091);
  }

  @Override
  public void setLoginCore(LoginClient loginCore) {
    AppMethodBeat.i(9086);
    // super runs first because it stores the client, which createDialog needs for the activity,
    // and it also registers the request cancel.
    super.setLoginCore(loginCore);
    createDialog();
    bindListeners();
    loginCore.registerListener(this::release);
    AppMethodBeat.o(9086);
  }

  private void bindListeners() {
    AppMethodBeat.i(9097);
    captchaImage.setOnClickListener(this::onRefreshClick);
    cancelButton.setOnClickListener(this::onCancelClick);
    confirmButton.setOnClickListener(this::onConfirmClick);
    AppMethodBeat.o(9097);
  }

  private void onRefreshClick(View v) {
    AppMethodBeat.i(9111);
    YkAutoTrackHelper.trackViewOnClick(v);
    // Without a usable URL and key, new captcha info is requested; otherwise the same URL is
    // fetched again to get a new image.
    if (captchaCode == null
        || TextUtils.isEmpty(captchaCode.getCaptcha_url())
        || TextUtils.isEmpty(captchaCode.getCaptcha_key())) {
      requestCaptcha();
    } else {
      loadCaptcha(captchaCode.getCaptcha_url());
    }
    AppMethodBeat.o(9111);
  }

  /**
   * Drops everything from the first '?' on, so "/c?k=1" gives "/c". Empty input, or input with no
   * query, is returned unchanged.
   */
  private String stripQuery(String url) {
    AppMethodBeat.i(9100);
    if (TextUtils.isEmpty(url)) {
      AppMethodBeat.o(9100);
      return url;
    }
    if (url.indexOf("?") == -1) {
      AppMethodBeat.o(9100);
      return url;
    }
    url = url.split("\\?")[0];
    AppMethodBeat.o(9100);
    return url;
  }


  /**
   * Parses the text after the first '?' into a key-sorted map. Pairs without '=' are skipped, "k="
   * maps k to an empty string, and "k=1=2" keeps only "1". For example, "/c?b=2&a=&x" gives {a="",
   * b="2"}.
   */
  private Map<String, Object> parseQueryParams(String url) {
    AppMethodBeat.i(9102);
    Map<String, Object> result = new TreeMap<>();
    if (TextUtils.isEmpty(url)) {
      AppMethodBeat.o(9102);
      return result;
    }
    if (url.indexOf("?") == -1) {
      AppMethodBeat.o(9102);
      return result;
    }
    // The -1 limit keeps a trailing empty part, so "/c?" yields an empty string here rather than
    // an out-of-bounds index.
    url = url.split("\\?", -1)[1];

    if (TextUtils.isEmpty(url)) {
      AppMethodBeat.o(9102);
      return result;
    }
    for (String item : url.split("&")) {
      if (item.indexOf("=") == -1) {
        continue;
      }

      String[] temp = item.split("=");
      result.put(item.split("=")[0], temp.length < 2 ? "" : temp[1]);
    }
    AppMethodBeat.o(9102);
    return result;
  }

  private void onConfirmClick(View view) {
    AppMethodBeat.i(9108);
    YkAutoTrackHelper.trackViewOnClick(view);
    // Ignored until captcha info has arrived, because until then there is no key to submit.
    if (captchaCode == null) {
      AppMethodBeat.o(9108);
      return;
    }
    // The dialog closes and the keyboard hides before submitting. An empty input is still
    // submitted.
    dialog.dismiss();
    hideKeyboard(getActivity(), codeInput);
    String inputCode = codeInput.getText().toString();
    submitCaptcha(captchaCode.getCaptcha_key(), inputCode);
    AppMethodBeat.o(9108);
  }

  private void onCancelClick(View view) {
    AppMethodBeat.i(9110);
    YkAutoTrackHelper.trackViewOnClick(view);
    // Reports only while the dialog is showing, so repeated taps, or taps after release, add no
    // further reports.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
      this.reportMessage("图形验证码校验取消");
    }
    AppMethodBeat.o(9110);
  }

  private void loadCaptcha(String url) {
    AppMethodBeat.i(9098);
    // The URL is split so the client receives the base path and the query map as separate
    // arguments, together with the common headers.
    Map<String, String> header = loginCore.getCommonInfo().getHeaders();
    loginCore.getHttpClient()
        .getCaptchaImage(stripQuery(url), header, parseQueryParams(url))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer() {
          @Override
          public void onSubscribe(Disposable d) {
            AppMethodBeat.i(9065);
            // Disposes a still-pending earlier load so that only the newest one delivers an image.
            if (!(disposable2 == null) && !disposable2.isDisposed()) {
              disposable2.dispose();
            }
            disposable2 = d;
            AppMethodBeat.o(9065);
          }

          @Override
          public void onNext(Object responseBody) {
            AppMethodBeat.i(9068);
            handleResponse((ResponseBody) responseBody);
            AppMethodBeat.o(9068);
          }

          @Override
          public void onError(Throwable e) {
            // Any load failure becomes a single retry hint; the throwable itself is not forwarded.
            CaptchaDialogTrigger.this.reportMessage("图形验证码加载失败,请点击图片重新获取验证码");
          }

          @Override
          public void onComplete() {

          }
        });

    AppMethodBeat.o(9098);
  }

  private void handleResponse(ResponseBody response) {
    AppMethodBeat.i(9067);
    try {
      // A null decode and a thrown exception produce different messages, so the two cases can be
      // told apart.
      Bitmap bitMap = BitmapFactory.decodeStream(response.byteStream());
      if (bitMap != null) {
        captchaImage.setImageBitmap(
            bitMap);
      } else {
        String errMsg = "bitMap解析出错1,请点击图片重新获取验证码";
        this.reportMessage(
            errMsg);
      }
    } catch (Exception e) {
      String errMsg = "bitMap解析出错2,请点击图片重新获取验证码";
      this.reportMessage(
          errMsg);
    }
    AppMethodBeat.o(9067);
  }

  private void createDialog() {
    AppMethodBeat.i(9094);
    // Needs the activity from the client, so setLoginCore must have stored it. The views are
    // looked up only after setContentView has inflated the layout.
    dialog = new Dialog(getActivity(), R.style.Dialog_FullScreen);
    dialog.setContentView(R.layout.dialog_captcha_code);
    dialog.setCancelable(true);

    Window window = dialog.getWindow();
    codeInput = window.findViewById(R.id.et_graph_code);
    captchaImage = window.findViewById(R.id.iv_graph_code);
    cancelButton = window.findViewById(R.id.tv_cancel);
    confirmButton = window.findViewById(R.id.tv_confirm);
    AppMethodBeat.o(9094);
  }

  /**
   * Registered with the client in setLoginCore. It cancels the pending load, dismisses the dialog
   * and drops it, after which init no longer shows a dialog.
   */
  private void release() {
    AppMethodBeat.i(9112);
    if (disposable2 != null && !disposable2.isDisposed()) {
      disposable2.dispose();
    }
    disposable2 = null;
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    dialog = null;
    AppMethodBeat.o(9112);
  }

  @Override
  public void init(BaseLoginRequest loginRequest, ErrorCodeSource processor,
      ErrorCallback errorCallback) {
    AppMethodBeat.i(9089);
    // Skipped when the dialog was never built or was released. The input is cleared so an earlier
    // entry is not submitted again.
    if (dialog != null && codeInput != null) {
      dialog.show();
      codeInput.setText("");
      showKeyboard(getActivity(), codeInput);
    }
    // Runs after the dialog is visible; CaptchaTrigger's init then requests fresh captcha info.
    super.init(loginRequest, processor, errorCallback);
    AppMethodBeat.o(9089);
  }

  public void hideKeyboard(Context context, View userYzInput) {
    AppMethodBeat.i(9103);
    ((InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE))
        .hideSoftInputFromWindow(userYzInput.getWindowToken(), 0);
    AppMethodBeat.o(9103);
  }

  public void showKeyboard(final Context context, final View view) {
    AppMethodBeat.i(9106);
    // Focus is requested at once, but the keyboard request is delayed 400 ms on a Timer thread.
    // The timer is cancelled after its single run so its thread ends.
    view.setFocusable(true);

    view.setFocusableInTouchMode(true);
    view.requestFocus();

    final Timer timer = new Timer();
    timer.schedule((new TimerTask() {
      @Override
      public void run() {
        AppMethodBeat.i(9076);
        ((InputMethodManager) context.getApplicationContext().getSystemService("input_method"))
            .showSoftInput(view, 0);
        timer.cancel();
        AppMethodBeat.o(9076);
      }
    }), 400L);

    AppMethodBeat.o(9106);
  }

}
