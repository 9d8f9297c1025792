package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollegeQueryGuideBinding extends ViewDataBinding {

    /**
     * The subclass fills these in parameter order from slots 1, 2, 4, 5 and 3. Reordering
     * parameters changes which view each field holds.
     */
    protected ActivityCollegeQueryGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TextView collegeGuideTitle
        , TextView websiteDesc1
        , TextView websiteDesc2
        , TextView websiteDesc3
        , TextView websiteInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.collegeGuideTitle = collegeGuideTitle;
        this.websiteDesc1 = websiteDesc1;
        this.websiteDesc2 = websiteDesc2;
        this.websiteDesc3 = websiteDesc3;
        this.websiteInfo = websiteInfo;
    }

    public final TextView collegeGuideTitle;
    public final TextView websiteDesc1;
    public final TextView websiteDesc2;
    public final TextView websiteDesc3;
    public final TextView websiteInfo;
}
