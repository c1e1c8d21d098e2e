/*
 * Adapts four static BodyRequest helpers to Kotlin's Function1, so code that expects a function
 * value can receive one object bound to a LiveBlacklistItem. The constructor fixes the branch and
 * the item, and each invoke call forwards that item and the argument, cast to BodyRequest, to the
 * chosen helper, returning its result unchanged.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import blacklist.LiveBlacklistItem;
import com.drake.net.request.BodyRequest;

import com.calmedor.live.modules.dynamic.ui.activity.FileValidationLambda;
import com.calmedor.live.modules.room.dialog.FileValidateUploader;

import kotlin.jvm.functions.Function1;

/** Routes invoke() to the request-parameter callback selected by {@code id}. */
public final class AdapterActionDispatcher implements Function1 {
    public final int id;
    public final LiveBlacklistItem item;

    public AdapterActionDispatcher(int id, LiveBlacklistItem liveBlacklistItem) {
        this.id = id;
        this.item = liveBlacklistItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 1 and 2 have their own helpers; any other value, such as 3 or -1, falls to
        // FileValidateUploader.addUploadParams, because the i != 2 test catches it first.
        int i = this.id;
        if (i == 0) {
            return PublishVideoAction.putVideoParams(this.item, (BodyRequest) obj);
        }
        if (i == 1) {
            return FileUploadValidator.addUploadParams(this.item, (BodyRequest) obj);
        }
        if (i != 2) {
            return FileValidateUploader.addUploadParams(this.item, (BodyRequest) obj);
        }
        return FileValidationLambda.buildUploadParams(this.item, (BodyRequest) obj);
    }
}
