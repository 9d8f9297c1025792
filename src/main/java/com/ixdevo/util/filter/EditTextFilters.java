/*
 * Installs the no-space input filter on an EditText and ignores null.
 */
package com.ixdevo.util.filter;

import android.text.InputFilter;
import android.widget.EditText;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EditTextFilters {
    public static void applyNoSpaceFilter(EditText editText) {
        AppMethodBeat.i(71340);
        if (editText == null) {
            AppMethodBeat.o(71340);
            return;
        }
        // Replaces the whole filter array, so any earlier filters, such as a length limit, are
        // dropped.
        editText.setFilters(new InputFilter[]{new NoSpaceInputFilter()});
        AppMethodBeat.o(71340);
    }
}
