/*
 * Declares the typed view fields for the other-pictures screen and assigns each one once, from
 * constructor arguments. A subclass supplies the views it found in the inflated layout, and passes
 * the count of observed fields straight on to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * Holds the views of the other-pictures layout, each assigned once in the constructor.
 * btnSaveOtherPhotos is the view with id btnSaveOtherPhotos.
 */
public abstract class FragmentSaasSignedOtherPictureInfoBinding extends ViewDataBinding {
    public final Button btnSaveOtherPhotos;

    public final RecyclerView recyclerView;

    public final TopBar topBar;

    /**
     * This is a ScrollView despite the name; the subclass fills it from the id view_loading.
     */
    public final ScrollView viewLoading;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected FragmentSaasSignedOtherPictureInfoBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, Button btnSaveOtherPhotos, RecyclerView recyclerView,
                                                        TopBar topBar, ScrollView viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveOtherPhotos = btnSaveOtherPhotos;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.viewLoading = viewLoading;
    }
}
