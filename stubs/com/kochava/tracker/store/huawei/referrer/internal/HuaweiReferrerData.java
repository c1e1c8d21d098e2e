// Stand-in for the Kochava SDK (com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerData): no attribution server; only what the in-tree copy uses.
package com.kochava.tracker.store.huawei.referrer.internal;

public interface HuaweiReferrerData {
}
