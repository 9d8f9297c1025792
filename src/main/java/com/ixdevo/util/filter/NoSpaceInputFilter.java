/*
 * Input filter that removes whitespace from inserted text.
 */
package com.ixdevo.util.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NoSpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        AppMethodBeat.i(71342);
        CharSequence filteredSource = null;
        // Only text containing an ordinary space is rewritten, and then every whitespace
        // character, tabs and newlines included, is removed; returning null accepts the source
        // unchanged.
        if (!TextUtils.isEmpty(source) && source.toString().contains(" ")) {
            filteredSource = source.toString().replaceAll("\\s", "");
        }
        AppMethodBeat.o(71342);
        return filteredSource;
    }
}
