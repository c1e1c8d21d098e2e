/*
 * Extends NetworkRequest with two send methods. Each takes an attempt index and a validator and
 * returns an HttpResponse; transmitWithTimeout also takes a timeout in milliseconds.
 */
package app.net;

import app.network.NetworkRequest;

public interface HttpRequest extends NetworkRequest {
    @Override
    void addHeader(String name, String value);

    @Override
    void removeHeader(String name);

    @Override
    void setFollowRedirects(boolean followRedirects);

    @Override
    void setReadResponse(boolean readResponse);

    @Override
    void setRetryWaterfallMillis(long[] retryWaterfallMillis);

    HttpResponse transmit(int attemptIndex, NetworkValidator validator);

    HttpResponse transmitWithTimeout(int attemptIndex, int timeoutMillis, NetworkValidator validator);
}
