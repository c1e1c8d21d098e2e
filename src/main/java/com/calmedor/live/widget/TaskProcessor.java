/*
 * Processes one task of type T and signals completion by invoking onDone.
 */
package com.calmedor.live.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TaskProcessor<T> {
    void processTask(T task, Function0<Unit> onDone);
}
