/*
 * run casts the stored target to the type that kind selects and makes one fixed call on it. Most
 * cases pass the target to a static helper, and a few call a method on the target directly. kind
 * and target are set together in the constructor and must agree, because a target of the wrong
 * type throws ClassCastException when run executes.
 */
package app.tasks;

import android.hardware.camera2.CameraDevice;

import androidx.activity.ComponentDialog;
import androidx.activity.QQoQL;
import androidx.activity.dygFfig;
import androidx.camera.camera2.internal.HB;
import androidx.camera.camera2.internal.JB4dfzM;
import androidx.camera.camera2.internal.MA;
import androidx.camera.camera2.internal.PvO8sDgG;
import androidx.camera.camera2.internal.T4RRcncs;
import androidx.camera.camera2.internal.U2;
import androidx.camera.camera2.internal.UMYd;
import androidx.camera.camera2.internal.compat.Tep;
import androidx.camera.camera2.internal.kZD8fp;
import androidx.camera.core.LZw;
import androidx.camera.core.MoR;
import androidx.camera.core.OH;
import androidx.camera.core.R1sGW;
import androidx.camera.core.imagecapture.RZM1k;
import androidx.camera.core.impl.M4jrpi;
import androidx.camera.core.impl.bOkCc;
import androidx.camera.core.impl.coT;
import androidx.camera.core.impl.zysJ;
import androidx.camera.core.naAAmG;
import androidx.camera.core.processing.concurrent.soG7D1;
import androidx.camera.core.processing.ezo2;
import androidx.camera.video.vJSQ4V;
import androidx.camera.video.xHppLH7g;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;

// Runnable that applies the action selected by kind to a single target object.
public final class CameraCleanupTask implements Runnable {
    /**
     * Values 0 to 28 select a specific case. Every other value, negatives included, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast in each case. For example, kind 5 needs a CameraDevice, 10 a
     * LinkedHashSet and 21 a ListenableFuture.
     */
    public final Object target;

    /**
     * The constructor takes target first and kind second.
     */
    public CameraCleanupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in break, so each call to run performs exactly one action. Nothing here
        // catches exceptions, so a failing call reaches whoever runs the task.
        switch (kind) {
            case 0:
                BitUtils.execute((BitUtils) target);
                break;
            case 1:
                dygFfig.pOkcZY((dygFfig) target);
                break;
            case 2:
                ComponentDialog.pOkcZY((ComponentDialog) target);
                break;
            case 3:
                QQoQL.pOkcZY((QQoQL) target);
                break;
            case 4:
                ((JB4dfzM) target)
                        .updateSessionConfigSynchronous();
                break;
            case 5:
                ((CameraDevice) target).close();
                break;
            case 6:
                PvO8sDgG.pOkcZY((PvO8sDgG) target);
                break;
            case 7:
                ((kZD8fp) target).executePostCapture();
                break;
            case 8:
                ((R1sGW) target).clear();
                break;
            case 9:
                UMYd.pOkcZY((UMYd) target);
                break;
            case 10:
                // The target here is a plain LinkedHashSet passed to a static helper, not an
                // instance of U2.
                U2.W((LinkedHashSet) target);
                break;
            case 11:
                HB.WYmAJ((HB) target);
                break;
            case 12:
                MA.X((MA) target);
                break;
            case 13:
                Tep.W((Tep) target);
                break;
            case 14:
                androidx.camera.camera2.interop.zi.yIYzIpA((androidx.camera.camera2.interop.zi) target);
                break;
            case 15:
                // The target is cast to naAAmG while the call goes through LZw.
                LZw.W((naAAmG) target);
                break;
            case 16:
                ((OH) target).notifyReset();
                break;
            case 17:
                RZM1k.pOkcZY((RZM1k) target);
                break;
            case 18:
                bOkCc.X((bOkCc) target);
                break;
            // The target must be both a zysJ and a T4RRcncs, or one of the two casts throws.
            case 19:
                ((T4RRcncs) (zysJ) target)
                        .onOpenAvailable();
                break;
            // The full name is needed because Tep alone means the imported compat class used in
            // case 13.
            case 20:
                ((androidx.camera.camera2.internal.Tep) (M4jrpi) target)
                        .onConfigureAvailable();
                break;
            case 21:
                coT.W((ListenableFuture) target);
                break;
            case 22:
                androidx.camera.core.processing.Zp2oge0.Eu1O((androidx.camera.core.processing.Zp2oge0) target);
                break;
            // The target must be both a MoR and an ezo2, and close is called on it as an ezo2.
            case 23:
                ((ezo2) (MoR) target).close();
                break;
            case 24:
                // Written in full because QQoQL alone means the androidx.activity class used in
                // case 3.
                androidx.camera.core.processing.QQoQL.Eu1O((androidx.camera.core.processing.QQoQL) target);
                break;
            case 25:
                androidx.camera.core.processing.concurrent.Zp2oge0.yIYzIpA((androidx.camera.core.processing.concurrent.Zp2oge0) target);
                break;
            case 26:
                soG7D1.pOkcZY((soG7D1) target);
                break;
            case 27:
                androidx.camera.lifecycle.O_2.pOkcZY((androidx.camera.lifecycle.O_2) target);
                break;
            case 28:
                // The target must be the encoder package's RZM1k, not the imagecapture RZM1k used
                // in case 17.
                vJSQ4V.Eu1O((androidx.camera.video.internal.encoder.RZM1k) target);
                break;
            default:
                // Covers every kind outside 0 to 28, so an unexpected kind paired with a target
                // that is not an xHppLH7g throws here.
                xHppLH7g.pOkcZY((xHppLH7g) target);
                break;
        }
    }
}
