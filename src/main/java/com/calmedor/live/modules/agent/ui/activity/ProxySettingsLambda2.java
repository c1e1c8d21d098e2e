/*
 * Adapts four two-argument callbacks on a ProxySettingsActivity to Function2. Case 0 receives a
 * BindingAdapter and RecyclerView and calls setupStaffList. Cases 1, 2 and every other index
 * receive a BindingViewHolder and an Integer and go to onAvatarClick, onManageQuotaClick and
 * onDeleteQuotaClick respectively.
 */
package com.calmedor.live.modules.agent.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ProxySettingsLambda2 implements Function2 {
    public final int caseIndex;
    public final ProxySettingsActivity activity;


    public ProxySettingsLambda2(ProxySettingsActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.caseIndex) {
            case 0:
                return ProxySettingsActivity.setupStaffList(this.activity, (BindingAdapter) (Object) receiver, (RecyclerView) (Object) argument);
            case 1:
                return ProxySettingsActivity.onAvatarClick(this.activity, (BindingAdapter.BindingViewHolder) (Object) receiver, (Integer) argument);
            case 2:
                return ProxySettingsActivity.onManageQuotaClick(this.activity, (BindingAdapter.BindingViewHolder) (Object) receiver, (Integer) argument);
            // Any index other than 0 to 2 reaches onDeleteQuotaClick, so an index of 7 runs the
            // delete handler.
            default:
                return ProxySettingsActivity.onDeleteQuotaClick(this.activity, (BindingAdapter.BindingViewHolder) (Object) receiver, (Integer) argument);
        }
    }
}
