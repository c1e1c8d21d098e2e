/*
 * Lets one object stand in for fourteen callback interfaces by holding a target and an integer
 * kind, then forwarding each interface method to a handler that receives the target. Only
 * attachCompleter and apply read kind to pick among handlers; every other method has one fixed
 * handler and casts target to the type that handler needs. Nothing checks the pairing at
 * construction, so a target that does not match the method later called fails with
 * ClassCastException only at call time.
 */
package app.callback;

import android.app.SharedElementCallback;
import android.content.ClipData;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaFormat;
import android.util.Size;
import android.view.View;

import androidx.camera.camera2.internal.MA;
import androidx.camera.camera2.internal.N_2;
import androidx.camera.camera2.internal.S_2;
import androidx.camera.camera2.internal.W2Auw;
import androidx.camera.camera2.internal.bOkCc;
import androidx.camera.camera2.internal.byt2;
import androidx.camera.camera2.internal.compat.R1kzSoYx;
import androidx.camera.camera2.internal.compat.workaround.SebI;
import androidx.camera.camera2.internal.compat.workaround.Zp2oge0;
import androidx.camera.camera2.internal.hz9f1jvo;
import androidx.camera.core.I1VV;
import androidx.camera.core.NBsS;
import androidx.camera.core.Zrgkw;
import androidx.camera.core.impl.BbJc;
import androidx.camera.core.impl.utils.JNwI;
import androidx.camera.core.impl.zIrH9UCe;
import androidx.camera.core.processing.TZ0;
import androidx.camera.core.processing.ezo2;
import androidx.camera.core.streamsharing.O_2;
import androidx.camera.core.streamsharing.iAXGuER;
import androidx.camera.core.vJSQ4V;
import androidx.camera.core.vxK;
import androidx.camera.lifecycle.gXD;
import androidx.camera.video.internal.encoder.McpRYq;
import androidx.camera.video.internal.encoder.Suc;
import androidx.camera.video.internal.encoder.iny827w4;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PvO8sDgG;
import androidx.concurrent.futures.Kgug;
import androidx.concurrent.futures.soG7D1;
import androidx.core.app.MoR;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.function.Predicate;

import app.dispatch.JobManager;
import pool.EmojiFragmentListener;
import sizes.SizeFilter;
import task.TaskAction;
import user.CameraLifecycleTarget;
import util.ItemPredicate;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the
 * handler for methods that more than one callback shape goes through.
 */
public final class ForwardingCallback implements OnApplyWindowInsetsListener, TaskAction,
        androidx.camera.camera2.internal.compat.workaround.a8ir6r4, Kgug, Zp2oge0, I1VV, SizeFilter, iAXGuER,
        ItemPredicate, NBsS, Suc, androidx.camera.view.impl.a8ir6r4, MoR, EmojiFragmentListener {
    /**
     * Set once in the constructor and read only by attachCompleter and apply; values those
     * switches do not list fall to their default branch.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; it is stored as Object so that one field can serve all
     * interfaces.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind.
     */
    public ForwardingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 3 to 8, 10, 11, 14 to 17 and 22 each reach their own handler, and every other kind,
     * such as 9, 12, 19 or a negative value, casts target to PvO8sDgG. For example, kind 10 calls
     * SebI.pOkcZY, while kind 13 takes the default branch.
     */
    @Override
    public Object attachCompleter(soG7D1 completer) {
        switch (this.kind) {
            case 3:
                return W2Auw.W((W2Auw) this.target, completer);
            case 4:
                return androidx.camera.camera2.internal.Suc.pOkcZY((androidx.camera.camera2.internal.Suc) this.target, completer);
            case 5:
                return N_2.pOkcZY((N_2) this.target, completer);
            case 6:
                return S_2.VWxa((S_2) this.target, completer);
            case 7:
                return bOkCc.W((bOkCc) this.target, completer);
            case 8:
                return hz9f1jvo.Eu1O((hz9f1jvo) this.target, completer);
            case 10:
                return SebI.pOkcZY((SebI) this.target, completer);
            case 11:
                return androidx.camera.core.McpRYq.yIYzIpA((androidx.camera.core.McpRYq) this.target, completer);
            case 14:
                return zIrH9UCe.W((zIrH9UCe) this.target, completer);
            case 15:
                return BbJc.Eu1O((BbJc) this.target, completer);
            case 16:
                return TZ0.WYmAJ((TZ0) this.target, completer);
            case 17:
                return ezo2.pOkcZY((ezo2) this.target, completer);
            case 22:
                return androidx.camera.video.internal.audio.gXD.pOkcZY((androidx.camera.video.internal.audio.gXD) this.target, completer);
            default:
                return PvO8sDgG.yIYzIpA((PvO8sDgG) this.target, completer);
        }
    }

    @Override
    public void analyze(Zrgkw image) {
        vJSQ4V.Eu1O((I1VV) this.target, image);
    }

    /**
     * Here the target itself must be the MediaFormat; the returned format is whatever
     * iny827w4.pOkcZY derives from it.
     */
    @Override
    public MediaFormat getMediaFormat() {
        return iny827w4.pOkcZY((MediaFormat) this.target);
    }

    /**
     * The target must pass both casts, first to JobManager and then to wSXP, before update is
     * called.
     */
    @Override
    public void onTaskDoAction() {
        ((com.kochava.core.job.internal.wSXP) (JobManager) this.target).update();
    }

    @Override
    public void onTransformationInfoUpdate(vxK cropRect) {
        androidx.camera.video.vJSQ4V.vnv((androidx.camera.video.vJSQ4V) this.target, cropRect);
    }

    @Override
    public void onSharedElementsReady() {
        androidx.core.app.gXD.pOkcZY((SharedElementCallback.OnSharedElementsReadyListener) this.target);
    }

    @Override
    public ListenableFuture jpegSnapshot(int i, int i2) {
        return O_2.W((O_2) this.target, i, i2);
    }

    /**
     * The target is a Size, passed together with the candidate list and the int to vJSQ4V.yIYzIpA,
     * whose result is returned unchanged.
     */
    @Override
    public List filter(List list, int i) {
        return vJSQ4V.yIYzIpA((Size) this.target, list, i);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return InsetsHandler.applyWindowInsets((InsetsHandler) this.target, view, windowInsetsCompat);
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        return ((R1kzSoYx) this.target).get(key);
    }

    /**
     * The argument is cast to ClipData.Item before the target predicate sees it, so any other
     * non-null object throws ClassCastException here.
     */
    @Override
    public boolean test(Object obj) {
        return ((Predicate) this.target).test((ClipData.Item) obj);
    }

    @Override
    public void run(byt2 inputProxy) {
        MA.foq((MA) this.target, inputProxy);
    }

    @Override
    public boolean onZoomEvent(androidx.camera.view.impl.iAXGuER event) {
        return PreviewView.pOkcZY((PreviewView) this.target, event);
    }

    /**
     * Kind 23 unboxes obj as a Long, so a null argument throws NullPointerException. The default
     * branch casts obj to Void, which has no instances, so only null gets through. Any other value
     * throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 19:
                return androidx.camera.lifecycle.zi.W((JNwI) this.target, obj);
            case 20:
                return gXD.pOkcZY((CameraLifecycleTarget) this.target, obj);
            case 23:
                return McpRYq.vnv((McpRYq) this.target, ((Long) obj).longValue());
            default:
                return androidx.camera.view.gXD.Eu1O((androidx.camera.view.gXD) this.target, (Void) obj);
        }
    }
}
