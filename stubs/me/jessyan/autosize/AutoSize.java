// Stand-in for AndroidAutoSize's AutoSize (me.jessyan:autosize, not served): sets each activity's density so the design size fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

public final class AutoSize {
    private AutoSize() {
    }

    /** Adapts the application's and, as each is created, every activity's display metrics. */
    public static void initCompatMultiProcess(Context context) {
        Application app = (Application) context.getApplicationContext();
        autoConvertDensity(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Every activity is adapted the same way here; the library skips activities marked
            // with CancelAdapt and uses the size given by ones implementing CustomAdapt.
            @Override public void onActivityCreated(Activity activity, Bundle state) { autoConvertDensity(activity); }
            @Override public void onActivityStarted(Activity activity) { autoConvertDensity(activity); }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public static void autoConvertDensity(Context context) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (config.useDeviceSize && wm != null) {
            Point size = new Point();
            wm.getDefaultDisplay().getRealSize(size);
            width = size.x;
            height = size.y;
        }
        AutoSizeConfig.UnitsManager units = config.getUnitsManager();
        float density = config.baseOnWidth ? width / units.designWidth : height / units.designHeight;
        if (density <= 0) return;
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        if (config.log) Log.d("AutoSize", context.getClass().getName() + " density=" + density);
    }
}
