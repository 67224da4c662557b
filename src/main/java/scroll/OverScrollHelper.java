/*
 * Implements ScrollHelper on an android.widget.OverScroller, forwarding every call unchanged,
 * including both overscroll distances of fling.
 */
package scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

/**
 * TargetApi only silences lint for these API 9 calls; nothing here checks the device's level at
 * run time, so callers must pick this class only where OverScroller exists.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class OverScrollHelper extends ScrollHelper {
    /**
     * Public so ScrollHelperApi14 can call it directly.
     */
    public final OverScroller scroller;

    public OverScrollHelper(Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY,
        int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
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
