/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): the activity side of the
 * fragment stack, with the members the app calls.
 */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();

    FragmentAnimator getFragmentAnimator();

    FragmentAnimator onCreateFragmentAnimator();

    /** Back pressed with no fragment taking it: pops the stack, or finishes with one entry left. */
    void onBackPressedSupport();
}
