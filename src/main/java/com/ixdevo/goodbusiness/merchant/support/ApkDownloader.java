/*
 * Downloads an APK through the system DownloadManager and then opens the package installer for it.
 * startDownload registers a receiver for download broadcasts, queues the request, shows a progress
 * dialog that can't be cancelled, and starts a task that checks the download's progress every
 * second and shows it in the dialog. When the completion broadcast for the stored download id
 * arrives, the receiver looks up the local file path, and installApk stops the progress checks,
 * unregisters the receiver and starts the install activity. The manager, id, dialog, receiver and
 * scheduler fields are set only in startDownload, so it must run first.
 */
package com.ixdevo.goodbusiness.merchant.support;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.util.LogHelper;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ApkDownloader {
    private Context context;

    private boolean progressVisible = true;
    private DownloadManager downloadManager;
    private ProgressDialog progressDialog;
    /**
     * Id returned by enqueue; updateProgress queries it and the receiver compares each broadcast's
     * id with it.
     */
    private long downloadId;
    private DownloadReceiver receiver;
    private String apkPath;
    private ScheduledExecutorService scheduler;

    public ApkDownloader(Context context) {
        this.context = context;
    }

    /**
     * Runs on the scheduler thread once a second and copies bytes-so-far and total size into the
     * dialog; if the query returns no row, both stay "0".
     */
    private void updateProgress(long downloadId) {
        AppMethodBeat.i(71073);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        String downloadedSize = "0";
        String size = "0";
        if (c.moveToNext()) {
            downloadedSize = c.getString(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            size = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        }
        c.close();

        if (progressVisible && progressDialog != null) {
            // The byte counts are parsed as int, so a count above Integer.MAX_VALUE would make
            // parseInt throw.
            progressDialog.setMax(Integer.parseInt(size));
            progressDialog.setProgress(Integer.parseInt(downloadedSize));
        }
        AppMethodBeat.o(71073);
    }

    /**
     * A null path returns without installing, and the dialog, scheduler and receiver are left as
     * they are.
     */
    private void onDownloadComplete(String downloadPath) {
        AppMethodBeat.i(71074);
        if (downloadPath == null) {
            AppMethodBeat.o(71074);
            return;
        }

        apkPath = downloadPath;
        installApk(downloadPath);
        AppMethodBeat.o(71074);
    }

    private void installApk(String apkPath) {
        AppMethodBeat.i(71082);
        try {
            if (progressVisible && progressDialog != null) {
                progressDialog.dismiss();
            } else {
                Toast.makeText(context, "下载成功，正在安装", Toast.LENGTH_SHORT).show();
            }

            // Stops the progress checks and unregisters the receiver, so a repeated completion
            // broadcast no longer reaches this object.
            scheduler.shutdown();
            context.unregisterReceiver(receiver);
            final File file = new File(apkPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                uri = FileProvider.getUriForFile(context, com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);

            // After handing off to the installer, every activity of the app is finished.
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(71082);
    }

    public void startDownload(String url) {
        AppMethodBeat.i(71071);
        try {
            // 注册广播接收器
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);

            receiver = new DownloadReceiver();
            // Registered before the request is queued, so the completion broadcast can't arrive
            // while no receiver is listening.
            context.registerReceiver(receiver, filter);

            // 设置下载请求
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // 显示状态通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // 下载标题
            request.setTitle("下载");
            // 下载描述
            request.setDescription("正在下载");
            // 禁止在 漫游网络 中下载
            request.setAllowedOverRoaming(false);
            // 文件存储路径
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "shouyintong_manager.apk");

            // 加入下载队列并获取下载ID
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The request is queued under the app's external Downloads directory as a fixed file
            // name, and this id identifies it from now on.
            downloadId = downloadManager.enqueue(request);

            // 显示下载进度对话框
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("下载中，请稍后...");
            // Can't be cancelled, so the dialog stays open until installApk or the receiver's
            // error path dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            // 启动定时任务，定时获取下载进度
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // Initial delay 0 makes the first check run at once; checks then repeat every second
            // until the scheduler is shut down on install or on failure.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(71046);
                    updateProgress(downloadId);
                    AppMethodBeat.o(71046);
                }
            }, 0, 1, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            // Undoes the registration if setup failed; IllegalArgumentException, which Android
            // throws for a receiver that isn't registered, is ignored.
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
        }
        AppMethodBeat.o(71071);
    }

    /**
     * Registered for both completion and notification-click broadcasts, but only acts on
     * completion.
     */
    private class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            AppMethodBeat.i(71056);
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                Cursor cursor = null;
                try {
                    // -1 is the default when the extra is missing, so such a broadcast doesn't
                    // match the stored id.
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    // Completion broadcasts for other downloads are ignored.
                    if (ApkDownloader.this.downloadId == downloadId) {
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        cursor = downloadManager.query(query);
                        if (cursor.moveToNext()) {
                            String downloadPath;
                            // Above API 23 the path is taken from the local URI column; older
                            // releases read COLUMN_LOCAL_FILENAME directly.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                downloadPath = Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath();
                            } else {
                                downloadPath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                            }
                            onDownloadComplete(downloadPath);
                        }
                    }
                } catch (Exception e) {
                    // On any failure it stops the progress checks, unregisters the receiver and
                    // dismisses the dialog, so nothing keeps running for a download that won't be
                    // installed.
                    LogHelper.logException(context, e);
                    if (scheduler != null) {
                        scheduler.shutdown();
                    }
                    ApkDownloader.this.context.unregisterReceiver(this);
                    progressDialog.dismiss();
                    e.printStackTrace();
                } finally {
                    // Runs on both the success and the failure path, so the cursor is always
                    // closed.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            AppMethodBeat.o(71056);
        }
    }
}
