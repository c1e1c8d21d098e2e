/*
 * Holds the single DbManageFactory that DbManageFactory.create() returns, created at class load.
 */
package com.calmedor.live.hilt;

public final class DbManageFactoryHolder {
    static final DbManageFactory INSTANCE = new DbManageFactory();

    private DbManageFactoryHolder() {
    }
}
