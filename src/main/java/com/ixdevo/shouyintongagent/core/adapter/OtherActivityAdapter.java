/*
 * Binds activity cards whose visible panels, status text and colour depend on the audit status.
 * Status 0 means applying, 2 approved, 1 rejected and -1 not applied; any other value gets an
 * empty status and the default colour. Each card builds its own nested two-column photo grid.
 * Photo taps either open a full-screen viewer or are forwarded to the child-click listener,
 * depending on the same status test.
 */
package com.ixdevo.shouyintongagent.core.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.jinjianbao.core.common.PictureLookOverActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.achievement.ActiveActivityBean;
import com.ixdevo.shouyintongagent.recycler.AverageItemDecoration;
import com.ixdevo.shouyintongagent.utils.ImageLoader;

public class OtherActivityAdapter extends BaseQuickAdapter<ActiveActivityBean, BaseViewHolder> {

    /**
     * Receives photo taps for cards whose status is neither 0 nor 2; with no listener set, those
     * taps are dropped.
     */
    private ItemChildClickListener listener;

    public OtherActivityAdapter() {
        super(R.layout.item_active_activity);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ActiveActivityBean item) {
        // True for statuses 0 and 2. Despite the name, a true value hides buttonDoSavePanel and
        // puts photos in view-only mode.
        boolean isDoSavePanelVisible = item.getAuditStatus() == 2 || item.getAuditStatus() == 0;

        bindPhotoList(helper, item);

        helper.setText(R.id.tvActivityName, item.getActivityName())
                .setText(R.id.tvActivityTime, item.getStartTime() + "~" + item.getEndTime())
                .setText(R.id.tvActivityDescription, item.getDesc())
                .setText(R.id.tvRejectReason, item.getRejectReson());

        // setGone shows the view when the flag is true. Example: status 1 shows the review panel,
        // the reject reason panel and the save button panel, while status 2 shows only the review
        // panel.
        helper.setGone(R.id.llReviewStatusPanel, item.getAuditStatus() != -1)
                .setGone(R.id.llRejectReasonPanel, item.getAuditStatus() == 1)
                .setGone(R.id.buttonDoSavePanel, !isDoSavePanelVisible);

        // Example: status 0 maps to the applying text, 2 to success, 1 to reject, and -1 to an
        // empty string, although its panel is hidden anyway.
        String statusReview = item.getAuditStatus() == 0 ?
                mContext.getResources().getString(R.string.text_activity_applying) :
                item.getAuditStatus() == 2 ?
                        mContext.getResources().getString(R.string.text_activity_apply_success) :
                        item.getAuditStatus() == 1 ?
                                mContext.getResources().getString(R.string.text_activity_apply_reject) : "";

        helper.setText(R.id.tvReviewStatus, statusReview);

        // Follows the same status order as the text above, so status and colour always agree.
        int textColor = item.getAuditStatus() == 0 ? R.color.textColorActivityStatusAuditing :
                item.getAuditStatus() == 2 ? R.color.textColorActivityStatusPassed :
                        item.getAuditStatus() == 1 ? R.color.textColorActivityStatusRejected :
                                R.color.textColorActivityStatusDefault;
        helper.setTextColor(R.id.tvReviewStatus, mContext.getResources().getColor(textColor));

        // Clicks on buttonDoSave reach the host through BaseQuickAdapter's item-child click
        // listener, not through the listener field.
        helper.addOnClickListener(R.id.buttonDoSave);
    }

    private void bindPhotoList(BaseViewHolder helper, ActiveActivityBean item) {
        RecyclerView rv = helper.getView(R.id.rvActivityPhoto);
        // getPics() is dereferenced without a null check, so it must return a list, even an empty
        // one, whenever item is non-null.
        if (item != null && item.getPics().size() > 0) {

            final boolean isDoSavePanelVisible = item.getAuditStatus() == 2 || item.getAuditStatus() == 0;
            // A fresh adapter is created on every bind, so each recycled RecyclerView gets photos
            // and a click handler for the current item.
            BaseQuickAdapter adapter = new BaseQuickAdapter<ActiveActivityBean.PhotoBean, BaseViewHolder>(R.layout.item_activity_photo) {

                @SuppressLint("SetTextI18n")
                @Override
                protected void convert(BaseViewHolder helper, ActiveActivityBean.PhotoBean item) {

                    helper.setText(R.id.tvPhotoName, item.getPicName());

                    boolean isHavePhoto = !TextUtils.isEmpty(item.getPicUrl());
                    //设置概览图
                    if (isHavePhoto) {
                        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_photo), item.getPicUrl());
                    }

                    //是否能重新拍照
                    helper.setGone(R.id.tv_upload_photo_again, !isDoSavePanelVisible && isHavePhoto);
                    // The select icon is shown only when there is no photo yet.
                    helper.setGone(R.id.iv_photo_select, !isHavePhoto);

                    helper.addOnClickListener(R.id.cv_photo);
                }
            };

            // The status flag and item are captured here, so the click handler always acts on the
            // card it was bound for.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> onPhotoChildClick(isDoSavePanelVisible, item, adapter1, view, position));

            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new GridLayoutManager(mContext, 2));
            // Recycled views keep their decorations, and adding one on every bind would stack the
            // spacing repeatedly.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new AverageItemDecoration(mContext));
            }
            rv.setAdapter(adapter);
            adapter.setNewData(item.getPics());
        } else {
            rv.setVisibility(View.GONE);
        }
    }

    private void onPhotoChildClick(boolean isDoSavePanelVisible, ActiveActivityBean item, BaseQuickAdapter adapter, View view, int position) {

        if (view.getId() == R.id.cv_photo) {
            // Statuses 0 and 2 only view the picture at the tapped position; other statuses
            // forward the tap so the host can take a new photo.
            if (isDoSavePanelVisible) {
                PictureLookOverActivity.start(mContext, item.getPics().get(position).getPicUrl());
            } else {
                if (listener != null) {
                    listener.onChildClick(adapter, view, position);
                }
            }
        }
    }


    public interface ItemChildClickListener {
        void onChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
