/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the preview area of the face screen: the camera view, the frame mask, the wave and the blurred last frame, kept at the preview's aspect ratio. */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.webank.mbank.wecamera.view.WeCameraView;

public class PreviewFrameLayout extends FrameLayout {
    private final WeCameraView cameraView;
    private final HeadBorderView headBorderView;
    private final DynamicWave wave;
    private final ImageView blurImageView;
    private double aspectRatio = 4.0 / 3;
    private int previewWidth = 640;
    private int previewHeight = 480;

    public PreviewFrameLayout(Context context) {
        this(context, null);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraView = new WeCameraView(context);
        headBorderView = new HeadBorderView(context);
        wave = new DynamicWave(context);
        wave.setVisibility(View.GONE);
        blurImageView = new ImageView(context);
        blurImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        blurImageView.setVisibility(View.GONE);
        addView(cameraView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(blurImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(wave, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(headBorderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WeCameraView getCameraView() {
        return cameraView;
    }

    public HeadBorderView getHeadBorderView() {
        return headBorderView;
    }

    public DynamicWave getWave() {
        return wave;
    }

    /** getWave under the reading screen's name */
    public DynamicWave getDynamicWave() {
        return getWave();
    }

    public RectF getHeadBorderRect() {
        return new RectF(HeadBorderView.computeBorderRect(getContext()));
    }

    /** a face rectangle of the preview frame (rotated to portrait) in this view's coordinates */
    public RectF mapRect(Rect faceRect) {
        float scaleX = getWidth() / (float) Math.min(previewWidth, previewHeight);
        float scaleY = getHeight() / (float) Math.max(previewWidth, previewHeight);
        return new RectF(faceRect.left * scaleX, faceRect.top * scaleY, faceRect.right * scaleX, faceRect.bottom * scaleY);
    }

    /** mapRect under the reading screen's name */
    public RectF mapFaceRect(Rect faceRect) {
        return mapRect(faceRect);
    }

    public void setAspectRatio(double aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        setAspectRatio(Math.max(width, height) / (double) Math.min(width, height));
    }

    public void setBlurImageView(Bitmap bitmap) {
        blurImageView.setImageBitmap(bitmap);
    }

    public void showBlurLayer() {
        blurImageView.setVisibility(View.VISIBLE);
    }

    /** showBlurLayer under the reading screen's name */
    public void showBlurImage() {
        showBlurLayer();
    }

    /** back to the plain frame: no blurred frame, no wave */
    public void resetBorder() {
        blurImageView.setVisibility(View.GONE);
        wave.setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * aspectRatio);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
