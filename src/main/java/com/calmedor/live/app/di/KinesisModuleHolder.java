/*
 * Holds the single KinesisClientFactory, created when this class is first initialized.
 */
package com.calmedor.live.app.di;

public final class KinesisModuleHolder {
    static final KinesisClientFactory INSTANCE = new KinesisClientFactory();

    private KinesisModuleHolder() {
    }
}
