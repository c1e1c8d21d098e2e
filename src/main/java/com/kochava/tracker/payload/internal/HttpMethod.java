/*
 * Maps lowercase request-method keys to the two supported HTTP methods.
 */
package com.kochava.tracker.payload.internal;

import androidx.annotation.NonNull;

public enum HttpMethod
{
    Post("post"),
    Get("get");

    public final String key;

    HttpMethod(@NonNull final String key) {
        this.key = key;
    }

    @NonNull
    public static HttpMethod fromKey(@NonNull final String key) {
        for (final HttpMethod value : values()) {
            if (value.key.equals(key)) {
                return value;
            }
        }

        // Any key that matches no constant falls back to Post rather than failing.
        return Post;
    }
}
