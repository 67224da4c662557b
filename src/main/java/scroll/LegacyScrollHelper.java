/*
 * Implements ScrollHelper on top of one android.widget.Scroller, forwarding every call unchanged
 * except fling, which drops two of its arguments.
 */
package scroll;

import android.content.Context;
import android.widget.Scroller;

public class LegacyScrollHelper extends ScrollHelper {
    /**
     * Created once per helper; all scroll state, such as position and the finished flag, lives
     * inside it.
     */
    private final Scroller scroller;

    public LegacyScrollHelper(Context context) {
        scroller = new Scroller(context);
    }

    /**
     * Returns true while a fling or scroll is still running, and updates the position that
     * getCurrX and getCurrY then report.
     */
    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY,
                      int maxY, int overX, int overY) {
        // Scroller has no overscroll support, so overX and overY are ignored
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
