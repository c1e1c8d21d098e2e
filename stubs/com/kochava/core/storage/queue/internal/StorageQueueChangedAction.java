// Stand-in for the Kochava SDK (com.kochava.core.storage.queue.internal.StorageQueueChangedAction): no attribution server; only what the in-tree copy uses.
package com.kochava.core.storage.queue.internal;

public enum StorageQueueChangedAction { Add, Remove, Update }
