/*
 * Bundles many single-method interface implementations into one final class, so one instance can
 * be passed to whichever API expects any of them. The int fixed at construction picks the branch
 * inside the switching methods apply, getInterpolation, notifyListener and onCompleted. The other
 * overrides ignore it and forward straight to a static helper. Codes are not validated: an
 * unlisted code falls to that switch's default branch, so callers must pass the code that matches
 * the interface they will use.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.core.view.DifferentialMotionFlingController;
import androidx.core.view.EG7lqegz;
import androidx.transition.JNwI;
import androidx.transition.cGURTVE;

import com.bumptech.glide.load.resource.bitmap.X4;
import com.bumptech.glide.util.soG7D1;
import com.facebook.AccessToken;
import com.facebook.N_2;
import com.facebook.VoFvL0;
import com.facebook.Xy;
import com.facebook.internal.McpRYq;
import com.facebook.naAAmG;
import com.google.android.datatransport.runtime.scheduling.persistence.TZ0;
import com.google.android.datatransport.runtime.scheduling.persistence.geT8AYh;

import org.json.JSONObject;

/**
 * Implements several single-method interfaces at once; the value passed to the
 * constructor selects which implementation a switching method forwards to.
 */
public final class SJCDdv implements a8ir6r4, EG7lqegz, androidx.core.view.o39Hd,
        androidx.room.support.a8ir6r4, cGURTVE, soG7D1, N_2, McpRYq, DodLT.zi,
        URfcRFU.Zp2oge0, TZ0 {

    /**
     * Branch selector set once by the constructor; read only by the four switching methods.
     */
    public final int pOkcZY;

    public SJCDdv(int type) {
        this.pOkcZY = type;
    }

    @Override
    public Object apply(Object input) {
        // The input's runtime type must match the branch. Codes 24 and 28 cast it to
        // SQLiteDatabase, 26 and any unlisted code cast it to Throwable, and the rest cast it to
        // Cursor. A mismatch throws ClassCastException.
        switch (pOkcZY) {
            case 20:
                return geT8AYh.Y((Cursor) input);
            case 21:
                return geT8AYh.g7s9B((Cursor) input);
            case 22:
                return geT8AYh.Eu1O((Cursor) input);
            case 23:
                return geT8AYh.kPnV9gO((Cursor) input);
            case 24:
                return geT8AYh.P6kf((SQLiteDatabase) input);
            case 25:
                return geT8AYh.GjZbjPkC((Cursor) input);
            case 26:
                return geT8AYh.RVZ9((Throwable) input);
            case 27:
                // Advances the cursor one row and returns whether a row was there, boxed as a
                // Boolean.
                return ((Cursor) input).moveToNext();
            case 28:
                return geT8AYh.Ro2CXink((SQLiteDatabase) input);
            default:
                return geT8AYh.WYmAJ((Throwable) input);
        }
    }

    @Override
    public void calculateFlingVelocityThresholds(Context context, int[] thresholds, MotionEvent event, int axis) {
        // Does not read the selector code; passes every argument through unchanged.
        DifferentialMotionFlingController.pOkcZY(context, thresholds, event, axis);
    }

    @Override
    public naAAmG createPostRequest(AccessToken accessToken, String path, JSONObject object, VoFvL0 callback) {
        return Xy.W(accessToken, path, object, callback);
    }

    @Override
    public Object get() {
        return X4.pOkcZY();
    }

    @Override
    public float getCurrentVelocity(VelocityTracker tracker, MotionEvent event, int axis) {
        return DifferentialMotionFlingController.W(tracker, event, axis);
    }

    @Override
    public float getInterpolation(float input) {
        // Codes 0 and 1 select their own curves; any other code, for example 2 or 20, uses
        // Zp2oge0.W.
        switch (pOkcZY) {
            case 0:
                return Zp2oge0.Eu1O(input);
            case 1:
                return Zp2oge0.pVJDe3(input);
            default:
                return Zp2oge0.W(input);
        }
    }

    @Override
    public long getMillis() {
        return androidx.room.support.SJCDdv.pOkcZY();
    }

    @Override
    public void notifyListener(JNwI listener, androidx.transition.X4 transition, boolean isReverse) {
        // Codes 6 and 7 invoke the listener's start and end callbacks directly. Codes 8, 9 and any
        // other value hand the same three arguments to static helpers on cGURTVE.
        switch (pOkcZY) {
            case 6:
                listener.onTransitionStart(transition, isReverse);
                return;
            case 7:
                listener.onTransitionEnd(transition, isReverse);
                return;
            case 8:
                cGURTVE.W(listener, transition, isReverse);
                return;
            case 9:
                cGURTVE.Eu1O(listener, transition, isReverse);
                return;
            default:
                cGURTVE.pOkcZY(listener, transition, isReverse);
                return;
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Codes 13 through 16 each map to a separate static handler on Xy; any other code, such as
        // 17, goes to Xy.X.
        switch (pOkcZY) {
            case 13:
                Xy.pVJDe3(enabled);
                return;
            case 14:
                Xy.foq(enabled);
                return;
            case 15:
                Xy.pOkcZY(enabled);
                return;
            case 16:
                Xy.Eu1O(enabled);
                return;
            default:
                Xy.X(enabled);
                return;
        }
    }

    @Override
    public void onSchedule(Exception exception) {
        com.google.android.datatransport.runtime.X4.pOkcZY(exception);
    }

    @Override
    public Object shouldRetry(Object input, Object result) {
        // Both arguments are cast unchecked, so values of other types throw ClassCastException
        // before delegation.
        return com.google.android.datatransport.cct.SJCDdv.W((com.google.android.datatransport.cct.a8ir6r4) input,
                (com.google.android.datatransport.cct.zi) result);
    }
}
