package com.ixdevo.shouyintongagent.util.transition;

import android.transition.Transition;

/**
 * A transition listener for callers that only care about the end of a transition.
 */
public abstract class TransitionEndListener implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public abstract void onTransitionEnd(Transition transition);

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
