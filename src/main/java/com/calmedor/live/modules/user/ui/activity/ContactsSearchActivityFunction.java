/*
 * Adapts two ContactsSearchActivity callbacks to Kotlin's one-argument function type, with the
 * activity captured at construction passed first. Id 0 delivers changed search text, and any other
 * id delivers a PageRefreshLayout to onRefresh.
 */
package com.calmedor.live.modules.user.ui.activity;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class ContactsSearchActivityFunction implements Function1 {
    public final int id;
    public final ContactsSearchActivity $tmp0;

    public ContactsSearchActivityFunction(ContactsSearchActivity contactsSearchActivity, int id) {
        this.id = id;
        this.$tmp0 = contactsSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                // The cast to String accepts null, so a null text value reaches the lambda as null
                // rather than failing here.
                return ContactsSearchActivity.onSearchTextChanged$lambda$6(this.$tmp0, (String) p1);
            default:
                return ContactsSearchActivity.onRefresh(this.$tmp0, (PageRefreshLayout) p1);
        }
    }
}
