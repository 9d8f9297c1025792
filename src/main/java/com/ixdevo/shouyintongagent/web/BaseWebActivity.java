/*
 * Hosts a web page inside a BaseWebFragment that is placed in the activity's content container.
 * The static launch helpers pack the load type, bar style, title, right-hand text, data to load
 * and a common-params flag into a Bundle under BaseWebFragment.ArgKeys. They then start the
 * activity with that Bundle under "BundleArgsKey". A WebCallback cannot travel in the Intent, so
 * it is parked in a static field at launch and handed to the fragment when initData builds it;
 * onDestroy releases it and clears it. Back presses, activity results and the init notification
 * are passed on to the fragment or to the callback.
 */
package com.ixdevo.shouyintongagent.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.web.callback.WebCallback;

public class BaseWebActivity extends BaseCompatActivity {

    /**
     * Shared by every instance. The latest launch overwrites it, initFragment reads it when the
     * activity creates its fragment, and any instance's onDestroy releases it and sets it back to
     * null.
     */
    private static WebCallback lifecycleCallback=null;
    /**
     * Set by addFragment, so it stays null until initData has run; onBackPressed checks for that.
     */
    protected BaseWebFragment webFragment;

    /**
     * Null or empty strings are stored as "", so the fragment always reads non-null strings. Any
     * exception while building or launching is printed and swallowed, so the caller gets no signal
     * that a launch failed.
     */
    private static void launch(Context context, int loadType, int barStyle, String titleText, String rightText, String loadData, boolean addCommonParams, WebCallback callback) {
        AppMethodBeat.i(2325);
        try {
            Bundle arg = new Bundle();
            arg.putInt(BaseWebFragment.ArgKeys.loadTypeKey, loadType);
            arg.putInt(BaseWebFragment.ArgKeys.barStyleKey, barStyle);
            arg.putString(BaseWebFragment.ArgKeys.titleTextKey, TextUtils.isEmpty(titleText) ? "" : titleText);
            arg.putString(BaseWebFragment.ArgKeys.rightTextKey, TextUtils.isEmpty(rightText) ? "" : rightText);
            arg.putString(BaseWebFragment.ArgKeys.loadDataKey, TextUtils.isEmpty(loadData) ? "" : loadData);
            arg.putBoolean(BaseWebFragment.ArgKeys.addCommonParamsKey, addCommonParams);
            launchWithBundle(context, arg, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(2325);
    }

    public static void start(Context context, int loadType, String titleText, String rightText, String loadData) {
        AppMethodBeat.i(2318);
        start(context, loadType, titleText, rightText, loadData, null);
        AppMethodBeat.o(2318);
    }

    public static void start(Context context, int loadType, String titleText, String rightText, String loadData, WebCallback callback) {
        AppMethodBeat.i(2319);
        launch(context, 0, loadType, titleText, rightText, loadData, true, callback);
        AppMethodBeat.o(2319);
    }

    /**
     * The callback is stored before the activity starts so that the new instance's initFragment
     * can find it; passing null clears any earlier callback.
     */
    protected static void launchWithBundle(Context context, Bundle bundle,final WebCallback callback) {
        AppMethodBeat.i(2329);
        //添加fragment中回调到activity的回调接口
        setLifecycleCallback(callback);
        launchActivity(context,getWebActivityClass(), bundle);
        AppMethodBeat.o(2329);
    }

    /**
     * A null bundle launches nothing. With an Activity context the target is started for result
     * with request code 0; any other context needs FLAG_ACTIVITY_NEW_TASK because it has no task
     * of its own.
     */
    protected static void launchActivity(Context context,Class<?> activityClass,Bundle bundle) {
        AppMethodBeat.i(2332);
        if (bundle == null) {
            AppMethodBeat.o(2332);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.putExtra("BundleArgsKey", bundle);
            intent.setClass(context, activityClass);
            if (context instanceof Activity){
                ((Activity) context).startActivityForResult(intent,0);
            }
            else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(2332);
    }

    /**
     * 打开url
     * @param context
     * @param url
     */
    public static void openUrl(Context context,String url) {
        AppMethodBeat.i(2315);
        openUrlWithTitle(context,"","",url);
        AppMethodBeat.o(2315);
    }

    /**
     * 打开url 指定标题
     * @param context
     * @param titleText
     * @param rightText
     * @param url
     */
    public static void openUrlWithTitle(Context context,String titleText,String rightText,String url) {
        AppMethodBeat.i(2317);
        start(context,15,titleText,rightText, url);
        AppMethodBeat.o(2317);
    }

    /**
     * 打开url 指定是否添加公共参数
     * @param context
     * @param url
     * @param addCommonParams
     */
    public static void openUrlWithOptions(Context context,String url,boolean addCommonParams) {
        AppMethodBeat.i(2316);
        // Same arguments as openUrl, except that the common-params flag comes from the caller
        // instead of being true; no callback is set.
        launch(context,0,15,"","", url,addCommonParams, null);
        AppMethodBeat.o(2316);
    }

    protected static void setLifecycleCallback(WebCallback lifecycleCallback) {
        BaseWebActivity.lifecycleCallback = lifecycleCallback;
    }

    protected static WebCallback getLifecycleCallback() {
        return lifecycleCallback;
    }

    /**
     * launchWithBundle always starts whichever class this returns.
     */
    protected static Class<?> getWebActivityClass(){
        return BaseWebActivity.class;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(2337);
        // The Bundle extra may be absent; initFragment then passes null on to
        // createFragmentWithCallback.
        if (getIntent()!=null){
            Bundle arg = getIntent().getBundleExtra("BundleArgsKey");
            initFragment(arg);
        }
        AppMethodBeat.o(2337);
    }

    protected void loadFragment(Bundle arg,WebCallback callback) {
        AppMethodBeat.i(2342);
        addFragment(BaseWebFragment.createFragmentWithCallback(arg,callback));
        AppMethodBeat.o(2342);
    }

    protected void addFragment(BaseWebFragment fragment){
        AppMethodBeat.i(2344);
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The field is set before the commit, so back and result handling can reach the
            // fragment while the transaction is still pending. commitAllowingStateLoss lets the
            // add go through even after state has been saved.
            webFragment = fragment;
            transaction.add(R.id.RlContent,fragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(2344);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_web;
    }

    protected void initFragment(Bundle arg) {
        AppMethodBeat.i(2340);
        loadFragment(arg,getLifecycleCallback());
        AppMethodBeat.o(2340);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(2348);
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, whatever its request code, makes the fragment reset its pending web
        // callbacks and ends handling here.
        if (resultCode != RESULT_OK){
            webFragment.resetWebCallbacks();
            AppMethodBeat.o(2348);
            return;
        }
        // OK results are routed by request code: 6001 goes to the file chooser handler, 6002 and
        // 6003 both go to handleFileResult with the code passed through, and 6004 goes to the face
        // check handler. Other codes are ignored.
        switch (requestCode){
            case 6001:{
                webFragment.handleFileChooserResult(resultCode, data);
            }
            break;
            case 6002:
            case 6003:
                webFragment.handleFileResult(requestCode, resultCode, data);
                break;
            case 6004:{
                webFragment.handleFaceCheckResult(resultCode,data);
            }
        }
        AppMethodBeat.o(2348);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(2345);
        try {
            // When the fragment is null or hidden, the press is ignored entirely. Otherwise the
            // web view's history is used first, and only when it cannot go back is the fragment
            // told to finish before the activity closes. An exception anywhere closes the
            // activity.
            if (webFragment!=null && !webFragment.isHidden()){
                if (!webFragment.goBackInWebView()){
                    webFragment.finishActivity();
                    this.finish();
                }
            }
        } catch (Exception e) {
            this.finish();
            e.printStackTrace();
        }
        AppMethodBeat.o(2345);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(2347);
        super.onDestroy();
        // The shared callback is released here, so a later launch must supply a new one.
        if (lifecycleCallback!=null){
            lifecycleCallback.release();
            lifecycleCallback = null;
        }
        AppMethodBeat.o(2347);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void initPresenterAndRefresh() {
        AppMethodBeat.i(2335);
        super.initPresenterAndRefresh();
        // Runs after the superclass setup, then tells the stored callback that the activity is
        // ready.
        if (lifecycleCallback!=null){
            lifecycleCallback.onActivityInit();
        }
        AppMethodBeat.o(2335);
    }
}
