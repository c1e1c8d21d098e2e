/*
 * A request block that passes a drake BodyRequest, together with a stored chat menu config, to one
 * of three static helpers chosen by id: FollowUserCoroutine2 for 0, FollowUserAction for 1 and
 * FollowUserCoroutine for any other id.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.main.ui.fragment.FollowUserAction;
import com.calmedor.live.modules.user.ui.activity.FollowUserCoroutine;

import kotlin.jvm.functions.Function1;

public final class FollowRequestBlock implements Function1 {
    public final int $id;
    public final MenuKit.ChatMenuConfig config;

    /**
     * Unlike the other dispatchers here, this constructor takes the id first. All three branches
     * expect a BodyRequest argument, so the id changes only which helper runs.
     */
    public FollowRequestBlock(int i, MenuKit.ChatMenuConfig chatMenuConfig) {
        this.$id = i;
        this.config = chatMenuConfig;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return FollowUserCoroutine2.putFollowedUserId(this.config, (com.drake.net.request.BodyRequest) obj);
            case 1:
                return FollowUserAction.buildFollowParams(this.config, (com.drake.net.request.BodyRequest) obj);
            default:
                return FollowUserCoroutine.addFollowedUserParam(this.config, (com.drake.net.request.BodyRequest) obj);
        }
    }
}
