/*
 * Picks a CamcorderProfile for a camera device. If qualities were given at construction, it
 * returns the first one the device supports. Otherwise it tries 480P, then 720P, then
 * QUALITY_HIGH. Either way it falls back to CamcorderProfile.get with QUALITY_HIGH. The candidate
 * list is ignored, and the device passed to selectProfile is stored for selectProfileByQuality to
 * use.
 */
package com.webank.mbank.wecamera.recorder;

import android.media.CamcorderProfile;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.device.CameraDevice;

import java.util.List;

public class CamcorderProfileSelector implements Selector {

    /**
     * Assigned by selectProfile and read by selectProfileByQuality, so selectProfileByQuality
     * needs selectProfile to have run first, or this device is null when queried.
     */
    private CameraDevice cameraDevice;

    private int[] qualities;

    public CamcorderProfileSelector(int... qualities) {
        this.qualities = qualities;
    }

    /**
     * Checks hasProfile before get, so an unsupported quality yields null, which firstAvailable
     * and the quality loop treat as a signal to try the next option.
     */
    private CamcorderProfile queryProfile(CameraDevice cameraDevice, int quality) {
        AppMethodBeat.i(88165);
        CamcorderProfile camcorderProfile = CamcorderProfile
                .hasProfile(cameraDevice.getCameraId(), quality) ? CamcorderProfile
                .get(cameraDevice.getCameraId(), quality) : null;
        AppMethodBeat.o(88165);
        return camcorderProfile;
    }

    public CamcorderProfile selectProfile(List<CamcorderProfile> candidates
            , CameraDevice cameraDevice) {
        AppMethodBeat.i(88164);
        CamcorderProfile result = null;
        this.cameraDevice = cameraDevice;

        if (qualities != null && qualities.length > 0) {
            result = selectProfileByQuality(qualities);
        } else {
            // All four arguments are evaluated before firstAvailable runs, including the final
            // unconditional QUALITY_HIGH get; a device lacking 480P but supporting 720P yields the
            // 720P profile.
            result = firstAvailable(queryProfile(cameraDevice,
                    CamcorderProfile.QUALITY_480P),
                    queryProfile(cameraDevice,
                            CamcorderProfile.QUALITY_720P),
                    queryProfile(cameraDevice,
                            CamcorderProfile.QUALITY_HIGH),
                    CamcorderProfile.get(cameraDevice.getCameraId(),
                            CamcorderProfile.QUALITY_HIGH));
        }
        AppMethodBeat.o(88164);
        return result;
    }

    public CamcorderProfile selectProfileByQuality(int... qualities) {
        AppMethodBeat.i(88167);
        CamcorderProfile result = null;
        // An empty or null list returns null here, without the QUALITY_HIGH fallback applied
        // further down.
        if (qualities == null || qualities.length == 0) {
            AppMethodBeat.o(88167);
            return result;
        }

        // Array order is priority order: with qualities {QUALITY_1080P, QUALITY_720P} on a device
        // without 1080P, the 720P profile wins.
        for (int i = 0; i < qualities.length; i++) {
            CamcorderProfile profile = queryProfile(cameraDevice,
                    qualities[i]);

            if (profile != null) {
                result = profile;
                break;
            }
        }

        // Reached when no requested quality is supported, so a non-empty request still yields a
        // profile.
        if (result == null) {
            result = CamcorderProfile.get(cameraDevice.getCameraId(),
                    CamcorderProfile.QUALITY_HIGH);
        }

        AppMethodBeat.o(88167);
        return result;
    }

    public CamcorderProfile firstAvailable(CamcorderProfile... profiles) {

        if (profiles == null || profiles.length == 0) {
            return null;
        }

        for (int i = 0; i < profiles.length; i++) {

            if (profiles[i] != null) {
                return profiles[i];
            }
        }

        return null;
    }

    /**
     * Selector entry point; it delegates to selectProfile, so the candidates argument has no
     * effect on the result.
     */
    @Override
    public Object select(List candidates, CameraDevice cameraDevice) {
        AppMethodBeat.i(88171);
        CamcorderProfile profile = selectProfile(candidates, cameraDevice);
        AppMethodBeat.o(88171);
        return profile;
    }
}
