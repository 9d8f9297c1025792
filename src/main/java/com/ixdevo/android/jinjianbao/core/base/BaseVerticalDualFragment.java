/*
 * Template fragment for a screen with a top bar and two stacked entries, an upper and a lower one,
 * which a subclass fills in by supplying a title, a right-hand bar text and an EntryInfo for each
 * half. onCreateView inflates the shared layout and binds the view fields. onViewCreated then
 * calls setupViews, which reads the four provide methods and wires up the top bar. Clicks on the
 * bar and on either entry go to protected hooks that subclasses can override, and onDestroyView
 * releases the bindings.
 */
package com.ixdevo.android.jinjianbao.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.BaseFragment;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * 竖排的双入口界面。通用的base模板。
 */
public abstract class BaseVerticalDualFragment extends BaseFragment {
    /**
     * Holds the binding returned in onCreateView. onDestroyView releases it, and after that the
     * bound view fields are cleared and must not be used.
     */
    Unbinder unbinder;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.text_dual_above)
    TextView textDualAbove;
    @BindView(R.id.container_above)
    LinearLayout containerAbove;
    @BindView(R.id.text_dual_below)
    TextView textDualBelow;
    @BindView(R.id.text_dual_below_detail)
    TextView textDualBelowDetail;
    @BindView(R.id.container_below)
    RelativeLayout containerBelow;
    @BindView(R.id.image_dual_above)
    ImageView imageDualAbove;
    @BindView(R.id.iamge_dual_below)
    ImageView iamgeDualBelow;


    // region 生命周期


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vertical_dual, container, false);
        // Binding must happen here, because onViewCreated runs after this method and calls
        // setupViews. Without it, every view field would still be null at that point.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    // endregion


    // region 界面

    private void setupViews() {
        // Both top-bar clicks are forwarded to protected hooks, so a subclass changes their
        // behaviour by overriding onTopBarLeftClick or onTopBarRightClick rather than replacing
        // this listener.
        topBar.setTopBarClickListener(new TopBar.TopBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                AppMethodBeat.i(5477);
                BaseVerticalDualFragment.this.onTopBarLeftClick();
                AppMethodBeat.o(5477);
            }

            @Override
            public void onRightClick(View v) {
                AppMethodBeat.i(5478);
                BaseVerticalDualFragment.this.onTopBarRightClick();
                AppMethodBeat.o(5478);
            }
        });

        topBar.setTitle(provideTitle());
        topBar.setRightText(provideRightText());

        // 设置界面的上半部分
        EntryInfo entryAbove = provideAboveEntry();
        // A null entry skips the upper half and leaves whatever text and image the layout itself
        // shows. The detail of the upper entry is never read.
        if (entryAbove != null) {
            textDualAbove.setText(entryAbove.text);
            imageDualAbove.setImageResource(entryAbove.imageResId);
        }

        // 界面的下半部分
        EntryInfo entryBelow = provideBelowEntry();
        if (entryBelow != null) {
            textDualBelow.setText(entryBelow.text);
            iamgeDualBelow.setImageResource(entryBelow.imageResId);
            // Only the lower half has a detail line, so EntryInfo.detail matters only for the
            // entry returned by provideBelowEntry.
            textDualBelowDetail.setText(entryBelow.detail);
        }
    }


    // endregion


    // region 由其实现提供，变量/参数

    protected abstract String provideTitle();

    protected abstract String provideRightText();

    /**
     * Either entry provider may return null to leave its half unfilled.
     */
    protected abstract EntryInfo provideAboveEntry();

    protected abstract EntryInfo provideBelowEntry();

    // endregion


    // region 回调接口

    protected void onTopBarLeftClick() {
        // By default the left button closes this fragment through pop().
        pop();
    }

    protected void onTopBarRightClick() {
    }

    /**
     * Both entry handlers do nothing by default. The whole container of each half is the click
     * target, wired to these methods through the OnClick annotations.
     */
    @OnClick(R.id.container_above)
    protected void onAboveEntryClicked() {
    }

    @OnClick(R.id.container_below)
    protected void onBelowEntryClicked() {
    }

    // endregion


    // region 子类和实体

    /**
     * 信息实体
     */
    public static class EntryInfo {

        /**
         * 主要信息文字
         */
        String text;

        /**
         * 图片
         */
        int imageResId;

        /**
         * 当前位置的详细信息
         */
        String detail;

        /**
         * imageResId must be a drawable resource id, because it goes straight to
         * ImageView.setImageResource.
         */
        public EntryInfo(String text, int imageResId, String detail) {
            this.text = text;
            this.imageResId = imageResId;
            this.detail = detail;
        }
    }

    // endregion
}
