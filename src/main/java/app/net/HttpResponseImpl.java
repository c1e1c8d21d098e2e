/*
 * HTTP result built only through two factories. createSuccess sets success with retry off and a
 * zero delay. createFailure keeps the caller's retry choice and delay, but stores an empty string
 * body and an empty header map. Timing, the log and the success and retry state are passed to
 * BaseNetworkResponse.
 */
package app.net;

import app.json.JsonElement;
import app.json.JsonMap;
import app.json.JsonMapFactory;
import app.json.JsonValueImpl;
import app.network.BaseNetworkResponse;

public final class HttpResponseImpl extends BaseNetworkResponse implements HttpResponse {
    private final JsonElement data;
    private final JsonMap headers;
    private final int statusCode;

    private HttpResponseImpl(boolean success, boolean retryAllowed, long retryDelayMillis, long startTimeMillis, long durationMillis, JsonMap log, JsonElement data, JsonMap headers, int statusCode) {
        super(success, retryAllowed, retryDelayMillis, startTimeMillis, durationMillis, log);
        this.data = data;
        this.headers = headers;
        this.statusCode = statusCode;
    }

    public static HttpResponse createFailure(long startTimeMillis, long durationMillis, boolean retryAllowed, long retryDelayMillis, JsonMap log, int statusCode) {
        // The status code is kept on failure as well, so it stays readable when data and headers
        // are not.
        return new HttpResponseImpl(false, retryAllowed, retryDelayMillis, startTimeMillis, durationMillis, log, JsonValueImpl.fromString(""), JsonMapFactory.build(), statusCode);
    }

    public static HttpResponse createSuccess(long startTimeMillis, long durationMillis, JsonMap log, JsonElement data, JsonMap headers, int statusCode) {
        return new HttpResponseImpl(true, false, 0L, startTimeMillis, durationMillis, log, data, headers, statusCode);
    }

    @Override
    public JsonElement getData() {
        // Data and headers throw on failure, so callers must check isSuccess first; getStatusCode
        // has no such guard.
        if (!this.isSuccess()) {
            throw new IllegalStateException("Data not accessible on failure.");
        }
        return this.data;
    }

    @Override
    public JsonMap getHeaders() {
        if (!this.isSuccess()) {
            throw new IllegalStateException("Headers not accessible on failure.");
        }
        return headers;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }
}
