/*
 * Three single-argument callbacks of the release screen share this class. Index 0 takes a
 * Character for text input, 1 a UserStatus, and any other value an Integer limit change. Each
 * branch casts its own argument, so a type that does not match the index raises
 * ClassCastException.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import kotlin.jvm.functions.Function1;
import app.model.UserStatus;

public final class DynamicReleaseInvoker1 implements Function1 {
    public final int index;
    public final DynamicReleaseActivity activity;

    public DynamicReleaseInvoker1(DynamicReleaseActivity dynamicReleaseActivity, int n) {
        this.index = n;
        this.activity = dynamicReleaseActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.index;
        DynamicReleaseActivity dynamicReleaseActivity = this.activity;
        switch (n) {
            default: {
                // Unboxing to int throws on a null limit.
                int n2 = (Integer)object;
                return DynamicReleaseActivity.onLimitChanged(dynamicReleaseActivity, n2);
            }
            case 1: {
                UserStatus userStatus = (UserStatus)object;
                return DynamicReleaseActivity.applyUserStatus(dynamicReleaseActivity, userStatus);
            }
            case 0: 
        }
        // charValue throws NullPointerException on a null Character.
        char c = ((Character)object).charValue();
        return DynamicReleaseActivity.onCharInput(dynamicReleaseActivity, c);
    }
}
