/*
 * Records video from an android.hardware.Camera through a MediaRecorder. start first builds and
 * configures a recorder: profile, sources, orientation, output file, error listener and extra
 * recorder items. Only if that succeeds does it call prepare and start; stop or cancel later stops
 * it, releases it and relocks the camera so the app gets the camera back. The recording flag,
 * config and output path are shared across these calls and feed the success results. Each failure
 * path releases the recorder and relocks the camera, and is reported as a failed CameraResult
 * instead of an exception.
 */
package com.webank.mbank.wecamera.device.v1;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.wecamera.device.CameraStateListener;
import com.webank.mbank.wecamera.config.CameraConfigBuilder;
import com.webank.mbank.wecamera.config.CameraConfigItem;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.CameraFeature;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.error.ErrorHandler;
import com.webank.mbank.wecamera.log.CameraLog;
import com.webank.mbank.wecamera.video.RecordSession;
import com.webank.mbank.wecamera.recorder.VideoRecordConfig;
import com.webank.mbank.wecamera.recorder.CameraResult;
import com.webank.mbank.wecamera.recorder.RecordInfo;
import com.webank.mbank.wecamera.recorder.RecordResults;
import com.webank.mbank.wecamera.util.OrientationUtils;

import java.io.File;
import java.util.List;

public class Camera1VideoRecorder implements RecordSession {

  private CameraStateListener cameraSession;
  private MediaRecorder       mediaRecorder;
  private Camera1Device cameraDevice;
  private VideoRecordConfig   config;
  private final int           cameraId;

  /**
   * Volatile because isRecording may be read from a thread other than the one that starts or stops
   * recording; it is only true between a successful start and the next stop.
   */
  private volatile boolean    recording = false;

  public Camera1VideoRecorder(CameraStateListener cameraSession, Camera1Device cameraDevice,
      int cameraId) {
    this.cameraSession = cameraSession;
    this.cameraDevice = cameraDevice;
    this.cameraId = cameraId;
  }

  private String outputPath;

  /**
   * Success needs both steps. A failed prepare or a failed prepare/start call both give a fail
   * result, and recording stays false.
   */
  @Override
  public CameraResult<RecordInfo> start(VideoRecordConfig config, String videoPath) {
    AppMethodBeat.i(87795);
    // Stored before preparing, because prepareRecorder reads the extra parameters from this field,
    // and stop and cancel put it into their results.
    this.config = config;
    CameraResult<RecordInfo> cameraResult ;
    if (prepareRecorder(config, videoPath)) {
      recording = startRecorder();
      if (recording) {
        cameraResult = RecordResults.success(config, outputPath);
      } else {
        cameraResult =RecordResults.fail();
      }
    } else {
      cameraResult =RecordResults.fail();
    }
    AppMethodBeat.o(87795);
    return cameraResult;
  }

  @Override
  public boolean isRecording() {
    return recording;
  }

  /**
   * Calling stop without a running recording only logs a warning and returns fail. Otherwise the
   * result depends only on whether MediaRecorder.stop threw; the recorder is released either way.
   */
  @Override
  public CameraResult<RecordInfo> stop() {
    CameraResult<RecordInfo> cameraResult;
    AppMethodBeat.i(87796);
    if (!recording) {
      CameraLog.warn("V1CameraRecorder", "you must start record first,then stop record.");
      cameraResult= RecordResults.fail();
      AppMethodBeat.o(87796);
      return cameraResult;
    }
    boolean stopResult = stopRecorder();
    CameraLog.info("V1CameraRecorder", "stop record:" + stopResult);
    if (stopResult){
      cameraResult =  RecordResults.success(config, outputPath);
    }else{
      cameraResult =    RecordResults.fail();
    }
    AppMethodBeat.o(87796);
    return cameraResult;
  }

  /**
   * The result is success even when nothing was recording. When a recording is running, it is
   * stopped first so the file is closed, and then its output file is deleted.
   */
  @Override
  public CameraResult<RecordInfo> cancel() {
    AppMethodBeat.i(87797);
    CameraLog.debug("V1CameraRecorder", "cancel record.");
    if (recording) {
      stop();
      clearOutputFile();
    }
    CameraResult<RecordInfo> cameraResult = RecordResults.success(config, outputPath);
    AppMethodBeat.o(87797);
    return cameraResult;
  }

  /**
   * Any exception from building or deleting the file is logged and swallowed, so a cancel never
   * fails because of cleanup.
   */
  private void clearOutputFile() {
    AppMethodBeat.i(87798);
    CameraLog.debug("V1CameraRecorder", "clear record output");
    try {
      File outputFile = new File(outputPath);
      if (outputFile.isFile() && outputFile.exists()) {
        outputFile.delete();
      }
    } catch (Exception e) {
      CameraLog.error("V1CameraRecorder", e, "clear record file failed");
    }
    AppMethodBeat.o(87798);
  }

  /**
   * A custom name provider is pushed into the camera session's config, so the session sees the
   * same provider the recording uses.
   */
  private void applyRecordConfig(VideoRecordConfig config) {
    AppMethodBeat.i(87805);
    //apply custom name provider.
    if (config.getNameProvider() != null) {
      this.cameraSession.updateConfig(new CameraConfigBuilder() .nameProvider(config.getNameProvider()));
    }
    AppMethodBeat.o(87805);
  }

  private CamcorderProfile buildProfile(VideoRecordConfig config) {
    AppMethodBeat.i(87809);
    // The provider gets null as its candidate list. A negative config value keeps the profile's
    // own setting.
    CamcorderProfile profile = config.getProfileProvider().select(null, cameraDevice);
    if (config.getBitRate() >= 0) {
      profile.videoBitRate = config.getBitRate();
    }
    if (config.getAudioSampleRate() >= 0) {
      profile.audioSampleRate = config.getAudioSampleRate();
    }

    if (config.getVideoCodec() >= 0) {
      profile.videoCodec = config.getVideoCodec();
    }

    if (config.getFileFormat() >= 0) {
      profile.fileFormat = config.getFileFormat();
    }

    // The frame size comes from the feature provider's pick among the supported video sizes. If
    // there is no provider, or it returns null, the current preview size is used. For example,
    // with no provider and a 1280x720 preview, the profile records 1280x720.
    boolean hasSetFeature = false;
    if (config.getFeatureProvider() != null) {
      CameraFeature feature = config.getFeatureProvider()
          .select(cameraDevice.getConfig().getSupportedVideoSizes(), cameraDevice);
      if (feature != null) {
        profile.videoFrameWidth = feature.width;
        profile.videoFrameHeight = feature.height;
        hasSetFeature = true;
      }
    }

    if (!hasSetFeature) {
      CameraFeature feature = cameraSession.getCameraFeatures().getPreviewSize();
      profile.videoFrameWidth = feature.width;
      profile.videoFrameHeight = feature.height;
    }
    AppMethodBeat.o(87809);
    return profile;
  }

  /**
   * The call order follows MediaRecorder's rules. The camera is unlocked and handed over first.
   * Sources must be set before setProfile, which also sets the output format, and the output file
   * must be set after that. Everything before prepare is done here, and any exception turns into a
   * false return.
   */
  private boolean prepareRecorder(VideoRecordConfig config, String videoPath) {
    AppMethodBeat.i(87803);
    try {
      CamcorderProfile profile = buildProfile(config);
      // The parameters are read while this process still holds the camera lock, before unlock
      // passes the camera to the recorder; they are later handed to each RecorderConfigItem.
      android.hardware.Camera.Parameters parameters = cameraDevice.getCamera().getParameters();

      applyRecordConfig(config);

      CameraLog.debug("V1CameraRecorder", "init recorder");

      mediaRecorder = new MediaRecorder();
      // The camera must be unlocked before MediaRecorder.setCamera, or the recorder cannot use it.
      cameraDevice.getCamera().unlock();
      mediaRecorder.reset();
      // Step 1: Unlock and set camera to MediaRecorder
      mediaRecorder.setCamera(cameraDevice.getCamera());

      // Step 2: Set sources
      mediaRecorder.setAudioSource(config != null ? config.getAudioSource() : 1);// MediaRecorder.AudioSource.MIC
      mediaRecorder.setVideoSource(config != null ? config.getVideoSource() : 1); // MediaRecorder.VideoSource.CAMERA

      // Step 3: Set output orientation
      mediaRecorder.setOrientationHint(getOrientationHint());

      // This has to come after both setAudioSource and setVideoSource, because setProfile also
      // sets the encoders and the format for those sources.
      mediaRecorder.setProfile(profile);

      // Step 6: Set output file
      outputPath = resolveOutputPath(config, videoPath);
      mediaRecorder.setOutputFile(outputPath);

      // Errors during recording are reported as a device CameraException with code -2 and the what
      // and extra values, for example "[1,-1007]". The recording flag is left unchanged here.
      mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
          AppMethodBeat.i(87789);
          ErrorHandler.handle(
              CameraException.ofDevice(-2, "[" + what + "," + extra + "]"));
          CameraLog.error(
              "V1CameraRecorder", "what="+what+",extra="+extra);
          AppMethodBeat.o(87789);
        }
      });

      List<CameraConfigItem> cameraConfigItems = this.config.getParameters();
      if (cameraConfigItems != null) {
        if (cameraConfigItems.size() > 0) {
          // The items are walked from last to first, so later items are applied first and earlier
          // ones can overwrite their settings. Items that are not RecorderConfigItem are skipped.
          for (int i = cameraConfigItems.size() - 1; i >= 0; i--) {
            CameraConfigItem configItem = cameraConfigItems.get(i);
            if (configItem instanceof RecorderConfigItem) {
              ((RecorderConfigItem) configItem).apply(mediaRecorder, cameraDevice, parameters);
            }
          }
        }
      }
    } catch (Exception e) {
      // The recorder is released if one exists, and the camera is relocked so that preview can go
      // on. This also catches the IllegalArgumentException from resolveOutputPath.
      CameraLog.error("V1CameraRecorder", e, "init recorder failed");
      if (mediaRecorder != null) {
        mediaRecorder.release();
      }
      lockCamera();
      AppMethodBeat.o(87803);
      return false;
    }
    AppMethodBeat.o(87803);
    return true;
  }

  /**
   * An empty path gives outDir plus a generated name. A relative path is placed under outDir, for
   * example "/data/rec" and "a.mp4" give "/data/rec/a.mp4", and it throws if no outDir is set. An
   * absolute path is used as given.
   */
  private String resolveOutputPath(VideoRecordConfig config, String videoPath) {
    AppMethodBeat.i(87807);
    if (TextUtils.isEmpty(videoPath)) {
      videoPath =
          config.getOutputPath() + File.separator + config.getNameGenerator()
              .generate(config);
    } else if (!new File(videoPath).isAbsolute()) {
      if (TextUtils.isEmpty(config.getOutputPath())) {
        IllegalArgumentException argumentException = new IllegalArgumentException(
            "you use relative path ,so you must special RecordConfig.outDir ");
        AppMethodBeat.o(87807);
        throw argumentException;
      } else {
        videoPath = config.getOutputPath() + File.separator + videoPath;
      }
    }
    File outputFile = new File(videoPath);
    // Missing parent directories are created so setOutputFile gets a writable location; the result
    // of mkdirs is not checked.
    if (!outputFile.getParentFile().exists()) {
      outputFile.getParentFile().mkdirs();
    }
    AppMethodBeat.o(87807);
    return videoPath;
  }

  /**
   * For the front camera the rotation direction is reversed, modulo 360: a display orientation of
   * 90 gives a hint of 270, and 0 gives (360 - 0) % 360 = 0.
   */
  private int getOrientationHint() {
    AppMethodBeat.i(87808);
    int displayOrientation = OrientationUtils.computeDisplayOrientation(cameraDevice.getFacing(),cameraDevice.getSensorOrientation(),cameraId);
    if (cameraDevice.getFacing()
        == CameraFacing.FRONT) {
      displayOrientation = (360 - displayOrientation) % 360;
    }

    AppMethodBeat.o(87808);
    return displayOrientation;
  }

  /**
   * prepare must come before start. If either one fails, the recorder is released and the camera
   * relocked, and false keeps recording false.
   */
  private boolean startRecorder() {
    AppMethodBeat.i(87811);
    try {
      CameraLog.debug("V1CameraRecorder", "start recorder");
      // Step 7: Start recording
      mediaRecorder.prepare();
      mediaRecorder.start();
    } catch (Exception e) {
      CameraLog.error("V1CameraRecorder", e, "start recorder failed");
      releaseRecorder();
      AppMethodBeat.o(87811);
      return false;
    }
    AppMethodBeat.o(87811);
    return true;
  }

  private boolean stopRecorder() {
    AppMethodBeat.i(87814);
    boolean success = true;
    try {
      CameraLog.debug("V1CameraRecorder", "stop recorder");
      mediaRecorder.stop(); // stop the recording
    } catch (Exception e) {
      success = false;
      CameraLog.error("V1CameraRecorder", e, "stop recorder failed");
    } finally {
      // This runs even when stop throws, for example when MediaRecorder has received no data. The
      // flag is cleared and the camera is handed back whatever happens.
      recording = false;
      releaseRecorder();
      AppMethodBeat.o(87814);
    }
    return success;
  }

  /**
   * The released recorder is not reused; prepareRecorder creates a new one for each start.
   */
  private void releaseRecorder() {
    AppMethodBeat.i(87815);
    CameraLog.debug("V1CameraRecorder", "release recorder");
    mediaRecorder.reset();
    mediaRecorder.release();
    lockCamera();
    AppMethodBeat.o(87815);
  }

  /**
   * Takes the camera back from MediaRecorder so that this process can use it again for preview and
   * parameter changes.
   */
  private void lockCamera() {
    AppMethodBeat.i(87816);
    cameraDevice.getCamera().lock();
    AppMethodBeat.o(87816);
  }
}
