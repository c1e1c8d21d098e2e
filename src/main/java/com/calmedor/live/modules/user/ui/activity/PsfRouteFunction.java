/*
 * Applies one UserDynamicPreEvent to a UserInfoModel through PermissionUpdateCollector. The event
 * captured at construction is paired with the model given at call time. The id chooses the
 * status-permission lambda (0) or applyChatPermission (any other id).
 */
package com.calmedor.live.modules.user.ui.activity;

import app.chat.model2.UserInfoModel;
import app.events.UserDynamicPreEvent;

import kotlin.jvm.functions.Function1;

public final class PsfRouteFunction implements Function1 {
    public final int id;
    /**
     * Held as given, so every call of this instance passes the same event object.
     */
    public final UserDynamicPreEvent $event;

    public PsfRouteFunction(UserDynamicPreEvent userDynamicPreEvent, int id) {
        this.id = id;
        this.$event = userDynamicPreEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return PermissionUpdateCollector.applyStatusPermission$lambda$0(this.$event, (UserInfoModel) p1);
            default:
                return PermissionUpdateCollector.applyChatPermission(this.$event, (UserInfoModel) p1);
        }
    }
}
