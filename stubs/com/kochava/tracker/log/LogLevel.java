// Stand-in for the Kochava SDK (com.kochava.tracker.log.LogLevel): no attribution server; only what the in-tree copy uses.
package com.kochava.tracker.log;

public enum LogLevel {
}
