/*
 * Holds a keyboard view and its container, and flips the letter keys of the view's current
 * keyboard between upper and lower case, changing each letter key's label and first code together.
 */
package com.ixdevo.widget.safekeyboard;

import android.inputmethodservice.Keyboard;
import android.view.ViewGroup;

class KeyboardPanel {
    KeyboardView keyboardView;
    ViewGroup container;
    /**
     * Starts false, so the first toggleCase call switches letters to upper case.
     */
    private boolean lowerCase = false;

    private boolean isLetter(String l) {
        return "abcdefghijklmnopqrstuvwxyz".contains(l.toLowerCase());
    }

    void toggleCase() {
        Keyboard keyboard = keyboardView.getKeyboard();
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.label != null && isLetter(key.label.toString())) {
                if (lowerCase) {
                    key.label = key.label.toString().toLowerCase();
                    // The shift of 32 matches the ASCII gap between cases: 'A' at 65 becomes 'a'
                    // at 97, and the else branch goes back the other way.
                    key.codes[0] = key.codes[0] + 32;
                } else {
                    key.label = key.label.toString().toUpperCase();
                    key.codes[0] = key.codes[0] - 32;
                }
            }

        }
        lowerCase = !lowerCase;
        keyboardView.setKeyboard(keyboard);
    }
}
