/*
 * Holds a volatile static delegate that starts as the default implementation, plus two empty
 * static hooks.
 */
package app.adid;

import android.annotation.TargetApi;

public abstract class AdIdHelper {
    private static volatile AdIdDelegate delegate = new DefaultAdIdDelegate();

    @TargetApi(value=28)
    public static void enableApi28() {
    }

    public static void onApiLevel(int apiLevel) {
    }
}
