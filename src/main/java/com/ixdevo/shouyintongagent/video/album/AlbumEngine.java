/*
 * Loads every video that the device's MediaStore lists into AlbumInfo items on a private
 * background HandlerThread and reports progress through an AlbumListener. init must run first: it
 * stores the Context, starts the worker thread and creates the handler that loadAlbums posts to.
 * release later drops pending work and stops that thread. Each load queries the video table, looks
 * up a thumbnail path for each row with a second query, sorts newest first and calls the listener
 * from the worker thread. The albums list is shared by loadAlbums, queryVideos and sortByTime, and
 * each of them touches it only on that worker thread.
 */
package com.ixdevo.shouyintongagent.video.album;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AlbumEngine {

    private Context context;

    private Handler handler;

    private ArrayList<AlbumInfo> albums;

    private HandlerThread thread;

    /**
     * Looks up the thumbnail table row whose video_id equals origId and returns its _data path;
     * for example, origId 42 gives the selection "video_id = 42". If no row matches or the query
     * throws anything, the result is null, and the cursor is closed in every case.
     */
    public static String getThumbnailPath(Context context, String targetUri, long origId) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection,
                    "video_id = " + origId, null, null);
            if (cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                return path;
            }
        } catch (Throwable e) {
            // 查询失败时没有缩略图
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
        
    }

    /**
     * Sorts albums in place by DATE_ADDED, newest first, so times 100, 300, 200 end up as 300,
     * 200, 100. Equal times compare as 0, and because Collections.sort is stable they keep their
     * query order.
     */
    private void sortByTime() {
        if (albums == null || albums.isEmpty()) return;

        Collections.sort(albums, new Comparator<AlbumInfo>() {
            private int compareByTime(AlbumInfo info1, AlbumInfo info2) {
                return info1.getTime() == info2.getTime() ? 0 : (info1.getTime() > info2.getTime() ? -1 : 1);
            }

            @Override
            public int compare(AlbumInfo currentBookInfo, AlbumInfo deepCopyCurrentBookInfo) {
                return compareByTime(currentBookInfo, deepCopyCurrentBookInfo);
            }
        });
    }

    private void queryVideos(AlbumListener listener) {
        String[] videoProjection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.SIZE};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, null, null, null);
            if (cursor == null) return;
            // Each row adds one AlbumInfo marked as a video; MediaStore stores DATE_ADDED in
            // seconds and DURATION in milliseconds, and both are copied as they are.
            while (cursor.moveToNext()) {
                int _id = 0;
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                String display_name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                long time = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                String mime_type = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                _id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));

                // One extra thumbnail query runs for each video row, so a library of n videos
                // costs n + 1 queries.
                String thumbnailPath = getThumbnailPath(context, data, _id);
                AlbumInfo albumInfo = new AlbumInfo(data, time, display_name, mime_type, thumbnailPath, duration, true);
                albums.add(albumInfo);
            }
        } catch (Throwable e) {
            if (listener != null) {
                listener.onError(1);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Needs init to have run, since it uses the handler and thread created there. Loads not yet
     * started are discarded, while one already running finishes before the thread quits.
     */
    public void release() {

        handler.removeCallbacksAndMessages(null);

        thread.quitSafely();
    }

    public void init(Context context) {
        this.context = context;

        thread = new HandlerThread("AlbumEngine worker", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
            }
        };

        // Replaced by each loadAlbums run, so results of earlier calls are not carried over.
        albums = new ArrayList<>();
    }

    /**
     * Throws if init was not called. Otherwise it queues one load on the single worker thread and
     * returns at once, so several calls run one after another in call order.
     */
    public void loadAlbums(final AlbumListener listener) {
        // 确保已执行初始化
        if (context == null) {
            throw new IllegalArgumentException("please init first...");
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // 回调-开始查询
                if (listener != null) listener.onStart();

                // 查询视频
                albums = new ArrayList<>();
                queryVideos(listener);

                // onEmpty does not end the run: sorting, onLoaded with the empty list and
                // onComplete still follow.
                if (albums == null || albums.size() == 0) {
                    if (listener != null) listener.onEmpty();
                }

                // 降序排序
                sortByTime();

                // 回调成功
                if (listener != null) {
                    // Runs on the worker thread and hands over the engine's own list for this load.
                    listener.onLoaded(albums);
                    listener.onComplete();
                }
            }
        });
    }

}
