/*
 * Gives callers the views of a scan screen: a SurfaceView for the camera preview, a crop
 * container, a scan-line image, and four images named as masks for the top, bottom, left and
 * right. A concrete subclass finds the views and passes them to the constructor, which keeps each
 * one as a final field.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of signed_fragment_bind_code_scan.xml that the binding reads.
 */
public abstract class SignedFragmentBindCodeScanBinding extends ViewDataBinding {
  public final ImageView bottomMask;

  public final RelativeLayout captureCropLayout;

  public final ImageView captureScanLine;

  public final ImageView leftMask;

  /**
   * A SurfaceView, so frames can be drawn into its own surface apart from the normal view drawing.
   */
  public final SurfaceView previewView;

  public final ImageView rightMask;

  public final ImageView topMask;

  protected SignedFragmentBindCodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomMask,
      RelativeLayout captureCropLayout,
      ImageView captureScanLine,
      ImageView leftMask,
      SurfaceView previewView,
      ImageView rightMask,
      ImageView topMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMask = bottomMask;
    this.captureCropLayout = captureCropLayout;
    this.captureScanLine = captureScanLine;
    this.leftMask = leftMask;
    this.previewView = previewView;
    this.rightMask = rightMask;
    this.topMask = topMask;
  }
}
