package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * Base binding for the top bar, list, old-activity panel, tips texts and commit button. All views
 * are fixed at construction.
 */
public abstract class FragmentAfterReceiveTheFirstBinding extends ViewDataBinding {
    public final TextView btnCommit;
    public final ConstraintLayout clOldActivity;
    public final RecyclerView rvList;
    public final TopBar topBar;
    public final TextView tvOldActivityTitle;
    public final TextView tvTips1;
    public final TextView tvTips2;
    public final TextView tvTips3;
    public final TextView tvTipsTitle;

    /**
     * This parameter order fixes the argument order the subclass passes. Reordering here needs the
     * same change there.
     */
    protected FragmentAfterReceiveTheFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCommit2, ConstraintLayout clOldActivity2, RecyclerView rvList2, TopBar topBar2, TextView tvOldActivityTitle2, TextView tvTips12, TextView tvTips22, TextView tvTips32, TextView tvTipsTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit2;
        this.clOldActivity = clOldActivity2;
        this.rvList = rvList2;
        this.topBar = topBar2;
        this.tvOldActivityTitle = tvOldActivityTitle2;
        this.tvTips1 = tvTips12;
        this.tvTips2 = tvTips22;
        this.tvTips3 = tvTips32;
        this.tvTipsTitle = tvTipsTitle2;
    }
}
