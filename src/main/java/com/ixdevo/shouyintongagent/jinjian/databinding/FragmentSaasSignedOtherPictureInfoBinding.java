package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * Holds the views of the other-pictures layout, each assigned once in the constructor.
 * saveOtherPhotosButton is the view with id btnSaveOtherPhotos.
 */
public abstract class FragmentSaasSignedOtherPictureInfoBinding extends ViewDataBinding {
    public final Button saveOtherPhotosButton;

    public final RecyclerView recyclerView;

    public final TopBar topBar;

    public final ScrollView viewLoading;

    protected FragmentSaasSignedOtherPictureInfoBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, Button saveOtherPhotosButton, RecyclerView recyclerView,
                                                        TopBar topBar, ScrollView viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveOtherPhotosButton = saveOtherPhotosButton;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.viewLoading = viewLoading;
    }
}
