/*
 * Abstract binding for a fragment screen with a top bar, a list, an old-activity panel, a commit
 * button, a tip title and three tip lines; it only stores the views passed in by its
 * implementation.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.component.TopBar;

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
     * The last parameter is spelled tvTipstitle, after the layout's view id, but it fills the
     * field tvTipsTitle.
     */
    protected FragmentAfterReceiveTheFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCommit, ConstraintLayout clOldActivity, RecyclerView rvList, TopBar topBar, TextView tvOldActivityTitle, TextView tvTips1, TextView tvTips2, TextView tvTips3, TextView tvTipstitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.clOldActivity = clOldActivity;
        this.rvList = rvList;
        this.topBar = topBar;
        this.tvOldActivityTitle = tvOldActivityTitle;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTips3 = tvTips3;
        this.tvTipsTitle = tvTipstitle;
    }
}
