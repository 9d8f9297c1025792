/*
 * Full-screen viewer for one image whose address arrives as the picUrl intent extra, with a
 * toolbar action that saves the displayed image as a JPEG. start packs the extra and launches the
 * activity, and onCreate reads it back and has Glide load the bitmap into the image view
 * asynchronously. saveImage takes whatever bitmap the image view holds at that moment, writes it
 * to a new file in a subfolder of the public pictures directory and asks the media scanner to
 * index it.
 */
package com.ixdevo.android.jinjianbao.core.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.PictureLookOverBinding;
import com.ixdevo.shouyintongagent.utils.ToastHelper;

import java.io.File;
import java.io.IOException;

public class PictureLookOverActivity extends BaseBindingActivity<PictureLookOverBinding, BasePresenter> {

    private String picUrl;

    /**
     * A null or empty picUrl leads to a toast in onCreate instead of an image load.
     */
    public static void start(Context context, String picUrl) {
        AppMethodBeat.i(4836);
        Intent intent = new Intent(context, PictureLookOverActivity.class);
        intent.putExtra("picUrl", picUrl);
        context.startActivity(intent);
        AppMethodBeat.o(4836);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.picture_look_over;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        AppMethodBeat.i(4838);
        setSupportActionBar(binding.toolBar);
        // The back arrow is set up only when the toolbar exists and home-as-up is enabled. After
        // this block, the toolbar, cast to CustomTitleView, sends its right-hand action to
        // saveImage.
        if (binding.toolBar != null && isHomeAsUpEnabled()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolBar.setNavigationIcon(com.ixdevo.lib.permission.R.drawable.icon_back);
        }
        ((CustomTitleView) binding.toolBar).setOnRightClickListener(view -> PictureLookOverActivity.this.saveImage(view));
        AppMethodBeat.o(4838);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4837);
        super.onCreate(savedInstanceState);
        // An absent extra falls back to an empty string, so the isEmpty check below covers both a
        // missing address and a blank one.
        picUrl = getIntent().getExtras().getString("picUrl", "");
        if (TextUtils.isEmpty(picUrl)) {
            ToastHelper.showToast("无可显示图片");
        } else {
            // The bitmap arrives later through onResourceReady, so the image view stays empty
            // until loading finishes, and saveImage checks for that empty state.
            Glide.with(this).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    AppMethodBeat.i(4785);
                    binding.imagePicture.setImageBitmap(bitmap);
                    AppMethodBeat.o(4785);
                }
            });
        }
        AppMethodBeat.o(4837);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    private void saveImage(View view) {
        AppMethodBeat.i(4839);
        try {
            File externalDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "hsy");
            if (!externalDirectory.exists()) {
                externalDirectory.mkdir();
            }
            // createTempFile inserts a unique part between the prefix and the suffix, so repeated
            // saves never overwrite each other. The file exists before the drawable is checked,
            // which is why each early return below deletes it.
            File tempFile = File.createTempFile("hdimg_", ".jpg", externalDirectory);
            Drawable drawable = binding.imagePicture.getDrawable();
            if (drawable == null) {
                tempFile.delete();
                showText((CharSequence) "图片正在加载，请稍候");
                AppMethodBeat.o(4839);
                return;
            }
            // The drawable was set through setImageBitmap, which wraps the bitmap in a
            // BitmapDrawable, so this cast matches it.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (!ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG)) {
                tempFile.delete();
                ToastUtils.showShort("保存失败");
                AppMethodBeat.o(4839);
                return;
            }
            // Broadcasting the file's URI asks the media scanner to index it, so the saved picture
            // appears in gallery apps.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(tempFile));
            sendBroadcast(intent);
            ToastUtils.showShort("已保存到" + tempFile.getAbsolutePath());
        } catch (IOException e) {
            // A failure to create the file, for example when the directory could not be made, ends
            // here with the same message as a failed write.
            ToastUtils.showShort("保存失败");
            e.printStackTrace();
        }
        AppMethodBeat.o(4839);
    }
}
