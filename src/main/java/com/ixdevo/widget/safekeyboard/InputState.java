/*
 * Holds a mutable position and length plus a last-input time; reset returns all three to zero.
 */
package com.ixdevo.widget.safekeyboard;

public class InputState {

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void reset() {
        position = 0;
        length = 0;
        lastInputTime = 0L;
    }

    /**
     * Both counters start at zero, the same state reset produces.
     */
    private int position = 0;
    private int length = 0;
    private long lastInputTime = 0;
}
