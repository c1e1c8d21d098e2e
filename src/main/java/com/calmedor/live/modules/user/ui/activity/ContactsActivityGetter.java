/*
 * Wraps two no-argument ContactsActivity actions as Kotlin Function0 values. The activity passed
 * at construction goes either to the contact-list lambda (id 0) or to openSearch (any other id).
 * The callee's return value is handed back unchanged.
 */
package com.calmedor.live.modules.user.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ContactsActivityGetter implements Function0 {
    public final int id;
    public final ContactsActivity $tmp0;

    public ContactsActivityGetter(ContactsActivity contactsActivity, int id) {
        this.id = id;
        this.$tmp0 = contactsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return ContactsActivity.getContactList$lambda$0(this.$tmp0);
            default:
                return ContactsActivity.openSearch(this.$tmp0);
        }
    }
}
