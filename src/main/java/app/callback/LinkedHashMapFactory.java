/*
 * A Function0 that builds a new, empty LinkedHashMap on each invoke call.
 */
package app.callback;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class LinkedHashMapFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new LinkedHashMap();
    }
}
