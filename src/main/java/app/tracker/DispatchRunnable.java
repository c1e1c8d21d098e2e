/*
 * Bundles a target, an argument and an integer action code so one Runnable class can later run one
 * of several static handlers. run casts target and argument to the types its action expects.
 */
package app.tracker;

import android.content.Context;

import com.kochava.tracker.payload.internal.iAXGuER;
import com.calmedor.live.modules.live.widget.broadcast.SeePlatformBroadcastLayout;
import com.calmedor.live.modules.live.widget.broadcast.SeePlatformBroadcastQueueLayout;

import AnalyticsKit.ViewHelper;
import AnalyticsKit.AnimationEndListener;
import AnalyticsKit.BannerAnimCallback;
import AnalyticsKit.InterfaceItemBinder2;
import com.calmedor.live.modules.live.dialog.CountryInfo;
import AnalyticsKit.TransactionReflectionCache;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the handler in run; any value other than 0 through 3 takes the default
     * broadcast-layout branch.
     */
    public final int action;
    public final Object argument;
    public final Object target;

    public DispatchRunnable(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        // The target and argument must match the types for this code, otherwise the cast throws
        // ClassCastException when run executes.
        switch (action) {
            case 0:
                AnimationHelper.handlePayload((AnimationHelper) target, (iAXGuER) argument);
                return;
            case 1:
                ViewHelper.onActivityStateChanged((TransactionReflectionCache) target, (CountryInfo) argument);
                return;
            case 2:
                ViewHelper.onInterfaceItemBound((TransactionReflectionCache) target, (InterfaceItemBinder2) argument);
                return;
            case 3:
                // Case 3 is the only one whose target is a Context rather than a helper object;
                // the argument supplies the end callback.
                BannerAnimCallback callback = (BannerAnimCallback) argument;
                AnimationEndListener.notifyEnd((Context) target, callback);
                return;
            default:
                SeePlatformBroadcastQueueLayout.handleBroadcastLayout((SeePlatformBroadcastQueueLayout) target, (SeePlatformBroadcastLayout) argument);
                return;
        }
    }
}
