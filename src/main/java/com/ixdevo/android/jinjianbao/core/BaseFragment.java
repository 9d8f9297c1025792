/*
 * Deprecated base for fragments built on the fragmentation library's SupportFragment. It opens the
 * same UserInfo preferences as BaseActivity, logs visibility through LogHelper and hides the soft
 * keyboard when invisible. It also offers a single custom toast and a shared loading dialog via
 * DialogHelper, and calls the initData hook from onActivityCreated.
 */
package com.ixdevo.android.jinjianbao.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevo.base.util.LogHelper;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.utils.DialogHelper;
import com.ixdevo.shouyintongagent.utils.StringUtils;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

@Deprecated
public class BaseFragment extends SupportFragment implements BaseConst, ISupportFragment {

    public SharedPreferences sharedPreferences;

    /**
     * Last toast shown by showToast; it is cancelled before each new one so only one is on screen.
     */
    public Toast toast;

    public Toast backupToast;

    private boolean needsInit = true;

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        LogHelper.logError(this.getClass().getSimpleName());
        LogHelper.onExit(getContext());

        // Hides the keyboard so it doesn't stay open over the next screen once this fragment stops
        // being visible.
        hideSoftInput();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        LogHelper.logInfo(this.getClass().getSimpleName());
        LogHelper.init(getContext());
    }

    /**
     * 公用toast，去除同时弹多个toast的情况。
     */
    public void showToast(String toastString) {
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(_mActivity.getApplicationContext());
        View layout = _mActivity.getLayoutInflater().inflate(R.layout.toast_layout, (ViewGroup) _mActivity.findViewById(R.id.toast_layout_root));
        TextView textView = layout.findViewById(R.id.textViewToastText);
        // An empty or null message is replaced by a fixed fallback text through
        // StringUtils.defaultIfEmpty; the toast itself uses the application context.
        textView.setText(StringUtils.defaultIfEmpty(toastString, "错误，请重试"));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * 请求显示正在请求的框，当前为 dialog
     */
    public void showLoadingDialog() {
        DialogHelper.showLoading(_mActivity);
    }

    /**
     * 关闭请求显示的框，当前为 dialog
     */
    public void dismissLoadingDialog() {
        // Same helper BaseActivity.releaseResources uses, so either side can close the dialog the
        // other opened.
        DialogHelper.dismissLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same "UserInfo" file BaseActivity opens.
        sharedPreferences = _mActivity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        backupToast = new Toast(_mActivity.getApplicationContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super so the host activity and this fragment's view already exist when
        // subclasses load data.
        initData(savedInstanceState);
    }

    /**
     * Runs once the host activity is created; subclasses start their first load here.
     */
    public void initData(Bundle savedInstanceState) {
    }
}
