/*
 * View helpers that toggle visibility, walk a view tree depth-first to set enabled or clickable on
 * the root and every descendant, and read a view's width, measuring it without limits when it has
 * not been measured yet.
 */
package com.ixdevo.shouyintongagent.utils;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewUtils
{
    public static void setVisible(View view, boolean visible)
    {
        AppMethodBeat.i(47627);
        // false uses GONE, so the view also gives up its layout space rather than just being
        // hidden.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(47627);
    }

    public static void setEnabledRecursive(boolean enable, View rootView)
    {
        AppMethodBeat.i(47618);
        if (rootView == null)
        {
            AppMethodBeat.o(47618);
            return;
        }

        // The root is changed before its children; a null root returns at once and a plain View
        // ends the recursion.
        rootView.setEnabled(enable);
        if (!(rootView instanceof ViewGroup))
        {
            AppMethodBeat.o(47618);
            return;
        }

        ViewGroup viewGroup = (ViewGroup) rootView;
        if (viewGroup.getChildCount() == 0)
        {
            AppMethodBeat.o(47618);
            return;
        }

        for (int index = 0; index < viewGroup.getChildCount(); index++)
        {
            View view = viewGroup.getChildAt(index);
            setEnabledRecursive(enable, view);
        }
        AppMethodBeat.o(47618);
    }

    public static void setClickableRecursive(boolean enable, View rootView)
    {
        AppMethodBeat.i(47620);
        if (rootView == null)
        {
            AppMethodBeat.o(47620);
            return;
        }

        // Same walk as setEnabledRecursive, changing the clickable flag instead.
        rootView.setClickable(enable);
        if (!(rootView instanceof ViewGroup))
        {
            AppMethodBeat.o(47620);
            return;
        }

        ViewGroup viewGroup = (ViewGroup) rootView;
        if (viewGroup.getChildCount() == 0)
        {
            AppMethodBeat.o(47620);
            return;
        }

        for (int index = 0; index < viewGroup.getChildCount(); index++)
        {
            View view = viewGroup.getChildAt(index);
            setClickableRecursive(enable, view);
        }
        AppMethodBeat.o(47620);
    }

    public static int measureWidth(View view)
    {
        AppMethodBeat.i(47632);

        // A measured width of 0 is taken as not yet measured, so a view that really measures 0
        // wide is measured again on every call.
        if (view.getMeasuredWidth() == 0)
        {
            // UNSPECIFIED in both directions lets the view report its natural size with no parent
            // limit, which can differ from the width it gets once laid out.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
        }

        int width = view.getMeasuredWidth();
        AppMethodBeat.o(47632);
        return width;
    }
}
