package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.model.LiveModel;

import kotlin.jvm.functions.Function1;

/**
 * Sends one callback argument to one of six follow-status updaters, chosen by kind, and always
 * passes the stored event source first. Kinds 0, 1 and 3 to 5 expect a
 * ChatMenuHolder.ChatMenuConfig, and only kind 2 expects a LiveModel. Each case casts before the
 * call, so an argument of the wrong type fails with ClassCastException before any updater runs.
 */
public final class LiveEventRouter implements Function1 {
    public final int kind;
    public final event.EventSource owner;

    public LiveEventRouter(event.EventSource source, int k) {
        this.kind = k;
        this.owner = source;
    }

    @Override
    public final Object invoke(Object first) {
        switch (this.kind) {
            case 0:
                ChatMenuHolder.ChatMenuConfig config = (ChatMenuHolder.ChatMenuConfig) first;
                return FollowStateUpdater.updateFollowState(this.owner, config);
            case 1:
                ChatMenuHolder.ChatMenuConfig config2 = (ChatMenuHolder.ChatMenuConfig) first;
                return FollowStateUpdater.updateUnfollowState(this.owner, config2);
            case 2:
                // This is the only case that takes a LiveModel, so whoever builds the router with
                // kind 2 must pass one.
                LiveModel model = (LiveModel) first;
                return FollowStateUpdater.updateLiveFollow(this.owner, model);
            case 3:
                ChatMenuHolder.ChatMenuConfig config3 = (ChatMenuHolder.ChatMenuConfig) first;
                return com.calmedor.live.modules.main.ui.fragment.UserFollowUpdateAction.applyFollowStatus(this.owner, config3);
            case 4:
                ChatMenuHolder.ChatMenuConfig config4 = (ChatMenuHolder.ChatMenuConfig) first;
                return com.calmedor.live.modules.user.ui.activity.FollowStatusCollector.applyFollowStatus(this.owner, config4);
            // Any kind above 4, or a negative kind, lands here and goes to FollowStatusUpdater.
            default:
                ChatMenuHolder.ChatMenuConfig config5 = (ChatMenuHolder.ChatMenuConfig) first;
                return com.calmedor.live.modules.user.ui.activity.FollowStatusUpdater.applyFollowStatus(this.owner, config5);
        }
    }
}
