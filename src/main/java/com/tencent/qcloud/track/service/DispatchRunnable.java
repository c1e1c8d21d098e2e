/*
 * Defers one of five static calls into a single Runnable: the constructor stores a target, two
 * argument slots and an integer selector. run() switches on that selector, casts the slots to the
 * types its branch needs and passes them to the matching static helper. All fields are final and
 * set once, so nothing changes between runs.
 */
package com.tencent.qcloud.track.service;

import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;
import com.calmedor.live.modules.live.widget.LiveLuckyGiftLayout;
import com.calmedor.live.widget.RoomBackgroundView;
import com.calmedor.live.widget.face.FaceCaptureHelper;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import app.live.parcel.MicLocationModel;

import ixvaDex.SharedPreferencesStore;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * Argument order is target, arg, selector, extra; the selector comes third.
     */
    public DispatchRunnable(Object obj, Object obj2, int i11, Object obj3) {
        this.kind = i11;
        this.target = obj;
        this.arg = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        // Any kind other than 0 to 3, including negatives, falls to the default branch.
        switch (this.kind) {
            case 0:
                // A slot holding the wrong type for its kind throws ClassCastException here, at
                // run time rather than at construction.
                String str = (String) this.arg;
                Map map = (Map) this.extra;
                ClsTrackService.recordTags((ClsTrackService) this.target, str, map);
                return;
            case 1:
                LiveLuckyGiftLayout.runCreateViewAnimation((RelativeLayout) this.target, (MicLocationModel) this.arg, (LiveLuckyGiftLayout) this.extra);
                return;
            case 2:
                String str2 = (String) this.arg;
                Function2 function2 = (Function2) this.extra;
                RoomBackgroundView.loadMediaFromPost((RoomBackgroundView) this.target, str2, function2);
                return;
            case 3:
                ListenableFuture listenableFuture = (ListenableFuture) this.arg;
                PreviewView previewView = (PreviewView) this.extra;
                FaceCaptureHelper.bindCameraProvider((FaceCaptureHelper) this.target, listenableFuture, previewView);
                return;
            default:
                // Here extra holds the list and arg the string, the reverse of kinds 0 and 2.
                List list = (List) this.extra;
                String str3 = (String) this.arg;
                SharedPreferencesStore.dispatchChanges((SharedPreferencesStore) this.target, list, str3);
                return;
        }
    }

    /**
     * Fixes kind to 4, which the default branch handles; the list goes to extra and the string to
     * arg.
     */
    public DispatchRunnable(SharedPreferencesStore store, List list, String str) {
        this.kind = 4;
        this.target = store;
        this.extra = list;
        this.arg = str;
    }
}
