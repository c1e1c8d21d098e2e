// Stand-in for the Kochava SDK (com.kochava.tracker.datapoint.internal.DataPoint): no attribution server; only what the in-tree copy uses.
package com.kochava.tracker.datapoint.internal;

public interface DataPoint {
}
