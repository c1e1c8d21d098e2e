/*
 * Deferred action that runs one of three static handlers from different screens, each given the
 * adapter and view holder of the clicked row. Case 0 confirms adding an admin, case 1 toggles a
 * filter option, and any other value handles a group join result. The six-argument constructor
 * takes switchingField from the caller, while the five-argument one fixes it to 1. The Object
 * fields are reused across cases, so their runtime types depend on which constructor built the
 * instance.
 */
package com.calmedor.live.modules.live.ui.fragment;

import androidx.fragment.app.Fragment;

import app.model.GroupInfoModel;
import app.model.UserStatus;

import bindings.RecommendFilterDialogBinding;

import app.chat.model2.SelectQuestion;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.common.dialog.ConfirmDialog2;
import com.calmedor.live.modules.main.dialog.RecommendFilterDialog;
import com.calmedor.live.modules.user.ui.fragment.GroupSearchFragment;

import kotlin.jvm.functions.Function0;

public final class DialogSupplierFunction0 implements Function0 {
    public final BindingAdapter adapterArg;
    /**
     * Holds the Fragment from the six-argument constructor or the OptionItem from the
     * five-argument one. invoke casts it to ConfirmDialog2 for case 0, to OptionItem for case 1
     * and to GroupSearchFragment otherwise, so a mismatched type throws ClassCastException.
     */
    public final Object contextArg;
    public final Object ownerRef;
    /**
     * Holds a String from the six-argument constructor or the RecommendFilterDialogBinding from
     * the five-argument one.
     */
    public final Object stringArg;
    public final int switchingField;
    public final BindingAdapter.BindingViewHolder viewArg;

    public DialogSupplierFunction0(Object obj, BindingAdapter bindingAdapter, BindingAdapter.BindingViewHolder bindingHolder, Fragment fragment, String str, int i) {
        this.switchingField = i;
        this.ownerRef = obj;
        this.adapterArg = bindingAdapter;
        this.viewArg = bindingHolder;
        this.contextArg = fragment;
        this.stringArg = str;
    }

    public DialogSupplierFunction0(SelectQuestion selectQuestion, SelectQuestion.OptionItem optionItem, BindingAdapter bindingAdapter, BindingAdapter.BindingViewHolder bindingHolder, RecommendFilterDialogBinding recommendFilterDialog) {
        this.switchingField = 1;
        this.ownerRef = selectQuestion;
        this.contextArg = optionItem;
        this.adapterArg = bindingAdapter;
        this.viewArg = bindingHolder;
        this.stringArg = recommendFilterDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return AdminListFragment.onAddAdminConfirmed((UserStatus) this.ownerRef, this.adapterArg, this.viewArg, (ConfirmDialog2) this.contextArg, (String) this.stringArg);
            case 1:
                return RecommendFilterDialog.toggleOption((SelectQuestion) this.ownerRef, (SelectQuestion.OptionItem) this.contextArg, this.adapterArg, this.viewArg, (RecommendFilterDialogBinding) this.stringArg);
            default:
                return GroupSearchFragment.handleJoinResult((GroupInfoModel) this.ownerRef, this.adapterArg, this.viewArg, (GroupSearchFragment) this.contextArg, (String) this.stringArg);
        }
    }
}
