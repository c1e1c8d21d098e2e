// Stand-in for the Kochava SDK (com.kochava.tracker.store.google.referrer.internal.GoogleReferrerData): no attribution server; only what the in-tree copy uses.
package com.kochava.tracker.store.google.referrer.internal;

public interface GoogleReferrerData {
}
