/*
 * Defines one way to load an image into an ImageView from a resource id, URL, file path or Bitmap,
 * with each call also given an ImageLoaderHelper.Builder.
 */
package com.ixdevo.common.loader;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载策略
 */
public interface IImageLoader {

    void loadResource(ImageView imageView, int resId, ImageLoaderHelper.Builder builder);

    void loadUrl(ImageView imageView, String imageUrl, ImageLoaderHelper.Builder builder);

    void loadFile(ImageView imageView, String filePath, ImageLoaderHelper.Builder builder);

    void loadBitmap(ImageView imageView, Bitmap bitmap, ImageLoaderHelper.Builder builder);
}
