/*
 * Packages a target, an argument and an integer opcode into a Runnable, so a two-argument static
 * call can be deferred to another thread, as DeviceIdJob does with runOnUiThread. run picks the
 * static method by opcode and casts target and arg to that method's parameter types. Nothing is
 * checked at construction, so a mismatched pair fails with ClassCastException only when the task
 * runs. All three fields are final and set once, so a given task always makes the same call.
 */
package device.id.job;

import dialog.DialogHost;
import dialog.NobleException;

import TorteLin.DeferredDeeplinkJob;
import TorteLin.ProcessStandardDeeplinkJob;

import route.RouteInfo;

import media.RankSpanSizeLookup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageWriter;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.activity.FQrZ;
import androidx.activity.R1kzSoYx;
import androidx.appcompat.app.geT8AYh;
import androidx.camera.camera2.internal.IOCYQYf;
import androidx.camera.camera2.internal.JB4dfzM;
import androidx.camera.camera2.internal.N_2;
import androidx.camera.camera2.internal.Xx;
import androidx.camera.camera2.internal.hz9f1jvo;
import androidx.camera.camera2.internal.iny827w4;
import androidx.camera.camera2.internal.xHppLH7g;
import androidx.camera.core.McpRYq;
import androidx.camera.core.OH;
import androidx.camera.core.P7m;
import androidx.camera.core.SJCDdv;
import androidx.camera.core.Zrgkw;
import androidx.camera.core.bp4hXW;
import androidx.camera.core.hF3zagN;
import androidx.camera.core.lp;
import androidx.camera.core.sjsRx7A;
import androidx.camera.core.vJSQ4V;
import androidx.camera.core.y;
import androidx.camera.core.imagecapture.W2Auw;
import androidx.camera.core.imagecapture.Xy;
import androidx.camera.core.imagecapture.e_2;
import androidx.camera.core.imagecapture.h5HoRr;
import androidx.camera.core.impl.NBsS;
import androidx.camera.core.impl.WL4Vf;
import androidx.camera.core.impl.WcWj;
import androidx.camera.core.impl.bN8dbB;
import androidx.camera.core.impl.w;
import androidx.concurrent.futures.soG7D1;

import events.CallbackEvent;

import java.util.List;

// Runs one of several deferred calls, selected by opcode, on its target and argument.
public final class DispatchTask implements Runnable {
    /**
     * First argument of the chosen call. It is not always the method's owner: for opcode 2 it is a
     * List, and for 12 it is a Surface.
     */
    public final Object target;
    /**
     * Selects the call in run. Values 0 to 28 have explicit cases, and any other value, negative
     * ones included, takes the default branch.
     */
    public final int opcode;
    /**
     * Second argument of the chosen call, cast in run to that case's type. A null passes through
     * the cast unchanged and reaches the callee.
     */
    public final Object arg;

    /**
     * The parameter order is target, arg, opcode, which differs from the field order. For example,
     * DeviceIdJob passes (this, deviceId, 0).
     */
    public DispatchTask(Object target, Object arg, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Each case casts, makes one static call and breaks, so a single run makes exactly one
        // call.
        switch(this.opcode) {
            case 0:
                DeviceIdJob.onDeviceIdRetrieved((DeviceIdJob)this.target, (String)this.arg);
                break;
            case 1:
                NobleException.handle((String)this.arg, (DialogHost)this.target);
                break;
            case 2:
                // Here the target is a List of listeners and the Activity travels as the argument.
                CallbackEvent.dispatch((List)this.target, (Activity)this.arg);
                break;
            case 3:
                DeferredDeeplinkJob.forwardDeeplink((DeferredDeeplinkJob)this.target, (RouteInfo)this.arg);
                break;
            case 4:
                ProcessStandardDeeplinkJob.forwardResult((ProcessStandardDeeplinkJob)this.target, (RouteInfo)this.arg);
                break;
            case 5:
                RankSpanSizeLookup.attachListener((ImageWriter.OnImageReleasedListener)this.target, (ImageWriter)this.arg);
                break;
            case 6:
                R1kzSoYx.pOkcZY((ComponentActivity)this.target, (FQrZ)this.arg);
                break;
            case 7:
                geT8AYh.pOkcZY((geT8AYh)this.target, (Runnable)this.arg);
                break;
            case 8:
                JB4dfzM.foq((JB4dfzM)this.target, (bN8dbB)this.arg);
                break;
            case 9:
                androidx.camera.camera2.internal.X8.pOkcZY((androidx.camera.camera2.internal.X8)this.target, (TotalCaptureResult)this.arg);
                break;
            case 10:
                iny827w4.foq((iny827w4)this.target, (String)this.arg);
                break;
            case 11:
                iny827w4.P6kf((WL4Vf)this.target, (NBsS)this.arg);
                break;
            case 12:
                // Here the target is the Surface and the argument its SurfaceTexture.
                iny827w4.WYmAJ((Surface)this.target, (SurfaceTexture)this.arg);
                break;
            case 13:
                xHppLH7g.pOkcZY((JB4dfzM)this.target, (N_2)this.arg);
                break;
            case 14:
                hz9f1jvo.W((hz9f1jvo)this.target, (soG7D1)this.arg);
                break;
            case 15:
                Xx.W((y)this.target, (IOCYQYf)this.arg);
                break;
            case 16:
                SJCDdv.W((SJCDdv)this.target, (WcWj)this.arg);
                break;
            case 17:
                McpRYq.W((McpRYq)this.target, (soG7D1)this.arg);
                break;
            case 18:
                vJSQ4V.pOkcZY((y)this.target, (y)this.arg);
                break;
            case 19:
                P7m.pOkcZY((P7m)this.target, (WcWj)this.arg);
                break;
            case 20:
                OH.Eu1O((hF3zagN)this.target, (sjsRx7A)this.arg);
                break;
            case 21:
                OH.W((OH)this.target, (w)this.arg);
                break;
            case 22:
                e_2.pVJDe3((androidx.camera.core.imagecapture.FQrZ)this.target, (bp4hXW)this.arg);
                break;
            case 23:
                e_2.Eu1O((androidx.camera.core.imagecapture.FQrZ)this.target, (Zrgkw)this.arg);
                break;
            case 24:
                e_2.pOkcZY((androidx.camera.core.imagecapture.FQrZ)this.target, (lp)this.arg);
                break;
            case 25:
                e_2.foq((androidx.camera.core.imagecapture.FQrZ)this.target, (Bitmap)this.arg);
                break;
            case 26:
                h5HoRr.pOkcZY((h5HoRr)this.target, (W2Auw)this.arg);
                break;
            case 27:
                Xy.Eu1O((Xy)this.target, (Zrgkw)this.arg);
                break;
            case 28:
                Xy.yIYzIpA((Xy)this.target, (Bitmap)this.arg);
                break;
            // Any opcode outside 0 to 28 lands here, with target cast to Xy and arg to lp.
            default:
                Xy.W((Xy)this.target, (lp)this.arg);
        }

    }

    /**
     * Shorthand for opcode 1. The value goes into arg and the host into target, matching the casts
     * in case 1 of run.
     */
    public DispatchTask(String value, DialogHost host) {
        this.opcode = 1;
        this.arg = value;
        this.target = host;
    }
}
