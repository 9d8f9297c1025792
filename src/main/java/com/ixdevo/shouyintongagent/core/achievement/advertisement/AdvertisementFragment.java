/*
 * Shows advertisements in an auto-scrolling image banner and opens a tapped one as a web page.
 * initViews builds the adapter and the banner first and only then asks the presenter to load, so
 * the adapter exists before showAdvertisements replaces its data. A null entry in the list draws a
 * default image and ignores taps, which is how the presenter's placeholder for an empty result
 * appears.
 */
package com.ixdevo.shouyintongagent.core.achievement.advertisement;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingFragment;
import com.ixdevo.shouyintongagent.bean.achievement.AdvertisementBean;
import com.ixdevo.shouyintongagent.databinding.FragmentAdvertisementBinding;
import com.ixdevo.shouyintongagent.web.BaseWebActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementFragment extends BaseBindingFragment<FragmentAdvertisementBinding, AdvertisementContract.AdvertisementPresenter> implements AdvertisementContract.AdvertisementView {

    /**
     * Set in initViews; showAdvertisements dereferences it, so it must be built before any result
     * is delivered.
     */
    private ImageBannerAdapter adapter;

    public static AdvertisementFragment newInstance() {
        Bundle args = new Bundle();
        AdvertisementFragment fragment = new AdvertisementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showAdvertisements(List<AdvertisementBean> list) {
        adapter.setDatas(list);
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.fragment_advertisement;
    }

    /**
     * Protected so a subclass can override it to supply another presenter; initPresenter simply
     * delegates here.
     */
    protected AdvertisementContract.AdvertisementPresenter createAdvertisementPresenter() {
        return new AdvertisementPresenterImpl(hostActivity, this);
    }

    @Override
    protected AdvertisementContract.AdvertisementPresenter initPresenter() {
        return createAdvertisementPresenter();
    }

    @Override
    protected void initViews() {

        // Starts empty; real entries arrive only when showAdvertisements swaps in the loaded list.
        adapter = new ImageBannerAdapter(new ArrayList(0));
        adapter.setOnBannerListener((data, position) -> openBannerUrl(data, position));

        Banner banner = contentView.findViewById(R.id.banner);
        // Corners are rounded by 10dp, pages change every 2000 ms, and the lifecycle observer ties
        // banner playback to this fragment.
        banner.setAdapter(adapter)
                .setBannerRound2(getResources().getDimension(R.dimen.dp_10))
                .setLoopTime(2000)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getContext()));

        presenter.loadAdvertisements();
    }

    private void openBannerUrl(AdvertisementBean data, int position) {
        // A null item is the empty-result placeholder and has no URL to open.
        if (data != null) {
            BaseWebActivity.openUrl(getContext(), data.getBannerUrl());
        }
    }

    private static class ImageBannerAdapter extends BannerImageAdapter<AdvertisementBean> {
        public ImageBannerAdapter(List<AdvertisementBean> mDatas) {
            super(mDatas);
        }

        @Override
        public void onBindView(BannerImageHolder holder, AdvertisementBean data, int position, int size) {

            // A null item falls back to the bundled default drawable; otherwise the banner picture
            // URL is loaded into the holder's image view.
            Glide.with(holder.itemView)
                    .load(data == null ? (Object) R.drawable.bg_ad_default : data.getBannerPic())
                    .into(holder.imageView);
        }
    }
}
