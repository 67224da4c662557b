package highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stands in for the highlight drawer of the app's GuideView fork: draws the cut-out around the
 * guide's target, given the target's rect. The stand-in guide draws no mask, so it is not called.
 */
public interface HighlightDrawer {
    void draw(Context context, Canvas canvas, RectF rectF, float scale, Paint paint);
}
