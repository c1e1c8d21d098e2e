/*
 * Feeds the AWS SDK whatever session credentials S3UploadManager currently holds, reading the
 * field on every call rather than keeping its own copy.
 */
package com.calmedor.live.utils;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicSessionCredentials;

public final class S3CredentialsProvider implements AWSCredentialsProvider {
    final S3UploadManager manager;

    public S3CredentialsProvider(S3UploadManager manager) {
        this.manager = manager;
    }

    @Override // com.amazonaws.auth.AWSCredentialsProvider
    public BasicSessionCredentials getCredentials() {
        BasicSessionCredentials credentials = this.manager.currentCredentials;
        // With no credentials stored yet, getCredentials fails instead of returning null, so the
        // manager must set them before any transfer asks.
        if (credentials == null) {
            throw sneakyThrow(new Exception("凭证未设置"));
        }
        return credentials;
    }

    @Override // com.amazonaws.auth.AWSCredentialsProvider
    public void refresh() {
    }

    // Throws a checked exception without declaring it, as the Kotlin source does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
