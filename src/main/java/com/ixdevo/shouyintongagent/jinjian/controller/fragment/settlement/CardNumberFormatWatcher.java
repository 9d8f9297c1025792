/*
 * Text watcher that regroups an EditText's content into blocks of four characters separated by
 * single spaces, and reports every text change to an optional listener first. Text that already
 * matches the block pattern is left as is. Otherwise all spaces are stripped and reinserted, and
 * the caret is moved back off a space.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.settlement;

import android.text.Editable;
import android.widget.EditText;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.merchant.widget.SimpleTextWatcher;

import java.util.LinkedList;

public class CardNumberFormatWatcher extends SimpleTextWatcher {
    private static final String SPACE;
    private final EditText editText;
    private TextChangeListener listener;
    private final String pattern = "^(\\d{4}\\s)*\\d{0,4}(?<!\\s)$";
    /**
     * Set while this watcher edits the Editable; those edits fire afterTextChanged again, and the
     * nested calls still notify the listener, then return early.
     */
    private boolean formatting = false;

    static {
        AppMethodBeat.i(36277);
        SPACE = String.valueOf(' ');
        AppMethodBeat.o(36277);
    }

    public CardNumberFormatWatcher(EditText editText) {
        this.editText = editText;
    }

    public void setListener(TextChangeListener textChangeListener) {
        this.listener = textChangeListener;
    }

    // Regroups the input into blocks of four digits separated by single spaces.
    @Override
    public void afterTextChanged(Editable editable) {
        AppMethodBeat.i(36275);
        String text = editable.toString();
        if (this.listener != null) {
            this.listener.afterTextChanged(text);
        }
        if (this.formatting || text.matches("^(\\d{4}\\s)*\\d{0,4}(?<!\\s)$")) {
            AppMethodBeat.o(36275);
            return;
        }
        this.formatting = true;
        LinkedList spaceIndices = new LinkedList();
        int spaceIndex = text.indexOf(SPACE);
        while (spaceIndex >= 0) {
            spaceIndices.offerLast(Integer.valueOf(spaceIndex));
            spaceIndex = text.indexOf(SPACE, spaceIndex + 1);
        }
        // Deleting from the last index backwards keeps the earlier recorded indices valid.
        while (!spaceIndices.isEmpty()) {
            Integer index = (Integer) spaceIndices.removeLast();
            editable.delete(index.intValue(), index.intValue() + 1);
        }
        // Example: 1234 56789 becomes 123456789, then a space goes in at 4 and at 9, giving 1234
        // 5678 9; when the length is a multiple of four, the >= test stops before a trailing space
        // is added.
        int spaces = 0;
        while (true) {
            int groups = spaces + 1;
            if ((groups * 4) + spaces >= editable.length()) {
                break;
            }
            editable.insert((groups * 4) + spaces, SPACE);
            spaces = groups;
        }
        int selectionStart = this.editText.getSelectionStart();
        if (selectionStart > 0) {
            int beforeCaret = selectionStart - 1;
            if (editable.charAt(beforeCaret) == ' ') {
                this.editText.setSelection(beforeCaret);
            }
        }
        this.formatting = false;
        AppMethodBeat.o(36275);
    }

    public interface TextChangeListener {
        void afterTextChanged(String text);
    }
}
