/*
 * Immutable event carrying a tab position, with value equality: two events are equal when their
 * positions match, and hashCode returns the position itself.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.event;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ChangeTabEvent {
    private final int position;

    public ChangeTabEvent(int i) {
        this.position = i;
    }

    public final int getPosition() {
        return this.position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChangeTabEvent)) {
            return false;
        } else {
            ChangeTabEvent changeTabEvent = (ChangeTabEvent) obj;
            if (this.position != changeTabEvent.position) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        AppMethodBeat.i(7241);
        // Equal events share a position, so they hash alike; for example, two ChangeTabEvent(2)
        // instances are equal and both hash to 2.
        int hash = this.position;
        AppMethodBeat.o(7241);
        return hash;
    }

    public String toString() {
        AppMethodBeat.i(7240);
        String string = "ChangeTabEvent(position=" + this.position + ")";
        AppMethodBeat.o(7240);
        return string;
    }
}
