/*
 * Drives one recording session. A private single-thread executor runs setup, result and
 * stop-listener tasks in the order they are submitted. Stop and cancel requests run their result
 * lookups on the shared task executor. A HandlerThread reports progress once per second and can
 * stop the recording after a maximum duration. The startLatch links the two sides: a stop-listener
 * task blocks the record thread until stopRecord or cancelRecord counts the latch down. Every
 * callback reaches the main thread through MainThread.
 */
package com.webank.mbank.wecamera.video;

import android.os.Handler;
import android.os.HandlerThread;

import com.webank.mbank.wecamera.log.CameraLog;
import com.webank.mbank.wecamera.recorder.VideoRecordConfig;
import com.webank.mbank.wecamera.util.MainThread;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;

public class RecordController implements CameraSession {


    /**
     * Supplies the recording config. It is read on the record thread by the constructor's task and
     * by addRecordCallback.
     */
    private RecordResult<RecordConfig> resultSource;
    private RecordSession session;
    //执行停止、取消任务的线程池
    private ExecutorService taskExecutor;
    //记录任务的线程池
    private ExecutorService recordExecutor;
    /**
     * Camera info taken from the config params in addRecordCallback. It receives record and stop
     * results ahead of the caller's own callback.
     */
    private CameraSetup listener;
    private FutureTask<RecordConfig> stopTask;
    /**
     * One-shot gate opened by the first stop or cancel request. Later countDown calls have no
     * further effect.
     */
    private CountDownLatch startLatch = new CountDownLatch(1);

    private FutureTask<RecordConfig> cancelTask;
    private HandlerThread autoStopThread;
    private Handler autoStopHandler;

    public RecordController(RecordResult<RecordConfig> recordResultSource, RecordSession session, ExecutorService taskExecutor) {
        this.resultSource = recordResultSource;
        this.session = session;
        this.taskExecutor = taskExecutor;
        // The field is still null while the constructor runs, so each controller creates its own
        // named single thread.
        if (recordExecutor == null) {
            recordExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread processThread = new Thread(r);
                    processThread.setName("WeCamera-RecordThread");

                    return processThread;
                }
            });
        }

        // This runs on the record thread, so resultSource.getResult finishes before any callback
        // or stop-listener task that is queued later.
        recordExecutor.submit(new Runnable() {
            @Override
            public void run() {
                //录制开启时，安排自动停止任务
                RecordConfig recordConfig = resultSource.getResult();
                if (recordConfig != null && recordConfig.isEnabled()) {
                    scheduleAutoStop(recordConfig.getParams());
                }
            }
        });
    }

    /**
     * 设置一个定时录像时长，达到最长录像时间后，自动停止。
     */
    private void scheduleAutoStop(final VideoRecordConfig config) {

        autoStopThread = new HandlerThread("auto_stop_record");
        autoStopThread.start();
        autoStopHandler = new Handler(autoStopThread.getLooper());
        final int[] count = {0};
        autoStopHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // While recording, this reports elapsed seconds and re-posts itself every 1000 ms.
                // Once recording stops the loop ends, and the looper is quit here only when no
                // auto-stop task exists to quit it.
                if(session.isRecording()){
                    count[0]++;
                    CameraSetup cameraSetup = config.getCameraInfo();
                    dispatchProgress(cameraSetup,count[0]);
                    autoStopHandler.postDelayed(this,1000);
                } else if (config.getMaxDuration() <= 0) {
                    //Ensure release loop thread
                    autoStopThread.quit();
                }
            }
        },1000);

        // Example: a max duration of 5000 ms posts the stop task five seconds out, while progress
        // ticks run every second.
        if (config.getMaxDuration() > 0) {
            CameraLog.info("WeRecordController", "send auto stop after " + config.getMaxDuration() + "ms.");
            Runnable autoStopTask = new Runnable() {
                @Override
                public void run() {
                    CameraLog.debug("WeRecordController", "auto stop task came.");
                    if (session.isRecording()) {
                        CameraLog.info("WeRecordController", "auto stop occur && stop record");
                        stopRecord();
                    }
                    //Ensure release loop thread
                    autoStopThread.quit();
                }
            };
            autoStopHandler.postDelayed(autoStopTask, config.getMaxDuration());
        }
    }

    private void dispatchProgress(final CameraSetup setup, final int progress) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if(setup != null){
                    setup.onProgress(progress);
                }
            }
        });
    }

    private void dispatchRecordResult(final RecordCallback callback, final RecordConfig result) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read on the main thread after the record thread has set it. It
                // is notified before the caller's callback.
                if (listener != null) {
                    listener.onRecordResult(result);
                }
                callback.onRecordResult(result);
            }
        });
    }

    private void dispatchStopResult(final StopListener stopListener, final RecordConfig result) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStopResult(result);
                }
                stopListener.onStopResult(result);
            }
        });
    }

    @Override
    public CameraSession addRecordCallback(final RecordCallback callback) {
        recordExecutor.submit(new Runnable() {
            @Override
            public void run() {
                RecordConfig config = resultSource.getResult();
                // Params can be null, as in a disabled config; listener then keeps its earlier
                // value.
                if (config.getParams() != null) {
                    listener = config.getParams().getCameraInfo();
                }
                dispatchRecordResult(callback, config);
            }
        });
        return this;
    }

    @Override
    public CameraSession addStopListener(final StopListener stopListener) {
        recordExecutor.submit(new Runnable() {
            @Override
            public void run() {
                // Checked when the task runs, not when the listener is added. If recording has
                // already ended by then, the listener is never called.
                if (!session.isRecording()) {
                    return;
                }

                //如果没有调用停止或取消录制，那么这里会一直阻塞
                CameraLog.debug("WeRecordController", "stop listener executor start");
                try {
                    // Blocks the record thread until a stop or cancel request. Until then, every
                    // later task on this executor waits as well.
                    startLatch.await();
                } catch (InterruptedException e) {
                    CameraLog.error("WeRecordController", e, "stop latch interrupted.");
                }

                CameraLog.debug("WeRecordController", "stop task created, wait get result.");
                // When only cancelRecord opened the latch, stopTask is null and the listener is
                // not called.
                if (stopTask == null) {
                    return;
                }

                RecordConfig config = null;
                try {
                    // Waits until the task executor has run the session's stop lookup. If that
                    // fails, config stays null and null is dispatched.
                    config = stopTask.get();
                } catch (Exception e) {
                    CameraLog.error("WeRecordController", e, "get stop record result exception");
                }

                dispatchStopResult(stopListener, config);
            }
        });
        return this;
    }

    @Override
    public boolean isRecording() {
        return session.isRecording();
    }

    @Override
    public RecordStopper stopRecord() {
        // Acts only while recording; after the session stops, a call just returns this.
        if (session.isRecording()) {
            final RecordResult<RecordConfig> result = session.getStopResult();
            CameraLog.debug("WeRecordController", "camera record is running & stop record.");
            // stopTask is stored before countDown, so the released stop-listener task sees it.
            stopTask = new FutureTask<>(new Callable<RecordConfig>() {
                @Override
                public RecordConfig call() throws Exception {
                    return result.getResult();
                }
            });
            taskExecutor.submit(stopTask);
            startLatch.countDown();
        }
        return this;
    }

    @Override
    public RecordCanceller cancelRecord() {
        if (session.isRecording()) {
            // Mirrors stopRecord using the session's cancel result. It opens the same latch but
            // leaves stopTask unset.
            final RecordResult<RecordConfig> result = session.getCancelResult();
            CameraLog.debug("WeRecordController", "camera record is running & cancel record.");
            cancelTask = new FutureTask<RecordConfig>(new Callable<RecordConfig>() {
                @Override
                public RecordConfig call() throws Exception {
                    return result.getResult();
                }
            });
            taskExecutor.submit(cancelTask);
            startLatch.countDown();
        }
        return this;
    }


}
