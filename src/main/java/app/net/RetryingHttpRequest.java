/*
 * Sends one HTTP attempt through httpCallRespondJsonElement and records timing and errors in a
 * JSON log. The caller's validator then decides whether the attempt counts as a success and, if
 * not, whether and when to retry. transmit is transmitWithTimeout with a 20-second timeout. Both
 * methods are synchronized, so one instance sends only one attempt at a time. An IOException is
 * not thrown; it becomes an unsuccessful attempt with status 0 that still goes to the validator.
 */
package app.net;

import app.context.EmojiFragmentListener;
import app.context.JsonArrayUtils;
import app.context.TimeUtils;
import app.json.JsonElement;
import app.json.JsonMap;
import app.json.JsonMapFactory;
import app.json.JsonValueImpl;
import app.network.BaseNetworkRequest;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public final class RetryingHttpRequest extends BaseNetworkRequest implements HttpRequest {
    private RetryingHttpRequest(Context context, Uri uri, JsonElement postValue) {
        super(context, uri, postValue);
    }

    /**
     * Only the validator decides success. A transport success the validator rejects becomes a
     * failure response, and a transport failure it accepts becomes a success carrying the empty
     * defaults.
     */
    private HttpResponse resolveResponse(int attemptIndex, NetworkValidator validator, long startTimeMillis, long durationMillis, JsonMap log, boolean success, JsonElement data, JsonMap headers, int statusCode) {
        ValidationResultImpl validationResult;
        // 通过校验
        if ((validationResult = (ValidationResultImpl) validator.onNetworkValidate(attemptIndex, success, data)).isSuccess()) {
            return HttpResponseImpl.createSuccess(startTimeMillis, durationMillis, log, data, headers, statusCode);
        }
        // a negative delay falls back to this request's own retry time
        if (validationResult.getRetryDelayMillis() < 0L) {
            // Example: buildFailureWithRetry() stores -1, so the delay comes from
            // getRetryTimeMillis(attemptIndex); buildFailureWithRetry(500) skips this branch and
            // uses 500.
            return HttpResponseImpl.createFailure(startTimeMillis, durationMillis, validationResult.isRetryAllowed(), this.getRetryTimeMillis(attemptIndex), log, statusCode);
        }
        return HttpResponseImpl.createFailure(startTimeMillis, durationMillis, validationResult.isRetryAllowed(), validationResult.getRetryDelayMillis(), log, statusCode);
    }

    /**
     * GET passes a null post value; buildPost passes its JSON body through.
     */
    public static HttpRequest buildGet(Context context, Uri uri) {
        return new RetryingHttpRequest(context,uri,null);
    }

    public static HttpRequest buildPost(Context context, Uri uri, JsonElement jsonElement) {
        return new RetryingHttpRequest(context, uri, jsonElement);
    }
    @Override
    public synchronized HttpResponse transmit(
            int attemptIndex,
            NetworkValidator networkValidator) {
        return this.transmitWithTimeout(
            attemptIndex,
            20000 /* 20 sec*/,
                networkValidator);
    }

    @Override
    public synchronized HttpResponse transmitWithTimeout(int attemptIndex, int timeoutMS, NetworkValidator networkValidator) {
        // The start time feeds both startTimeMillis and the duration sent on with the response.
        long currentTimeMillis = TimeUtils.currentTimeMillis();
        JsonMap log = JsonMapFactory.build();
        // An empty string body and an empty header map are the defaults, so the validator sees
        // non-null data even when the call fails.
        JsonElement data = JsonValueImpl.fromString("");
        JsonMap headers = JsonMapFactory.build();
        int statusCode;
        try {
            // The call returns three parts: body, headers and status. Each null part falls back to
            // the defaults above, and a null status becomes 0.
            EmojiFragmentListener duple = httpCallRespondJsonElement(log, timeoutMS);
            data = duple.getFirst() != null ? (JsonElement) duple.getFirst() : JsonValueImpl.fromString("");
            headers = duple.getSecond() != null ? (JsonMap) duple.getSecond() : JsonMapFactory.build();
            statusCode = duple.getThird() != null ? (Integer) duple.getThird() : 0;
        }
        catch (IOException e) {
            // The error message and stack trace are stored under "error" and "stacktrace", and the
            // attempt goes to the validator as unsuccessful with status 0.
            log.setString("error", JsonArrayUtils.optString(e.getMessage(), ""));
            log.setString("stacktrace", JsonArrayUtils.optString(Log.getStackTraceString(e), ""));
            return this.resolveResponse(attemptIndex, networkValidator, currentTimeMillis, TimeUtils.currentTimeMillis() - currentTimeMillis, log, false, data, headers, 0);
        }
        finally {
            log.setDouble("duration", TimeUtils.millisToSecondsDecimal(TimeUtils.currentTimeMillis() - currentTimeMillis));
        }
        // Status is whatever the call returned, or 0 when it returned none.
        return this.resolveResponse(attemptIndex, networkValidator, currentTimeMillis, TimeUtils.currentTimeMillis() - currentTimeMillis, log, true, data, headers, statusCode);
    }
}
