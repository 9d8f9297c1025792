/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): the fragment side of the
 * fragment stack, with the members the app implements.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    SupportFragmentDelegate getSupportDelegate();

    /** Called once the enter transition has run (right after the view is up: no animations here). */
    void onEnterAnimationEnd(Bundle savedInstanceState);

    /** Called the first time the fragment becomes visible to the user. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    void setFragmentResult(int resultCode, Bundle bundle);

    /** Result of a fragment started with startForResult, delivered when that fragment is gone. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onNewBundle(Bundle args);

    /** @return true when the fragment consumed the back press */
    boolean onBackPressedSupport();
}
