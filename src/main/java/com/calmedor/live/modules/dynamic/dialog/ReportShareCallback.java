/*
 * Declares two no-argument, no-result callbacks, share and report, for an implementer to supply.
 */
package com.calmedor.live.modules.dynamic.dialog;

public interface ReportShareCallback {
    void share();

    void report();
}
