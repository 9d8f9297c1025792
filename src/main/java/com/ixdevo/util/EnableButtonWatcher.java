/*
 * Keeps a button enabled only while every watched field holds text. The constructor registers this
 * one watcher on each field. On any text change the button is disabled if the new text is empty,
 * enabled only when all fields are non-empty, and otherwise left as it was.
 */
package com.ixdevo.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 修改编辑框文字后更新按钮可点击状态
 */
public class EnableButtonWatcher implements TextWatcher {
    public EnableButtonWatcher(View button, EditText... editTexts) {
        AppMethodBeat.i(71291);
        this.button = button;
        this.editTexts = editTexts;
        for (EditText editText : editTexts
                ) {
            editText.addTextChangedListener(this);
        }
        AppMethodBeat.o(71291);
    }

    private View button;
    private EditText[] editTexts;

    /**
     * Same as the constructor; the returned watcher is already attached to every field.
     */
    public static EnableButtonWatcher create(View button, EditText... editTexts) {
        AppMethodBeat.i(71293);
        EnableButtonWatcher enableButtonWatcher = new EnableButtonWatcher(button, editTexts);
        AppMethodBeat.o(71293);
        return enableButtonWatcher;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppMethodBeat.i(71298);
        // Disables at once when the edited field has become empty; the loop below then finds that
        // empty field and returns.
        if (TextUtils.isEmpty(s)) {
            button.setEnabled(false);
        }
        for (EditText editText : editTexts
        ) {
            if (TextUtils.isEmpty(editText.getText())) {
                AppMethodBeat.o(71298);
                return;
            }
        }
        button.setEnabled(true);
        AppMethodBeat.o(71298);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
