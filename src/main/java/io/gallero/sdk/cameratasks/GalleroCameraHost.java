package io.gallero.sdk.cameratasks;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.Camera;

import com.commonsware.cwac.camera.CameraHost;

import com.commonsware.cwac.camera.PictureTransaction;
import com.commonsware.cwac.camera.SimpleCameraHost;

import io.gallero.sdk.camera.BasePictureCallback;
import io.gallero.sdk.exceptions.camera.CameraParametersException;
import io.gallero.sdk.files.camera.CameraSizeHelper;
import io.gallero.sdk.files.camera.CameraSizeHelper.AspectRatioComparator;
import io.gallero.sdk.files.camera.CameraSizeHelper.LargestSizeComparator;
import io.gallero.sdk.logging.LoggerProvider;
import io.gallero.sdk.util.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Camera host that sets how the camera is opened and used: which camera, preview format and size,
 * picture size, shutter callback, autofocus forwarding and full-bleed preview. Each captured
 * picture is fanned out to every registered picture callback, along with the finder rectangle and
 * mirror flag. Its public fields are plain mutable settings that these overrides read on each
 * call.
 */
public final class GalleroCameraHost extends SimpleCameraHost {
    /**
     * Insertion-ordered and free of duplicates; saveImage iterates it while holding its monitor,
     * so code that adds or removes callbacks should lock the same set.
     */
    public final Set<BasePictureCallback> pictureCallbacks = new LinkedHashSet();
    public final Logger logger = LoggerProvider.logger;
    public boolean autoFocusEnabled = true;
    public boolean mirrored;
    public boolean shutterSoundEnabled = true;
    /**
     * Handed out by getShutterCallback only while shutterSoundEnabled is true.
     */
    public Camera.ShutterCallback shutterCallback = NoOpShutterCallback.INSTANCE;
    /**
     * Passed unchanged to every picture callback on each capture.
     */
    public List<? extends PointF> finderRect = Collections.emptyList();
    public CameraFacing facing = CameraFacing.BACK;
    /**
     * When set, these override the computed preview and picture sizes.
     */
    public Camera.Size customPreviewSize;
    public Camera.Size customPictureSize;
    public PreviewFitMode fitMode = PreviewFitMode.FILL_IN;

    public GalleroCameraHost(Context context) {
        super(context);
    }

    @Override
    public CameraHost.RecordingHint getRecordingHint() {
        return CameraHost.RecordingHint.STILL_ONLY;
    }

    // Tells the camera host whether the front-facing camera is used.
    @Override
    public boolean useFrontFacingCamera() {
        boolean frontFacing;
        switch (this.facing) {
            case BACK:
                frontFacing = false;
                break;
            case FRONT:
            case FRONT_MIRRORED:
                frontFacing = true;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return frontFacing;
    }

    @Override
    public Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters) {
        this.logger.logMethod();
        // Forces preview format code 17 on every preview setup, replacing whatever the parameters
        // held.
        parameters.setPreviewFormat(17);
        return parameters;
    }

    @Override
    public Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters) throws CameraParametersException {
        this.logger.logMethod();
        Camera.Size pictureSize = this.customPictureSize;
        if (pictureSize == null) {
            pictureSize = CameraSizeHelper.getLargestPictureSize(parameters);
        }

        return pictureSize;
    }

    @Override
    public Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) throws CameraParametersException {
        this.logger.logMethod();
        Camera.Size previewSize = this.customPreviewSize;
        if (previewSize == null) {
            this.logger.logMethod();
            Camera.Size largestPictureSize = CameraSizeHelper.getLargestPictureSize(parameters);
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes != null && !sizes.isEmpty()) {
                double targetRatio = (double) largestPictureSize.width / (double) largestPictureSize.height;
                Comparator<Camera.Size> comparator = new LargestSizeComparator();
                List<Camera.Size> matchedPictureSizes = new ArrayList<>();

                for (Camera.Size size : sizes) {
                    double currentRatio = (double) size.width / (double) size.height;
                    double diff = Math.abs(targetRatio - currentRatio);
                    if (diff < 0.1D) {
                        matchedPictureSizes.add(size);
                    }
                }

                if (matchedPictureSizes.isEmpty()) {
                    // No size is within tolerance, so it falls back to the size that
                    // AspectRatioComparator ranks closest to the target ratio.
                    previewSize = Collections.min(sizes, new AspectRatioComparator(targetRatio));
                } else {
                    previewSize = Collections.max(matchedPictureSizes, comparator);
                }
            } else {
                // A null or empty preview size list cannot be used, so it is reported as invalid
                // parameters.
                throw new CameraParametersException("Could not get a list of camera preview sizes. Camera parameters are invalid.");
            }
        }

        return previewSize;
    }

    @Override
    public Camera.ShutterCallback getShutterCallback() {
        // Null means no shutter callback, so sound is off and the configured callback is not used.
        return this.shutterSoundEnabled ? this.shutterCallback : null;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Autofocus results reach the base class only while autofocus is enabled; otherwise they
        // are dropped.
        if (this.autoFocusEnabled) {
            super.onAutoFocus(success, camera);
        }

    }

    @Override
    public void saveImage(PictureTransaction xact, byte[] image, int imageOrientation) {
        this.logger.logMethod();
        synchronized (this.pictureCallbacks) {
            for (BasePictureCallback callback : this.pictureCallbacks) {
                // Every callback receives the same image array, so a callback that changes it
                // affects the ones after it.
                callback.onPictureTakenInternal(image, imageOrientation, this.finderRect, this.mirrored);
            }
        }

    }

    @Override
    public boolean useFullBleedPreview() {
        boolean fullBleed;
        // FILL_IN maps to full-bleed (true), FIT_IN to false; any other value throws.
        switch (this.fitMode) {
            case FIT_IN:
                fullBleed = false;
                break;
            case FILL_IN:
                fullBleed = true;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return fullBleed;
    }
}
