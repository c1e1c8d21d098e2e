/*
 * Fills a network request body for a release upload. Index 0 adds publish parameters through
 * PublishDynamicCoroutine, and any other value adds draft parameters through SubmitDraftLambda.
 * Both get the activity and upload-file model captured at construction, so the same file data
 * feeds whichever request the instance is built for.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import kotlin.jvm.functions.Function1;
import com.drake.net.request.BodyRequest;
import app.compat.VodUploadFileModel;

public final class DynamicReleaseMapperFunction implements Function1 {
    public final int index;
    public final DynamicReleaseActivity activity;
    public final VodUploadFileModel uploadFile;

    public DynamicReleaseMapperFunction(DynamicReleaseActivity dynamicReleaseActivity, VodUploadFileModel vodUploadFileModel, int n) {
        this.index = n;
        this.activity = dynamicReleaseActivity;
        this.uploadFile = vodUploadFileModel;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.index;
        DynamicReleaseActivity dynamicReleaseActivity = this.activity;
        VodUploadFileModel vodUploadFileModel = this.uploadFile;
        // The request builder comes in as the call argument; any other type fails the cast for
        // either index.
        BodyRequest requestBuilder = (BodyRequest)object;
        switch (n) {
            default: {
                return SubmitDraftLambda.addDraftParams(dynamicReleaseActivity, vodUploadFileModel, requestBuilder);
            }
            case 0: 
        }
        return PublishDynamicCoroutine.buildPublishParams(dynamicReleaseActivity, vodUploadFileModel, requestBuilder);
    }
}
