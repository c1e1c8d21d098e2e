/*
 * Exposes two ReportUserActivity actions as a no-argument Kotlin function: selector 0 runs
 * onBackClick and any other value runs buildReportUserData, with the called method's result
 * returned unchanged.
 */
package com.calmedor.live.modules.report.ui.activity;

import kotlin.jvm.functions.Function0;

/**
 * ReportUserActivity 的回调，按 selector 分派。
 */
public final class ReportUserSupplier implements Function0 {
    public final ReportUserActivity activity;
    public final int selector;

    public ReportUserSupplier(ReportUserActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ReportUserActivity.onBackClick(this.activity);
            default:
                return ReportUserActivity.buildReportUserData(this.activity);
        }
    }
}
