/*
 * Builds an AWS Kinesis client that signs requests with Cognito cached credentials, marked
 * singleton-scoped for Dagger injection.
 */
package com.calmedor.live.app.di;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.kinesis.AmazonKinesisClient;
import com.blankj.utilcode.util.Utils;

import dagger.Provides;

import javax.inject.Singleton;

public final class KinesisModule {

    public static final KinesisModule INSTANCE = new KinesisModule();

    private KinesisModule() {
    }

    @Provides
    @Singleton
    public final AmazonKinesisClient provideAmazonKinesisClient() {
        // Credentials come from the app context held by Utils, the identity pool id string and the
        // AP_SOUTHEAST_1 region; the provider caches the credentials it fetches.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                Utils.getApp(),
                "YOUR_COGNITO_IDENTITY_POOL_ID",
                Regions.AP_SOUTHEAST_1
        );

        AmazonKinesisClient kinesisClient = new AmazonKinesisClient(credentialsProvider);
        // The client's region is set explicitly to ap-southeast-1, the same region the credentials
        // provider uses.
        kinesisClient.setRegion(Region.getRegion("ap-southeast-1"));
        return kinesisClient;
    }
}
