/*
 * Drives a runtime permission request from one entry call through the activity callbacks that
 * answer it. request validates and stores its arguments, then checks current states: all held
 * fires onGranted at once, a lone overlay, write-settings or install-packages permission opens its
 * settings screen, and ordinary permissions reach the system prompt, optionally after a rationale
 * dialog. The host activity must forward onRequestPermissionsResult and onActivityResult here;
 * both match the stored request code and report through the same PermissionCallback. A hook
 * returning true skips the built-in AlertDialog, leaving the flow to the supplied RequestCallback.
 */
package com.webank.mbank.permission_request;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.util.Arrays;

/**
 * 请求权限帮助类
 * <p>
 * 内部回调弹框之类的，使用接口回调到外部，
 * 这样可以中断操作，将控制权提供出去
 */
public class PermissionRequester {
    /**
     * Set by request and read by onActivityResult; while it is null, onActivityResult ignores
     * every result.
     */
    private String[] permissions;
    /**
     * System prompts and settings screens share this code, so onRequestPermissionsResult and
     * onActivityResult both recognise their replies by comparing against it.
     */
    private int requestCode;
    /**
     * Stored by request; the dialogs and notifyDenied call through it, so request must have run
     * before any result arrives.
     */
    private PermissionCallback callback;
    /**
     * Refreshed by startRequest and onActivityResult. onRequestPermissionsResult uses the results
     * the system delivered instead of this field.
     */
    private int[] grantResults;
    /**
     * Supplies the built-in dialog titles; its defaults hold until the caller changes them through
     * getTipConfig.
     */
    private TipDialogConfig tipConfig = new TipDialogConfig();

    /**
     * Collapses the per-permission never-ask flags into one code: -2 when flags are mixed, -1 when
     * all are set, 0 when none are or the array is empty; for example [true, false] gives -2.
     */
    private int getDeniedState(boolean[] neverAsks) {

        boolean hasZero = false;
        boolean hasOne = false;
        for (int i = 0; i < neverAsks.length; i++) {
            if (neverAsks[i])//any set true,state is -1
                hasOne = true;
            else
                hasZero = true;//any set false,hasZero is true
        }
        if (hasZero && hasOne) return -2;//both set,mix state return -2
        return hasOne ? -1 : 0;
    }

    private void requestSystemPermissions(Activity ctx, int requestCode, String... permissions) {
        // The answer arrives asynchronously in the activity's onRequestPermissionsResult, which
        // the host must forward to this class.
        ctx.requestPermissions(permissions, requestCode);
    }

    /**
     * start Request the permissions,this method consider specialPermissions
     *
     * @param ctx      Activity to request permissions
     * @param callback Callback will be invoke after system permissions dispatched,
     *                 that means you will get permission state after user click allow
     *                 or deny button
     */
    private void startRequest(Activity ctx, PermissionCallback callback) {
        //check permissions state, if allow,invoke callback's onGranted immediately,otherwise request permissions
        grantResults = checkPermissionStates(ctx, permissions);
        // Below Android M, checkPermissionStates reports every permission as granted, so on those
        // versions onGranted fires here.
        boolean isAllGranted = allGrantedInResults(this.permissions, grantResults);
        if (isAllGranted) {
            callback.onGranted(this.permissions);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The current results are passed along so the rationale hooks can see which
            // permissions are still missing.
            handleRejectedPermissions(ctx, permissions, grantResults);
        }
    }

    /**
     * 检查参数
     */
    private void validatePermissions(Activity ctx, PermissionCallback callback, String[] permissions) {
        // Each check throws IllegalArgumentException, stopping the request before any system call
        // is made.
        if (ctx == null)
            throw new IllegalArgumentException("ctx cannot be null");

        if (callback == null)
            throw new IllegalArgumentException("callback cannot be null.");

        if (permissions == null || permissions.length == 0)
            throw new IllegalArgumentException("you must apply one permission at least");


        // A special permission is granted on its own settings screen rather than through the
        // system prompt, so it must be the only entry; a single special permission passes.
        if (permissions.length > 1) {
            for (String permission : permissions) {
                if (isSpecialPermission(permission))
                    throw new IllegalArgumentException(
                            "特殊权限只能单独申请(如悬浮窗,修改系统设置等)");
            }
        }
    }

    /**
     * 处理系统拒绝后的情况
     */
    private void handleRejectedPermissions(Activity ctx, String[] permissions, int[] results) {
        // For a single special permission the return value of handleSpecialPermission is dropped;
        // the settings screen's result comes back through onActivityResult.
        boolean singleSpecial = isSinglePermissionSpecial(permissions);
        if (singleSpecial)
            handleSpecialPermission(ctx, permissions[0]);
        else
            requestWithRationale(ctx, permissions, results);
    }

    /**
     * 是否可以操作安装文件
     * 即安装APK
     */
    private boolean canInstallPackages(Activity ctx) {
        // canRequestPackageInstalls needs API 26, so older versions are treated as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return ctx.getPackageManager().canRequestPackageInstalls();
        else
            return true;
    }

    /**
     * 判断申请的权限列表是不是只有一个权限，但是却是特殊权限
     * 如果是特殊权限，需要另外弹框
     */
    private boolean isSinglePermissionSpecial(String[] permissions) {
        // Decides both the settings-screen path at start and how onActivityResult rechecks the
        // result.
        return permissions.length == 1 && isSpecialPermission(permissions[0]);
    }

    /**
     * 判断给定的权限结果（系统返回的），是否都允许
     */
    private boolean allGrantedInResults(String[] permissions, int[] results) {
        // An empty results array counts as all granted here, unlike areAllGranted, which returns
        // false for it.
        for (int i = 0; i < results.length; i++)
            if (results[i] != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    /**
     * 检查给定权限是否拥有
     */
    private int checkPermissionState(Activity ctx, String permission) {
        // Checks against this app's own process id and uid, giving PERMISSION_GRANTED or
        // PERMISSION_DENIED.
        return ctx.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * 需要时先显示权限说明弹框，再请求系统权限
     */
    private void requestWithRationale(final Activity ctx, final String[] permissions, final int[] grantResults) {
        // One permission needing an explanation is enough to show the rationale for the whole set;
        // otherwise the system prompt is requested directly.
        if (shouldShowRationale(ctx, permissions)) {
            Log.d("PermissionUtils", "need show permission tip");
            // The caller may show its own explanation. Returning true suppresses the built-in
            // dialog, and the flow then continues only when the caller invokes onProceed or
            // onCancel.
            boolean isIntercept = callback.showRationale(permissions, grantResults, new RequestCallback() {
                @Override
                public void onCancel() {
                    Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                    //拒绝授权
                    notifyDenied(ctx, permissions, grantResults);
                }

                @Override
                public void onProceed() {
                    Log.i("PermissionUtils", "proceed:用户同意去授权");
                    //同意授权
                    requestSystemPermissions(ctx, requestCode, permissions);
                }
            });
            // The built-in dialog offers the same outcomes: the positive button requests the
            // permissions, the negative button or a cancel reports through notifyDenied.
            if (!isIntercept) {
                new AlertDialog.Builder(ctx).setTitle(getTipConfig().requestTip).setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Each button reports the click to the tracking helper before acting.
                        YkAutoTrackHelper.trackDialog(dialogInterface, i);
                        requestSystemPermissions(ctx, requestCode, permissions);
                    }

                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        YkAutoTrackHelper.trackDialog(dialog, which);
                        Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                        //拒绝授权
                        notifyDenied(ctx, permissions, grantResults);
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                        //拒绝授权
                        notifyDenied(ctx, permissions, grantResults);
                    }
                }).create().show();
            }
        }
        // 用户勾选了不再询问选项 需要单独处理
        else {
            Log.d("PermissionUtils", "don't need show permission tip");
            requestSystemPermissions(ctx, requestCode, permissions);
        }
    }

    /**
     * Can draw overlays boolean.
     *
     * @return the boolean
     */
    private boolean hasOverlayPermission(Activity ctx) {
        // Settings.canDrawOverlays needs API 23.
        return Settings.canDrawOverlays(ctx.getApplicationContext());
    }

    /**
     * 根据权限列表，能否显示权限提示
     */
    private boolean shouldShowRationale(Activity ctx, String[] permissions) {
        // Null or empty input shows no rationale.
        if (permissions == null || permissions.length == 0)
            return false;
        for (int i = 0; i < permissions.length; i++)
            if (ctx.shouldShowRequestPermissionRationale(permissions[i]))
                return true;
        return false;
    }

    /**
     * 判断是不是安装文件的新权限
     */
    private boolean isInstallPackagesPermission(String permission) {
        return Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    /**
     * 通知调用方权限的情况，
     */
    private void notifyDenied(Activity ctx, String[] permissions, int[] grantResults) {
        // Asks the caller whether to stop here: true ends the flow with no further callback, false
        // falls through to onGranted with the same arrays, so a callback can tell a denial from a
        // grant only by inspecting the results.
        boolean isAllowWithoutRationale = callback.isAllowedWithoutRationale(permissions, grantResults);
        if (!isAllowWithoutRationale)
            callback.onGranted(permissions);
    }

    /**
     * 是否具有修改系统设置权限
     */
    private boolean hasWriteSettings(Activity ctx) {
        // Settings.System.canWrite needs API 23.
        return Settings.System.canWrite(ctx.getApplicationContext());
    }

    /**
     * 是否是修改系统设置权限
     */
    private boolean isWriteSettingsPermission(String permission) {
        return Manifest.permission.WRITE_SETTINGS.equals(permission);
    }

    /**
     * 是否是悬浮窗权限
     */
    private boolean isOverlayPermission(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission);
    }

    /**
     * 当权限集合中有任何权限不给予提示了，就返回true，
     * 这个状态其实就是系统请求后，点击了不允许后是否有选中不再询问按钮
     * shouldShowRequestPermissionRationale的返回false的条件之一
     *
     * @param permissions
     * @return boolean[] permission request result，value set true will be when you set PERMISSION_DENIED and not set
     * shouldShowRequestPermissionRationale
     */
    private boolean[] getNeverAskFlags(Activity ctx, String[] permissions, int[] grantResults) {
        if (permissions == null || permissions.length == 0)
            throw new IllegalArgumentException("permission list is empty");

        boolean[] flags = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // A permission counts as never-ask when no rationale would be shown yet it is denied;
            // granted ones never get the flag, and a null results array treats each as denied.
            // Example: CAMERA denied without rationale and MICROPHONE granted give [true, false].
            if (!ctx.shouldShowRequestPermissionRationale(permissions[i])
                    && (grantResults == null || grantResults[i] == PackageManager.PERMISSION_DENIED)) {
                Log.d("PermissionUtils", "this permission is set no tip again:" + permissions[i]);
                flags[i] = true;
            } else
                flags[i] = false;

        }
        return flags;
    }

    /**
     * Gets tip config.
     *
     * @return the tip config
     */
    public TipDialogConfig getTipConfig() {
        // Returns the live config object, so changes made through it affect later dialogs of this
        // requester.
        return tipConfig;
    }

    /**
     * Open app settings.
     *
     * @param ctx         the ctx
     * @param requestCode the request code
     */
    public void openAppSettings(Activity ctx, int requestCode) {
        String pkg = "package";
        // Builds a package: URI for this app so the settings action opens this app's own details
        // page.
        Uri uri = Uri.fromParts(pkg, ctx.getPackageName(), null);
        // The result returns through onActivityResult with this request code, where non-special
        // permissions are rechecked.
        ctx.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri), requestCode);
    }

    /**
     * 用于处理和申请权限无关的界面返回，比如打开了系统设置做了某些修改，然后返回
     * 这里应该重新检查相应的权限
     *
     * @param ctx         the ctx
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    public void onActivityResult(Activity ctx, int requestCode, int resultCode, Intent data) {
        // Replies carrying another request code, or arriving before any request, are ignored.
        if (this.requestCode == requestCode && permissions != null) {
            //如果是特殊权限,需要重新检查
            boolean isSpecial = isSinglePermissionSpecial(permissions);
            if (isSpecial) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissions.length == 0) {
                        Log.e("PermissionUtils", "permissions.length is illegal");
                        return;
                    }
                    String specialPermission = permissions[0];
                    if (isWriteSettingsPermission(specialPermission)) {
                        // Results are refreshed first so that notifyDenied sees the state after
                        // the settings screen closed.
                        grantResults = checkPermissionStates(ctx, permissions);
                        if (hasWriteSettings(ctx)) {
                            callback.onGranted(this.permissions);
                        } else {
                            notifyDenied(ctx, this.permissions, grantResults);
                        }
                        return;
                    } else if (isOverlayPermission(specialPermission)) {
                        grantResults = checkPermissionStates(ctx, permissions);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (hasOverlayPermission(ctx)) {
                                callback.onGranted(this.permissions);
                            } else {
                                notifyDenied(ctx, this.permissions, grantResults);
                            }
                        }
                        return;
                    } else if (isInstallPackagesPermission(specialPermission)) {
                        grantResults = checkPermissionStates(ctx, permissions);
                        if (canInstallPackages(ctx)) {
                            callback.onGranted(this.permissions);
                        } else {
                            notifyDenied(ctx, this.permissions, grantResults);
                        }
                        return;
                    }
                    Log.w("PermissionUtils", "unknown permission request:" + specialPermission);
                }
            } else {
                // For ordinary permissions, including a return from openAppSettings, every
                // permission is rechecked: all granted calls onGranted, anything else goes to
                // notifyDenied.
                grantResults = checkPermissionStates(ctx, permissions);
                if (allGrantedInResults(this.permissions, grantResults)) {
                    callback.onGranted(this.permissions);
                } else {
                    notifyDenied(ctx, this.permissions, grantResults);
                }
            }
        }
    }

    /**
     * 权限申请唯一入口
     * 开始权限请求
     *
     * @param ctx         the ctx
     * @param requestCode the request code
     * @param callback    the callback
     * @param permissions the permissions
     */
    public void request(Activity ctx, int requestCode, PermissionCallback callback, String... permissions) {
        Log.d("PermissionUtils", "请求权限:" + TextUtils.join(",", permissions));
        // Validation comes before the fields are set, so a rejected call keeps the previous
        // request's state.
        validatePermissions(ctx, callback, permissions);
        this.requestCode = requestCode;
        this.callback = callback;
        // Later callbacks read these fields, so a new request replaces whatever request was in
        // progress.
        this.permissions = permissions;
        startRequest(ctx, callback);
    }


    /**
     * 接收系统回调的权限申请结果，通知监听者权限请求的结果
     *
     * @param activity     the activity
     * @param requestCode  the request code
     * @param permissions  the permissions
     * @param grantResults the grant results
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

        Log.d("PermissionUtils", "onRequestPermissionsResult:" + TextUtils.join(",", permissions) + "," + "result=" + Arrays.toString(grantResults));
        // Results for other request codes are ignored, so the host can forward every result here.
        if (requestCode == this.requestCode) {
            //权限请求成功
            if (areAllGranted(grantResults)) {
                Log.d("PermissionUtils", "all permission granted:" + TextUtils.join(",", permissions));
                callback.onGranted(permissions);
            } else if (grantResults.length == 0) {
                notifyDenied(activity, permissions, grantResults);
            } else {// 权限请求被拒绝
                boolean[] neverAsks = getNeverAskFlags(activity, permissions, grantResults);
                // Any never-ask flag, whether all or some (-1 or -2), leads to the settings-page
                // guidance; 0 means the system prompt can still ask again, and the denial goes
                // straight to notifyDenied.
                int state = getDeniedState(neverAsks);
                Log.d("PermissionUtils", "user tell no tip again");
                if (state < 0) {//any set true
                    // Returning true leaves the flow to this RequestCallback, where onProceed
                    // opens app settings and the outcome returns through onActivityResult.
                    boolean isIntercept = callback.showNoTipRationale(permissions, grantResults, new RequestCallback() {
                        @Override
                        public void onCancel() {
                            //拒绝授权
                            notifyDenied(activity, permissions, grantResults);
                        }

                        @Override
                        public void onProceed() {
                            //同意授权,打开
                            openAppSettings(activity, requestCode);

                        }
                    });
                    if (!isIntercept) {
                        // Uses the settingsTip title; the positive button opens app settings with
                        // the same request code, the negative button or a cancel goes to
                        // notifyDenied.
                        new AlertDialog.Builder(activity).setTitle(getTipConfig().settingsTip).setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                YkAutoTrackHelper.trackDialog(dialogInterface, i);
                                openAppSettings(activity, requestCode);
                            }

                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                YkAutoTrackHelper.trackDialog(dialog, which);
                                Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                                //拒绝授权
                                notifyDenied(activity, permissions, grantResults);
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                Log.i("PermissionUtils", "cancel: 用户不同意去授权");
                                //拒绝授权
                                notifyDenied(activity, permissions, grantResults);
                            }
                        }).create().show();
                    }
                } else
                    notifyDenied(activity, permissions, grantResults);
            }
        }
    }

    /**
     * @param ctx
     * @param permission
     * @return If need open a new activity to request permission, returns false
     */
    public boolean handleSpecialPermission(Activity ctx, String permission) {
        // Each branch launches its settings screen only when the right is missing and then returns
        // false; when the right is already held it returns true and launches nothing.
        if (isWriteSettingsPermission(permission)) {
            if (!hasWriteSettings(ctx)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The package: URI targets this app's entry in the write-settings screen.
                intent.setData(Uri.parse("package:" + ctx.getPackageName()));
                ctx.startActivityForResult(intent, this.requestCode);
                return false;
            }
        } else if (isOverlayPermission(permission)) {
            if (!hasOverlayPermission(ctx)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // Unlike the other two branches, this intent carries no package URI.
                ctx.startActivityForResult(intent, this.requestCode);
                return false;
            }
        } else if (isInstallPackagesPermission(permission)) {
            // Below Android O nothing is launched and true is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0+判断是否启用了允许安装应用的设置
                if (!canInstallPackages(ctx)) {
                    Uri packageURI = Uri.parse("package:" + ctx.getPackageName());
                    ctx.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI), this.requestCode);
                    return false;
                }
            }
        } else {
            // Within this class the call only follows a positive isSpecialPermission check.
            throw new IllegalArgumentException("unsupported special permission.");
        }
        return true;
    }

    /**
     * 是否是特殊权限，特殊权限会有另外的弹框进行引导用户设置
     *
     * @param permission
     * @return
     */
    public boolean isSpecialPermission(String permission) {
        // These three are granted on dedicated settings screens, so validatePermissions requires
        // each of them to be requested alone.
        return isOverlayPermission(permission)
                || isWriteSettingsPermission(permission)
                || isInstallPackagesPermission(permission);
    }

    /**
     * 给定的权限结果集是否都同意
     *
     * @param grantResults
     * @return
     */
    public boolean areAllGranted(int... grantResults) {
        // Null or empty counts as not granted, which lets onRequestPermissionsResult route an
        // empty result to its own denial branch.
        if (grantResults == null || grantResults.length == 0)
            return false;

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查该权限列表里面的权限授权状态
     *
     * @param ctx         the ctx
     * @param permissions the permissions
     * @return permission states，-1 if not granted and 0 is granted
     * @see PackageManager#PERMISSION_GRANTED
     * @see PackageManager#PERMISSION_DENIED
     */
    public int[] checkPermissionStates(Activity ctx, String[] permissions) {
        if (permissions == null || permissions.length == 0)
            throw new IllegalArgumentException("请至少申请一个权限");

        int[] states = new int[permissions.length];
        // Before Android M permissions are granted at install, so every entry is reported as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                states[i] = PackageManager.PERMISSION_GRANTED;
            }
            return states;
        }
        int i = 0;
        // Special permissions are read from their own settings checks and the rest use
        // checkPermissionState; the counter i keeps states aligned with permissions.
        for (String permission : permissions) {
            if (isWriteSettingsPermission(permission)) {
                states[i] = hasWriteSettings(ctx) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isOverlayPermission(permission)) {
                states[i] = hasOverlayPermission(ctx) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isInstallPackagesPermission(permission)) {
                states[i] = canInstallPackages(ctx) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else {
                states[i] = checkPermissionState(ctx, permission);
            }
            i++;
        }
        return states;
    }

    /**
     * The interface Permission callback.
     */
    public interface PermissionCallback {
        /**
         * 有这些权限请求情况
         * - 两个非特殊权限申请，但是都拒绝了,
         * 弹框（自己的弹框或者外部传入的弹框），仅仅表示了请求权限的意图，
         * 而且可以拦截后续的操作
         *
         * @param permissions
         * @param results     the results
         * @return true will intercept the result callback
         */
        boolean showRationale(String[] permissions, int[] results, RequestCallback callback);

        /**
         * 一个非特殊的权限，引导用户去设置页面进行授权
         *
         * @param permissions the permissions
         * @param results     the results
         * @return boolean
         */
        boolean showNoTipRationale(String[] permissions, int[] results, RequestCallback callback);

        /**
         * 所有的权限都授权成功后回调
         *
         * @param permissions the permissions
         */
        void onGranted(String[] permissions);

        /**
         * 权限被拒绝时回调，返回false时会继续回调onGranted
         */
        public boolean isAllowedWithoutRationale(String[] permissions, int[] results);
    }

    /**
     * 提示框的配置信息
     */
    public static class TipDialogConfig {
        /**
         * Title of the built-in rationale dialog shown before the system prompt.
         */
        private String requestTip;
        private String title;
        /**
         * Title of the built-in dialog that points to app settings after a never-ask denial.
         */
        private String settingsTip;

        /**
         * 默认的提示文字配置
         */
        public TipDialogConfig() {
            requestTip = "您需要申请权限以继续";
            settingsTip = "需要打开设置页面去申请授权";
        }

        /**
         * Sets request tip.
         *
         * @param requestTip the request tip
         * @return the request tip
         */
        public TipDialogConfig setRequestTip(String requestTip) {
            // Null or blank input is ignored and the current text kept, so "  " leaves the
            // default; each setter returns this for chaining.
            if (requestTip != null && !requestTip.trim().equals(""))
                this.requestTip = requestTip;
            return this;
        }

        /**
         * Sets title.
         *
         * @param title the title
         * @return the title
         */
        public TipDialogConfig setTitle(String title) {
            if (title != null && !title.trim().equals(""))
                this.title = title;
            return this;
        }

        /**
         * Sets settings tip.
         *
         * @param settingsTip the settings tip
         * @return the settings tip
         */
        public TipDialogConfig setSettingsTip(String settingsTip) {
            if (settingsTip != null && !settingsTip.trim().equals(""))
                this.settingsTip = settingsTip;
            return this;
        }
    }

    /**
     * The interface Request callback.
     */
    public interface RequestCallback {
        /**
         * onCancel ends the flow through notifyDenied. onProceed continues to the system request
         * or to app settings, depending on which rationale issued it.
         */
        void onCancel();

        void onProceed();
    }

}
