/*
 * Shows one drawable full-screen with ImageAttacher wrapped around the photo view, and lets a long
 * press save what is displayed to storage. Callers use start with a resource id; initData reads it
 * back, styles the status bar, binds the image and then attaches the long-press saver.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.settle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.ixdevo.android.jinjianbao.widget.image.ImageAttacher;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityPhotoPreviewBinding;
import com.ixdevo.shouyintongagent.utils.DateUtil;
import com.ixdevo.shouyintongagent.utils.ImageUtil;

public class PhotoPreviewActivity extends BaseBindingActivity<ActivityPhotoPreviewBinding, BasePresenter> {

    private int photoId;

    /**
     * The id travels under the "photoId" key that initData reads with a default of -1.
     */
    public static void start(Context context, int photoId) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("photoId", photoId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_photo_preview;
    }

    private ImageAttacher imageAttacher;

    /**
     * Captures the photo view as a bitmap rather than reloading the drawable, saves it under a
     * name built from the current date-time and toasts success or failure. Exceptions are only
     * printed, so no toast appears then. Returns false in every path.
     */
    private boolean saveImage(View view) {
        Bitmap photo;
        try {
            photo = ImageUtil.captureView(binding.photoView);
			boolean isSave = ImageUtil.saveBase64Image(this, photo, DateUtil.getCurrentDateTime());

            Toast.makeText(this, isSave ? getString(R.string.text_picture_save_success) : getString(R.string.text_picture_save_fail), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
            e.printStackTrace();
		}
        return false;
    }

    private void onBackClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        finish();
    }

    private void initStatusBar() {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.keyboardEnable(true);
		immersionBar.statusBarColor(R.color.black);
		immersionBar.statusBarDarkFont(false);
		immersionBar.init();
	}

    @Override
    protected void initData(Bundle savedInstanceState) {
        initStatusBar();

        // Only a positive id is set, so a missing extra (-1) leaves the view without an image.
        photoId = getIntent().getIntExtra("photoId", -1);
        if (photoId > 0) {
            binding.photoView.setImageResource(photoId);
        }

        binding.backView.setOnClickListener(this::onBackClick);

        // Created after the image is set; long presses on the photo view are routed to saveImage.
        imageAttacher = new ImageAttacher(binding.photoView);

        imageAttacher.setOnLongClickListener(this::saveImage);
    }

}
