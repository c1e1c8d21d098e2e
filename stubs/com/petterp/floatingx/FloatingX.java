// Stand-in for FloatingX (com.petterp.floatingx.FloatingX): a plain view added over the host; no dragging.
package com.petterp.floatingx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.imp.FxControlImpl;
import com.petterp.floatingx.listener.control.IFxAppControl;

/** One app-wide float at a time; it follows the resumed activity, except the black-listed ones. */
public class FloatingX {
    private static AppControl installed;

    private static final class AppControl extends FxControlImpl implements Application.ActivityLifecycleCallbacks {
        private final FxAppHelper helper;
        private final Application app;

        AppControl(FxAppHelper helper) {
            super(helper, null);
            this.helper = helper;
            this.app = (Application) helper.context.getApplicationContext();
            app.registerActivityLifecycleCallbacks(this);
            follow(ActivityUtils.getTopActivity());
        }

        private void follow(Activity a) {
            boolean allowed = a != null && helper.enableAllInstall && !helper.blackList.contains(a.getClass());
            setHost(allowed ? () -> a.findViewById(android.R.id.content) : null);
        }

        @Override
        public void cancel() {
            super.cancel();
            app.unregisterActivityLifecycleCallbacks(this);
            if (installed == this) installed = null;
        }

        @Override
        public void onActivityResumed(Activity activity) { follow(activity); }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }

    /** Replaces an installed float. */
    public static IFxAppControl install(FxAppHelper helper) {
        if (installed != null) installed.cancel();
        installed = new AppControl(helper);
        return installed;
    }

    public static IFxAppControl controlOrNull() { return installed; }

    public static boolean isInstalled() { return installed != null; }
}
