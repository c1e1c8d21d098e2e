/*
 * Adds a mic user's data to a BodyRequest for a follow-related call. Kind 0 goes to
 * UnfollowUserCoroutine.applyFollowParams, and any other kind goes to
 * FollowUserCoroutine.addFollowParams. Both receive the stored MicUserModel and the request passed
 * to invoke.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.model.MicUserModel;

import kotlin.jvm.functions.Function1;

public final class MicUserActionHandler implements Function1 {
    public final int kind;
    public final MicUserModel owner;

    public MicUserActionHandler(MicUserModel user, int k) {
        this.kind = k;
        this.owner = user;
    }

    @Override
    public final Object invoke(Object first) {
        switch (this.kind) {
            // Kind 0 is the unfollow path; every other value falls through to the follow path
            // below.
            case 0:
                com.drake.net.request.BodyRequest result = (com.drake.net.request.BodyRequest) first;
                return UnfollowUserCoroutine.applyFollowParams(this.owner, result);
            default:
                com.drake.net.request.BodyRequest result2 = (com.drake.net.request.BodyRequest) first;
                return FollowUserCoroutine.addFollowParams(this.owner, result2);
        }
    }
}
