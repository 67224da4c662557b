/*
 * OverScrollHelper marked for API 14; its computeScrollOffset override calls the inherited
 * OverScroller just as the parent method does.
 */
package scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ScrollHelperApi14 extends OverScrollHelper {
    public ScrollHelperApi14(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }
}
