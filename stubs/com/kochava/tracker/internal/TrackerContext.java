// Stand-in for the Kochava SDK (com.kochava.tracker.internal.TrackerContext): no attribution server; only what the in-tree copy uses.
package com.kochava.tracker.internal;

public interface TrackerContext {
}
