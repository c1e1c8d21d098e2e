/*
 * Runnable that sends run() to one of eight static handlers, chosen by the integer given at
 * construction. It passes the one stored object to that handler, cast to the type the handler
 * expects.
 */
package com.calmedor.live.utils.googlepay;

import android.os.Bundle;

import AnalyticsKit.BundleHandler;
import AnalyticsKit.ViewHelper;
import AnalyticsKit.ViewState;

import app.tracker.AnimationHelper;

import com.calmedor.live.widget.GravityMovingLayout;
import com.calmedor.live.widget.PiuLoading;
import com.calmedor.live.widget.SeeMarqueeTextView;
import com.calmedor.live.widget.UnifiedSVGAImageView;

public final class DispatchRunnable implements Runnable {
    
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * The object's runtime type must match the case picked by the integer, or run() throws
     * ClassCastException; for example (x, 3) needs x to be a SeeMarqueeTextView.
     */
    public /* synthetic */ DispatchRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override 
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                BillingConnectionManager.reconnectIfIdle((BillingConnectionManager) this.f$0);
                return;
            case 1:
                GravityMovingLayout.runUpdateBalls((GravityMovingLayout) this.f$0);
                return;
            case 2:
                PiuLoading.showDelayedNow((PiuLoading) this.f$0);
                return;
            case 3:
                SeeMarqueeTextView.runMarqueeStep((SeeMarqueeTextView) this.f$0);
                return;
            case 4:
                UnifiedSVGAImageView.restoreOnAttach((UnifiedSVGAImageView) this.f$0);
                return;
            case 5:
                AnimationHelper.refreshAnimation((AnimationHelper) this.f$0);
                return;
            case 6:
                ViewHelper.applyViewState((ViewState) this.f$0);
                return;
            // Any integer outside 0 through 6, negative ones included, lands here and treats the
            // object as a Bundle.
            default:
                BundleHandler.restoreFromBundle((Bundle) this.f$0);
                return;
        }
    }
}
