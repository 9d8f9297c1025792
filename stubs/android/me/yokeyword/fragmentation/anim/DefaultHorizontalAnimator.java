/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): the horizontal animator.
 * The library's slide resources are not here, so the transitions run without animation.
 */
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(0, 0, 0, 0);
    }
}
