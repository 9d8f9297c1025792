/*
 * Shows guidance for filling in a paper confirmation letter: tip texts and sample rows chosen by
 * an intent flag, a link that opens a template document in a browser, and sample thumbnails that
 * each open full-screen in PhotoPreviewActivity. initData sets the texts and visibility first,
 * then wires each click listener to one of the private handlers below.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.settle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.databinding.ActivityConfirmationTemplateBinding;

public class ConfirmationTemplateActivity extends BaseBindingActivity<ActivityConfirmationTemplateBinding, BasePresenter> {

    /**
     * Each preview handler logs the click, then passes a drawable id from the imported
     * com.ixdevo.lib.permission.R (not the app R used for the layout) to PhotoPreviewActivity,
     * which shows the image only when the id is positive.
     */
    private void onCompanyStyleClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
		PhotoPreviewActivity.start(this, R.drawable.ic_confirm_write_style_company);
    }

    private void onPrivateStyleClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        PhotoPreviewActivity.start(this, R.drawable.ic_confirm_write_style_private);
    }

    private void onContentSampleClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        PhotoPreviewActivity.start(this, R.drawable.ic_confirm_content_sample);
    }

    private void onMobileGuideClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        PhotoPreviewActivity.start(this, R.drawable.icon_mobile_guide);
    }


    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_confirmation_template;
    }

    /**
     * Checks resolveActivity before starting the chooser, so when no installed app can view the
     * URL a toast asks the user to install a browser instead of startActivity failing with
     * ActivityNotFoundException.
     */
    private void openBrowser(View view) {
        // 用系统浏览器打开链接
        YkAutoTrackHelper.trackViewOnClick(view);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(H5Urls.accountPdfUrl));

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(this, "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing "everAudited" extra counts as false. When true, the private tip says the ID
        // card may be held with the letter and both hand-held sample rows are shown; otherwise the
        // ID must sit in the frame and the rows are gone. The company tip is the same in both
        // branches.
        if (getIntent().getBooleanExtra("everAudited", false)) {
            binding.tvConfirmContentPrivateTips.setText("身份证图片可与确认书一起手持拍照，无需摆放在框中");
            binding.tvConfirmContentCompanyTips.setText("在方框内，加盖公章，全部信息填写完成后拍照上传");
            binding.llConfirmHandSample.setVisibility(View.VISIBLE);
            binding.llConfirmHandSample1.setVisibility(View.VISIBLE);
		} else {
            binding.tvConfirmContentPrivateTips.setText("需将身份证摆放在框中，与纸质确认书一起拍照上传");
            binding.tvConfirmContentCompanyTips.setText("在方框内，加盖公章，全部信息填写完成后拍照上传");
            binding.llConfirmHandSample.setVisibility(View.GONE);
            binding.llConfirmHandSample1.setVisibility(View.GONE);
        }


        binding.tvDownloadConfirmationTemplate.setOnClickListener(this::openBrowser);
        binding.ivMobileGuide.setOnClickListener(this::onMobileGuideClick);
        binding.ivContentSample.setOnClickListener(this::onContentSampleClick);
        binding.ivWriteStylePrivate.setOnClickListener(this::onPrivateStyleClick);
        binding.ivContentStyleCompany.setOnClickListener(this::onCompanyStyleClick);

    }

}
