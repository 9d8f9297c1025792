/*
 * Keeps a single-choice selection across the views this ConstraintLayout helper references. After
 * each layout pass every referenced view gets one shared click listener, which logs the click with
 * the tracking helper and passes the view's id to setCheck. setCheck checks that view, unchecks
 * the other Checkable ones and notifies the optional listener.
 */
package com.ixdevo.shouyintongagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * 当前一组item唯一选中时，使用本组件管理group下的组件
 * */
public class CheckableGroup extends ConstraintHelper {

    private OnCheckedListener onCheckedListener;

    public CheckableGroup(Context context) {
        super(context);
    }

    public CheckableGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final View.OnClickListener clickListener = view -> {
        YkAutoTrackHelper.trackViewOnClick(view);
        onViewClicked(view);
    };

    private void onViewClicked(View view) {
        setCheck(view.getId());
    }

    public OnCheckedListener getOnCheckedListener() {
        return onCheckedListener;
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Turns off normal view measuring, so the helper itself measures at zero size and takes no
        // room.
        mUseViewMeasure = false;
    }

    public void setCheck(int id) {
        // Does nothing unless the helper sits inside a ConstraintLayout, since the items are
        // looked up there; callers can also use it directly to preselect an item.
        ViewParent parent = getParent();
        if (!(parent instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) parent;
        // Non-Checkable views are skipped. An id outside the group unchecks every item without a
        // callback, and clicking the already checked item fires the listener again.
        for (int checkableid : mIds) {
            View view = constraintLayout.getViewById(checkableid);
            if (view instanceof Checkable) {
                Checkable checkable = (Checkable) view;
                if (checkableid == id) {
                    checkable.setChecked(true);
                    if (onCheckedListener != null) {
                        onCheckedListener.onChecked(view);
                    }
                } else {
                    checkable.setChecked(false);
                }
            }
        }

    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    @Override
    public void updatePostLayout(ConstraintLayout container) {
        super.updatePostLayout(container);
        // Repeated on every layout pass; ids with no view in the container are skipped.
        for (int id : mIds) {
            View view = container.getViewById(id);
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    public interface OnCheckedListener {
        void onChecked(View view);
    }
}
