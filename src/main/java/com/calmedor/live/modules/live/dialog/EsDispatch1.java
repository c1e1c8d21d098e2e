/*
 * A single-argument callback bound to a UserCardDialog: id 0 applies a chat menu config, id 1
 * applies an Integer result, and any other id passes the dialog and a drake BodyRequest to
 * UserInfoCoroutine.addUserIdParams.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function1;

public final class EsDispatch1 implements Function1 {
    public final int $id;
    public final UserCardDialog target;

    public EsDispatch1(UserCardDialog userCardDialog, int i) {
        this.$id = i;
        this.target = userCardDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return UserCardDialog.applyMenuConfig(this.target, (MenuKit.ChatMenuConfig) obj);
            case 1:
                return UserCardDialog.applyIntResult(this.target, (Integer) obj);
            default:
                return UserInfoCoroutine.addUserIdParams(this.target, (com.drake.net.request.BodyRequest) obj);
        }
    }
}
