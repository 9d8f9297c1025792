/*
 * Declares one method that supplies a hint as a string.
 */
package com.ixdevo.widget.safekeyboard;

public interface HintProvider {
    String getHint();
}
