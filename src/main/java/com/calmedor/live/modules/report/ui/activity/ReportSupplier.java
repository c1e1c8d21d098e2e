/*
 * Exposes two ReportActivity actions as a no-argument Kotlin function: selector 0 runs
 * loadReportItems and any other value runs reportClick, with the called method's result returned
 * unchanged.
 */
package com.calmedor.live.modules.report.ui.activity;

import kotlin.jvm.functions.Function0;

/**
 * ReportActivity 的回调，按 selector 分派。
 */
public final class ReportSupplier implements Function0 {
    public final ReportActivity activity;
    public final int selector;

    public ReportSupplier(ReportActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ReportActivity.loadReportItems(this.activity);
            default:
                return ReportActivity.reportClick(this.activity);
        }
    }
}
