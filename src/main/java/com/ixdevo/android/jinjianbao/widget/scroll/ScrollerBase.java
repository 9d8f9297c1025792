package com.ixdevo.android.jinjianbao.widget.scroll;

/**
 * Common face of the fling helpers, so a caller can use Scroller or OverScroller alike.
 */
public abstract class ScrollerBase {

    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract boolean computeScrollOffset();

    public abstract boolean isFinished();

    public abstract int getCurrX();

    public abstract int getCurrY();
}
