/*
 * Confirm-dialog callback for two user-management lists. It captures the fragment, a text value,
 * the list adapter and the item holder, and on invoke passes them with the dialog to either the
 * admin-add confirmation or the ban confirmation. The chosen constructor fixes the branch, so the
 * stored extra always has the type that branch casts it to.
 */
package com.calmedor.live.modules.live.ui.fragment;

import app.ui.binding.RoomLiveManageUserBinding;
import app.model.UserStatus;

import com.calmedor.live.base.ui.BaseLazyFragment;
import com.calmedor.live.common.dialog.ConfirmDialog2;

import kotlin.jvm.functions.Function1;

public final class ServiceInvoker implements Function1 {
    public final BaseLazyFragment owner;
    public final String text;
    /**
     * Holds a UserStatus in the admin case and a RoomLiveManageUserBinding in the blacklist case,
     * so its meaning depends on caseIndex.
     */
    public final Object extra;
    public final com.drake.brv.BindingAdapter eventHandler;
    public final com.drake.brv.BindingAdapter.BindingViewHolder callback;
    public final int caseIndex;

    public ServiceInvoker(AdminListFragment adminListFragment, String str, UserStatus userStatus, com.drake.brv.BindingAdapter bindingAdapter, com.drake.brv.BindingAdapter.BindingViewHolder bindingHolder) {
        this.caseIndex = 0;
        this.owner = adminListFragment;
        this.text = str;
        this.extra = userStatus;
        this.eventHandler = bindingAdapter;
        this.callback = bindingHolder;
    }

    public ServiceInvoker(BlacklistFragment blacklistFragment, String str, com.drake.brv.BindingAdapter bindingAdapter, com.drake.brv.BindingAdapter.BindingViewHolder bindingHolder, RoomLiveManageUserBinding roomLiveManageUserBinding) {
        this.caseIndex = 1;
        this.owner = blacklistFragment;
        this.text = str;
        this.eventHandler = bindingAdapter;
        this.callback = bindingHolder;
        this.extra = roomLiveManageUserBinding;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 is the ConfirmDialog2 the caller passes when the user confirms, and any other type
        // fails the cast. caseIndex is set only by the two constructors, to 0 or 1, so the default
        // branch means the blacklist case.
        switch (this.caseIndex) {
            case 0:
                return AdminListFragment.onAddAdminDialogConfirmed(
                        (AdminListFragment) this.owner,
                        this.text,
                        (UserStatus) this.extra,
                        this.eventHandler,
                        this.callback,
                        (ConfirmDialog2) p0);
            default:
                return BlacklistFragment.confirmBan(
                        (BlacklistFragment) this.owner,
                        this.text,
                        this.eventHandler,
                        this.callback,
                        (RoomLiveManageUserBinding) this.extra,
                        (ConfirmDialog2) p0);
        }
    }
}
