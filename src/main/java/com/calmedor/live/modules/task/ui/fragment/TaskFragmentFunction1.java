/*
 * Eight one-argument TaskCenterFragment handlers share this Function1 implementation. The id picks
 * which one runs, and the single untyped argument is cast to that handler's parameter type. The
 * handlers cover page refresh, the sign configuration and sign result, tab, sign-day and task item
 * binding, the sign title and the prize list.
 */
package com.calmedor.live.modules.task.ui.fragment;

import app.task.SignConfig;
import model.SignResult;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.BindingAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Dispatches to the TaskCenterFragment lambda body selected by switchId.
public final class TaskFragmentFunction1 implements Function1 {
    public final int switchId;
    public final TaskCenterFragment owner;

    public TaskFragmentFunction1(TaskCenterFragment owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        return switch (switchId) {
            case 0 -> TaskCenterFragment.onRefreshSignData(owner, (PageRefreshLayout) argument);
            case 1 -> TaskCenterFragment.updateSignView(owner, (SignConfig) argument);
            case 2 -> TaskCenterFragment.bindTab(owner, (BindingAdapter.BindingViewHolder) argument);
            case 3 -> TaskCenterFragment.setSignTitle(owner, (CharSequence) argument);
            case 4 -> TaskCenterFragment.bindSignDay(owner, (BindingAdapter.BindingViewHolder) argument);
            case 5 -> TaskCenterFragment.bindTaskItem(owner, (BindingAdapter.BindingViewHolder) argument);
            // The List is cast raw, so its element types are not checked here.
            case 6 -> TaskCenterFragment.setPrizeList(owner, (List) argument);
            // Any id outside 0 to 6, negatives included, treats the argument as a SignResult.
            default -> TaskCenterFragment.onSignResult(owner, (SignResult) argument);
        };
    }
}
