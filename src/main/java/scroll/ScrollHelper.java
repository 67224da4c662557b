package scroll;

/**
 * The scroller calls that a fling needs, over OverScroller (OverScrollHelper) or over the older
 * Scroller (LegacyScrollHelper).
 */
public abstract class ScrollHelper {

    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY,
                               int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract int getCurrX();

    public abstract int getCurrY();

    public abstract boolean isFinished();
}
