// Stand-in for the Kochava SDK (com.kochava.tracker.events.Events): no attribution server; only what the in-tree copy uses.
package com.kochava.tracker.events;

/** Keeps the default user id that events would carry; no event is sent from here. */
public class Events {
    private static final Events INSTANCE = new Events();
    private String defaultUserId;

    public static Events getInstance() { return INSTANCE; }

    /** A null id clears it. */
    public synchronized void registerDefaultUserId(String userId) { defaultUserId = userId; }

    public synchronized String getDefaultUserId() { return defaultUserId; }
}
