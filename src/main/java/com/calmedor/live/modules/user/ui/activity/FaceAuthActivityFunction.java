/*
 * Exposes seven FaceAuthActivity handlers as Kotlin Function0 values, each bound to the activity
 * passed at construction. Id 0 runs the upload-failed confirm lambda. Ids 1 to 5 run, in order,
 * start-auth, retry, upload-success, permission-granted and permission-denied.
 */
package com.calmedor.live.modules.user.ui.activity;

import kotlin.jvm.functions.Function0;

public final class FaceAuthActivityFunction implements Function0 {
    public final int id;
    public final FaceAuthActivity $tmp0;

    public FaceAuthActivityFunction(FaceAuthActivity faceAuthActivity, int id) {
        this.id = id;
        this.$tmp0 = faceAuthActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return FaceAuthActivity.onUploadFailedConfirm$lambda$6(this.$tmp0);
            case 1:
                return FaceAuthActivity.onStartAuthClick(this.$tmp0);
            case 2:
                return FaceAuthActivity.onRetryClick(this.$tmp0);
            case 3:
                return FaceAuthActivity.onUploadSuccess(this.$tmp0);
            case 4:
                return FaceAuthActivity.onPermissionGranted(this.$tmp0);
            case 5:
                return FaceAuthActivity.onPermissionDenied(this.$tmp0);
            // Ids from 6 upward and all negative ids end here. A mistyped id therefore silently
            // runs onBackClick rather than raising an error.
            default:
                return FaceAuthActivity.onBackClick(this.$tmp0);
        }
    }
}
