/*
 * Dagger factory for the Kinesis client; create() returns one shared factory, and each get() asks
 * KinesisModule to build a new client.
 */
package com.calmedor.live.app.di;

import com.amazonaws.services.kinesis.AmazonKinesisClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KinesisClientFactory implements Factory<AmazonKinesisClient> {
    public static KinesisClientFactory create() {
        return KinesisModuleHolder.INSTANCE;
    }

    public static AmazonKinesisClient provideAmazonKinesisClient() {
        // checkNotNullFromProvides throws if the module returns null, so this path never hands out
        // a null client.
        return Preconditions.checkNotNullFromProvides(KinesisModule.INSTANCE.provideAmazonKinesisClient());
    }

    @Override // javax.inject.Provider
    public AmazonKinesisClient get() {
        return provideAmazonKinesisClient();
    }
}
