/*
 * Measures wall-clock milliseconds since the tracker was created and since each of four phases was
 * started, comparing each interval with a FaceEnvironment field by strict greater-than. Callers
 * start a phase, poll its checks, and reset its field to 0 before it can be timed again. Starting
 * phase one or two also clears phase three's start. Each traced method is bracketed by
 * AppMethodBeat.i and AppMethodBeat.o with a matching id, including on early returns.
 */
package unnamed;

import cn.ixdevo.liveness.helper.FaceEnvironment;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Tracks the start times of several detection phases and checks them against the
 * timeouts configured in FaceEnvironment. A start time of 0 means "not started".
 */
public class TimeoutTracker {
    public long phaseOneStart = 0;
    public long phaseTwoStart = 0;
    public long phaseThreeStart = 0;
    public long phaseFourStart = 0;
    /**
     * Set once in the constructor and never reset, so isLifetimeExpired always measures from
     * construction.
     */
    public final long createdAt;

    public TimeoutTracker() {
        AppMethodBeat.i(9355);
        this.createdAt = System.currentTimeMillis();
        AppMethodBeat.o(9355);
    }

    public boolean isLifetimeExpired() {
        AppMethodBeat.i(9357);
        // Strict comparison: with createdAt 10,000 and a limit of 5,000, the result is false at
        // 15,000 and true at 15,001.
        boolean z = System.currentTimeMillis() - this.createdAt > FaceEnvironment.d;
        AppMethodBeat.o(9357);
        return z;
    }

    public boolean isPhaseOneStartedAndExpired() {
        AppMethodBeat.i(9359);
        // Returns false when unstarted, unlike isPhaseOneExpired.
        if (0 == this.phaseOneStart) {
            AppMethodBeat.o(9359);
            return false;
        }
        boolean z = System.currentTimeMillis() - this.phaseOneStart > FaceEnvironment.e;
        AppMethodBeat.o(9359);
        return z;
    }

    public void startPhaseOne() {
        AppMethodBeat.i(9360);
        // Only an unstarted phase takes a timestamp, so repeated calls keep the first one.
        // Clearing phaseThreeStart makes the next startPhaseThree begin a fresh interval.
        if (0 == this.phaseOneStart) {
            this.phaseOneStart = System.currentTimeMillis();
            this.phaseThreeStart = 0;
        }
        AppMethodBeat.o(9360);
    }

    public boolean isPhaseOneExpired() {
        AppMethodBeat.i(9363);
        // There is no zero check: when unstarted, the difference equals the current epoch
        // milliseconds, which exceeds any ordinary limit.
        boolean z = System.currentTimeMillis() - this.phaseOneStart > FaceEnvironment.c;
        AppMethodBeat.o(9363);
        return z;
    }

    // Unlike isPhaseOneExpired, a phase that has not been started counts as ready.
    public boolean isPhaseOneReady() {
        AppMethodBeat.i(9366);
        if (0 == this.phaseOneStart) {
            AppMethodBeat.o(9366);
            return true;
        }
        // Uses the same limit, c, as isPhaseOneExpired.
        boolean z = System.currentTimeMillis() - this.phaseOneStart > FaceEnvironment.c;
        AppMethodBeat.o(9366);
        return z;
    }

    public void resetPhaseOne() {
        // Zero re-arms startPhaseOne, which otherwise ignores calls.
        this.phaseOneStart = 0;
    }

    public boolean isPhaseTwoStartedAndExpired() {
        AppMethodBeat.i(9367);
        if (0 == this.phaseTwoStart) {
            AppMethodBeat.o(9367);
            return false;
        }
        boolean z = System.currentTimeMillis() - this.phaseTwoStart > FaceEnvironment.f;
        AppMethodBeat.o(9367);
        return z;
    }

    public void startPhaseTwo() {
        AppMethodBeat.i(9369);
        if (0 == this.phaseTwoStart) {
            this.phaseTwoStart = System.currentTimeMillis();
            this.phaseThreeStart = 0;
        }
        AppMethodBeat.o(9369);
    }

    public void resetPhaseTwo() {
        this.phaseTwoStart = 0;
    }

    public boolean isPhaseThreeExpired() {
        AppMethodBeat.i(9371);
        // Unguarded like isPhaseOneExpired, so a phase three cleared by startPhaseOne or
        // startPhaseTwo reads as expired.
        boolean z = System.currentTimeMillis() - this.phaseThreeStart > FaceEnvironment.b;
        AppMethodBeat.o(9371);
        return z;
    }

    public void startPhaseThree() {
        AppMethodBeat.i(9372);
        if (0 == this.phaseThreeStart) {
            this.phaseThreeStart = System.currentTimeMillis();
        }
        AppMethodBeat.o(9372);
    }

    public void resetPhaseThree() {
        this.phaseThreeStart = 0;
    }

    public void startPhaseFour() {
        AppMethodBeat.i(9373);
        if (0 == this.phaseFourStart) {
            this.phaseFourStart = System.currentTimeMillis();
        }
        AppMethodBeat.o(9373);
    }

    public boolean isPhaseFourExpired() {
        AppMethodBeat.i(9374);
        boolean z = System.currentTimeMillis() - this.phaseFourStart > FaceEnvironment.g;
        AppMethodBeat.o(9374);
        return z;
    }

    public boolean isPhaseFourOverdue() {
        AppMethodBeat.i(9376);
        // Compares the same start as isPhaseFourExpired against c instead of g.
        boolean z = System.currentTimeMillis() - this.phaseFourStart > FaceEnvironment.c;
        AppMethodBeat.o(9376);
        return z;
    }

    public void resetPhaseFour() {
        this.phaseFourStart = 0;
    }
}
