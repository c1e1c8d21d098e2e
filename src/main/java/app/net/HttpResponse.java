package app.net;

import app.json.JsonElement;
import app.json.JsonMap;
import app.network.NetworkResponse;

public interface HttpResponse extends NetworkResponse {
    /**
     * On HttpResponseImpl, data and headers throw IllegalStateException unless isSuccess is true.
     */
    JsonElement getData();

    @Override
    long getDurationMillis();

    JsonMap getHeaders();

    // log of the exchange, including its duration and any error details
    @Override
    JsonMap getLog();

    @Override
    long getRetryDelayMillis();

    @Override
    long getStartTimeMillis();

    int getStatusCode();

    @Override
    boolean isRetryAllowed();

    @Override
    boolean isSuccess();
}
