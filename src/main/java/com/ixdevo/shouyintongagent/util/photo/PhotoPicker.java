/*
 * Static entry points that open the photo picker from a FragmentManager. They attach one shared
 * headless PhotoPickerFragment under the tag PhotoPickerFragment and ask it to show its dialog. A
 * null manager makes the overloads that check it return without doing anything. Overloads without
 * photoOnly pass 0. A PhotoPickListener argument picks the listener overloads, which also report
 * cancellation.
 */
package com.ixdevo.shouyintongagent.util.photo;

import androidx.fragment.app.FragmentManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PhotoPicker {
    private static PhotoPickerFragment getOrAddFragment(FragmentManager manager, int photoOnly) {
        AppMethodBeat.i(1346);
        PhotoPickerFragment fragment = (PhotoPickerFragment) manager.findFragmentByTag("PhotoPickerFragment");
        if (fragment == null) {
            fragment = PhotoPickerFragment.newInstance(photoOnly);
            // commitNow attaches the fragment synchronously, so show can use its context right
            // away; a fragment found by tag is reused, so photoOnly is passed to show again rather
            // than read from its arguments.
            manager.beginTransaction().add(fragment, "PhotoPickerFragment").commitNow();
        }
        AppMethodBeat.o(1346);
        return fragment;
    }

    public static void show(FragmentManager manager, PhotoPickCallback callback) {
        AppMethodBeat.i(1337);
        show(manager, 0, callback);
        AppMethodBeat.o(1337);
    }

    public static void show(FragmentManager manager, int photoOnly, PhotoPickCallback callback) {
        AppMethodBeat.i(1340);
        if (manager == null) {
            AppMethodBeat.o(1340);
            return;
        }
        getOrAddFragment(manager, photoOnly).show(callback, photoOnly);
        AppMethodBeat.o(1340);
    }

    public static void show(FragmentManager manager, PhotoPickListener listener) {
        AppMethodBeat.i(1342);
        if (manager == null) {
            AppMethodBeat.o(1342);
            return;
        }
        show(manager, 0, listener);
        AppMethodBeat.o(1342);
    }

    public static void show(FragmentManager manager, int photoOnly, PhotoPickListener listener) {
        AppMethodBeat.i(1344);
        if (manager == null) {
            AppMethodBeat.o(1344);
            return;
        }
        getOrAddFragment(manager, photoOnly).show(listener, photoOnly);
        AppMethodBeat.o(1344);
    }
}
