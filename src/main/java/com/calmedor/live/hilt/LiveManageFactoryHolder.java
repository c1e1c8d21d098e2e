/*
 * Holds the single LiveManageFactory that LiveManageFactory.create() returns, created at class
 * load.
 */
package com.calmedor.live.hilt;

public final class LiveManageFactoryHolder {
    static final LiveManageFactory INSTANCE = new LiveManageFactory();

    private LiveManageFactoryHolder() {
    }
}
