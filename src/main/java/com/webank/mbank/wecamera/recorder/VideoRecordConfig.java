/*
 * Holds video recording settings as a fluent builder: each setter stores one value and returns
 * this, and the getters expose the values. The constructor sets the defaults: camera video source,
 * microphone audio source, a timestamp name generator, a CamcorderProfileSelector with no
 * qualities, and an empty parameter list. It also sets -1 for width, height, bit rate, frame rate,
 * sample rate, codec and format. The duration is stored with its unit and converted to
 * milliseconds when read.
 */
package com.webank.mbank.wecamera.recorder;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.wecamera.config.CameraConfigItem;
import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.CameraFeature;
import com.webank.mbank.wecamera.video.CameraSetup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoRecordConfig {

    /**
     * max video duration
     * {@link CamcorderProfile#duration}
     */
    private long maxDuration;
    /**
     * Unit of maxDuration, defaulting to milliseconds; neither field has a setter here, so
     * getMaxDuration returns 0 for a new config.
     */
    private TimeUnit durationUnit;

    private VideoNameGenerator nameGenerator;
    /**
     * Never assigned in this class, so getNameProvider returns null.
     */
    private Selector<String> nameProvider;
    private String outputPath;

    /**
     * Never assigned in this class, so getCameraInfo returns null.
     */
    private CameraSetup cameraInfo;

    private Selector<CamcorderProfile> profileProvider;
    /**
     * {@link MediaRecorder#setVideoSize(int, int)}
     */
    private int width;
    private int height;

    /**
     * {@link MediaRecorder#setVideoEncodingBitRate(int)}
     */
    private int bitRate;

    /**
     * {@link MediaRecorder#setVideoFrameRate(int)}
     */
    private int frameRate;

    /**
     * {@link MediaRecorder#setVideoSource(int)}
     */
    private int videoSource;
    /**
     * {@link MediaRecorder#setAudioSource(int)}
     */
    private int audioSource;

    /**
     * These three start at -1 and have getters but no setters in this class, so they stay -1.
     */
    private int audioSampleRate;
    private int videoCodec;
    private int fileFormat;

    /**
     * getParameters returns this same list rather than a copy, so callers add configuration items
     * to it directly.
     */
    private List<CameraConfigItem> parameters;
    /**
     * Never assigned in this class, so getFeatureProvider returns null.
     */
    private Selector<CameraFeature> featureProvider;

    public VideoRecordConfig() {
        AppMethodBeat.i(88153);
        nameGenerator = new DefaultVideoNameGenerator();
        // Built with no qualities, so it uses its 480P, 720P, QUALITY_HIGH fallback order.
        profileProvider = new CamcorderProfileSelector();
        // -1 is the starting value for every numeric setting; only width, height, bitRate and
        // frameRate have setters that change it.
        width = -1;
        height = -1;
        bitRate = -1;
        frameRate = -1;
        audioSampleRate = -1;
        videoCodec = -1;
        fileFormat = -1;
        durationUnit = TimeUnit.MILLISECONDS;

        videoSource = MediaRecorder.VideoSource.CAMERA;
        audioSource = MediaRecorder.AudioSource.MIC;
        parameters = new ArrayList<>();
        AppMethodBeat.o(88153);
    }

    public static VideoRecordConfig create() {
        AppMethodBeat.i(88163);
        VideoRecordConfig videoRecordConfig = new VideoRecordConfig();
        AppMethodBeat.o(88163);
        return videoRecordConfig;
    }

    public Selector<String> getNameProvider() {
        return nameProvider;
    }

    public VideoRecordConfig setVideoSource(int videoSource) {
        this.videoSource = videoSource;
        return this;
    }

    public VideoRecordConfig setNameGenerator(VideoNameGenerator generator) {
        // A null generator is ignored and the previous one is kept, so getNameGenerator never
        // returns null.
        if (generator != null) {
            this.nameGenerator = generator;
        }

        return this;
    }

    public VideoRecordConfig setOutputPath(String outputPath) {
        this.outputPath = outputPath;
        return this;
    }

    public int getVideoSource() {
        return videoSource;
    }

    public VideoRecordConfig setAudioSource(int audioSource) {
        this.audioSource = audioSource;
        return this;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public VideoRecordConfig setBitRate(int bitRate) {
        this.bitRate = bitRate;
        return this;
    }

    public VideoRecordConfig setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public List<CameraConfigItem> getParameters() {
        return parameters;
    }

    public Selector<CameraFeature> getFeatureProvider() {
        return featureProvider;
    }

    public VideoRecordConfig setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getVideoCodec() {
        return videoCodec;
    }

    public int getFileFormat() {
        return fileFormat;
    }

    public int getBitRate() {
        return bitRate;
    }

    public VideoRecordConfig setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getWidth() {
        return width;
    }

    public VideoNameGenerator getNameGenerator() {
        return nameGenerator;
    }

    public int getHeight() {
        return height;
    }

    public CameraSetup getCameraInfo() {
        return cameraInfo;
    }

    public Selector<CamcorderProfile> getProfileProvider() {
        return profileProvider;
    }

    public long getMaxDuration() {
        AppMethodBeat.i(88162);
        // Converts the stored value from durationUnit to milliseconds; for example 2 with SECONDS
        // gives 2000, and TimeUnit.convert saturates at Long.MAX_VALUE on overflow.
        long maxDuration =
                TimeUnit.MILLISECONDS.convert(this.maxDuration, this.durationUnit);
        AppMethodBeat.o(88162);
        return maxDuration;
    }

    public String getOutputPath() {
        return outputPath;
    }
}
