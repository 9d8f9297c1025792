package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.component.widget.CommonItemLayout;

/**
 * Holds the views of the picture-info layout, assigned once in the constructor. btnSave
 * is id btnSavePhotos and tvTips is id cilOtherPhoto, so search by id, not by field
 * name.
 */
public abstract class FragmentSaasSignedPictureInfoBinding extends ViewDataBinding {
    public final Button btnSave;

    public final CommonItemLayout tvTips;

    public final RecyclerView recyclerView;

    public final TopBar topBar;

    public final ScrollView viewLoading;

    protected FragmentSaasSignedPictureInfoBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, Button btnSave, CommonItemLayout tvTips,
                                                   RecyclerView recyclerView, TopBar topBar, ScrollView viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.tvTips = tvTips;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.viewLoading = viewLoading;
    }
}
