/*
 * Returns the default display's width in pixels from its real size, which includes system
 * decoration areas, or -1 when the context has no WindowManager.
 */
package com.solratra.android.clearscreen;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtil {

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (wm == null) {
            return -1;
        }

        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);

        return point.x;
    }
}
