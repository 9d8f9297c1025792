/*
 * Lets the app choose how PresenterFactory instances are made. A Creator passed to setCreator is
 * held statically, and each obtain call delegates to it.
 */
package com.ixdevo.base.factory;

import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class PresenterFactory {

    private static Creator creator;

    public interface Creator {

        PresenterFactory createPresenter(Context context);

        PresenterFactory createPresenter(Fragment fragment);
    }

    public static void setCreator(Creator creator) {
        PresenterFactory.creator = creator;
    }

    public static PresenterFactory obtain(Context context) {
        if (creator != null) {
            return creator.createPresenter(context);
        }

        // Without a creator, callers get null and must handle it.
        return null;
    }

    public static PresenterFactory obtain(Fragment fragment) {
        if (creator != null) {
            return creator.createPresenter(fragment);
        }

        return null;
    }
}
