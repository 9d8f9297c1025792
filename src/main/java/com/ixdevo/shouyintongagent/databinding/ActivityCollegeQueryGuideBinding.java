/*
 * Holds final references to five TextViews of the college query guide layout: a title, three
 * description lines and an info line. The constructor takes them in alphabetical order of field
 * name and sets each field exactly once. The subclass must supply its mapped view slots in that
 * same order.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollegeQueryGuideBinding extends ViewDataBinding {

    protected ActivityCollegeQueryGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TextView textCollegeGuideTitle
        , TextView textWebsiteDesc1
        , TextView textWebsiteDesc2
        , TextView textWebsiteDesc3
        , TextView textWebsiteInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textCollegeGuideTitle = textCollegeGuideTitle;
        this.textWebsiteDesc1 = textWebsiteDesc1;
        this.textWebsiteDesc2 = textWebsiteDesc2;
        this.textWebsiteDesc3 = textWebsiteDesc3;
        this.textWebsiteInfo = textWebsiteInfo;
    }

    public final TextView textCollegeGuideTitle;
    public final TextView textWebsiteDesc1;
    public final TextView textWebsiteDesc2;
    public final TextView textWebsiteDesc3;
    public final TextView textWebsiteInfo;
}
