/*
 * Exposes a single timeout length, expressed in milliseconds, to callers.
 */
package app.dispatch;

public interface JobTimeout
{
	long getTimeoutMillis();
}
