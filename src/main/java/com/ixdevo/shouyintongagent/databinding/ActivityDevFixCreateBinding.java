/*
 * Holds typed references to the ten views of a form screen: a title view, a confirm button, a
 * CustomDevQesView, four CustomUniversalLayout rows, an EditText with a companion TextView, and a
 * RecyclerView. A subclass supplies the views once, and ViewDataBinding handles rebinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.widget.CustomDevQesView;
import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

public abstract class ActivityDevFixCreateBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final CustomDevQesView devQesView;
    @NonNull
    public final CustomUniversalLayout cuFeedbackPhone;
    @NonNull
    public final CustomUniversalLayout culDevName;
    @NonNull
    public final CustomUniversalLayout culProbleQes;
    @NonNull
    public final CustomUniversalLayout culProblemTime;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView recyclerViewVideo;
    @NonNull
    public final CustomTitleView toolBar;
    @NonNull
    public final TextView tvContentNum;

    /**
     * The four CustomUniversalLayout arguments share a type, so only their position tells them
     * apart. A subclass must pass them in the order cuFeedbackPhone, culDevName, culProbleQes,
     * culProblemTime. Each reference is stored once in a final field.
     */
    protected ActivityDevFixCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Button buttonConfirm, CustomDevQesView devQesView, CustomUniversalLayout cuFeedbackPhone,
                                          CustomUniversalLayout culDevName, CustomUniversalLayout culProbleQes,
                                          CustomUniversalLayout culProblemTime, EditText etContent, RecyclerView recyclerViewVideo,
                                          CustomTitleView toolBar, TextView tvContentNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.devQesView = devQesView;
        this.cuFeedbackPhone = cuFeedbackPhone;
        this.culDevName = culDevName;
        this.culProbleQes = culProbleQes;
        this.culProblemTime = culProblemTime;
        this.etContent = etContent;
        this.recyclerViewVideo = recyclerViewVideo;
        this.toolBar = toolBar;
        this.tvContentNum = tvContentNum;
    }
}
