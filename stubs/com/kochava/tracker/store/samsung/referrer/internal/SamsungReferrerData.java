// Stand-in for the Kochava SDK (com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerData): no attribution server; only what the in-tree copy uses.
package com.kochava.tracker.store.samsung.referrer.internal;

public interface SamsungReferrerData {
}
