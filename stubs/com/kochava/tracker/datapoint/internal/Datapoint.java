// Stand-in for the Kochava SDK (com.kochava.tracker.datapoint.internal.Datapoint): no attribution server; only what the in-tree copy uses.
package com.kochava.tracker.datapoint.internal;

public interface Datapoint {
}
