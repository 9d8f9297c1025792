/*
 * Loads remote images into ImageViews through Glide and compresses bitmaps to JPEG under a byte
 * limit. loadImage wraps the URL in a GlideUrl carrying the ServerConfig user agent header, keeps
 * the view's current drawable as the placeholder and, when a callback is given, reports the
 * outcome through a RequestListener. compressBitmap tries quality 100, then quality 0, then
 * binary-searches the quality between them.
 */
package com.ixdevo.shouyintongagent.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;

import java.io.ByteArrayOutputStream;

public class ImageLoader {
    public static void loadImage(ImageView imageView, String imageUrl) {
        AppMethodBeat.i(47672);
        loadImage(imageView, imageUrl, null);
        AppMethodBeat.o(47672);
    }


    public static void loadImage(final ImageView imageView, String imageUrl, final ResultCallback resultCallback) {
        AppMethodBeat.i(47677);
        // A null or empty URL returns without touching the view, so its current image stays and no
        // callback fires.
        if (TextUtils.isEmpty(imageUrl)) {
            AppMethodBeat.o(47677);
            return;
        }
        // FIT_XY stretches the image to the view bounds regardless of aspect ratio; it is set
        // before loading and again on success.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUrl url = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                .addHeader("User-Agent", ServerConfig.userAgent)
                .build());
        // Glide.with(imageView) ties the request to the view's lifecycle, and the current drawable
        // serves as placeholder so the old image shows while loading.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView)
                .load(url)
                .placeholder(imageView.getDrawable());
        RequestListener<Drawable> listener = null;
        if (resultCallback != null) {
            listener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    AppMethodBeat.i(47653);
                    LogUtils.e("isFirstResource:" + isFirstResource + ",e->" + e.getMessage());
                    resultCallback.onError(e);
                    AppMethodBeat.o(47653);
                    // Returning false lets Glide carry on with its normal failure handling after
                    // the callback has run.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    AppMethodBeat.i(47659);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    resultCallback.onSuccess();
                    AppMethodBeat.o(47659);
                    // Returning false lets Glide set the resource on the view as usual after the
                    // callback.
                    return false;
                }
            };
        }
        if (listener != null) {
            requestBuilder.listener(listener);
        }
        // Starts the load and cancels any earlier Glide request on the same view.
        requestBuilder.into(imageView);
        AppMethodBeat.o(47677);
    }

    private static boolean isBitmapEmpty(Bitmap bitmap) {
        AppMethodBeat.i(47685);
        // A null or zero-sized bitmap counts as empty.
        boolean empty = bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
        AppMethodBeat.o(47685);
        return empty;
    }

    /**
     * 图片压缩方法，将图片数据压缩至指定字节大小内
     *
     * @param bitmap        待压缩的图片数据
     * @param maxCompressed 指定最大的字节数
     */
    public static byte[] compressBitmap(Bitmap bitmap, long maxCompressed) {
        AppMethodBeat.i(47679);
        // Passes recycleKey false, so the caller keeps the bitmap and is responsible for recycling
        // it.
        byte[] bitmapToBytes = compressBitmap(bitmap, maxCompressed, false);
        AppMethodBeat.o(47679);
        return bitmapToBytes;
    }

    public static byte[] compressBitmap(Bitmap bitmap, long maxCompressed, boolean recycleKey) {
        AppMethodBeat.i(47684);
        // An empty bitmap or a non-positive limit returns null, not an empty array.
        if (isBitmapEmpty(bitmap) || maxCompressed <= 0) {
            AppMethodBeat.o(47684);
            return null;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 100; // 0 - 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        // If quality 100 already fits within the limit, those bytes are returned as they are.
        if (outputStream.size() > maxCompressed) {
            quality = 0;
            // 重置outputStream
            outputStream.reset();

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            // If even quality 0 reaches the limit, the quality-0 bytes are returned, so the result
            // can still exceed maxCompressed.
            if (outputStream.size() < maxCompressed) {
                // 0 最小
                int min = 0;
                // 100 最大
                int max = 100;

                // Binary search over quality 0 to 100 for the highest quality whose output is not
                // above the limit, taking at most seven encodes.
                while (min <= max) {
                    // 取中间数
                    quality = (min + max) / 2;

                    outputStream.reset();

                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

                    long currSize = outputStream.size();

                    if (currSize == maxCompressed) {
                        break;
                    } else if (currSize > maxCompressed) {
                        max = quality - 1;
                    } else {
                        min = quality + 1;
                    }
                }

                // max equals quality - 1 only when the last try was too large, so the stream is
                // re-encoded at max, the highest quality tried that fits. After an exact-match
                // break or a last try that fit, max is at least quality and those bytes are kept.
                if (max == quality - 1) {
                    quality = max;
                    // 重置outputStream
                    outputStream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                }
            }
        }

        byte[] result = outputStream.toByteArray();
        // Recycling happens after toByteArray, so the returned bytes stay valid; the early null
        // return never recycles.
        if (recycleKey && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        AppMethodBeat.o(47684);
        return result;
    }
}
