/*
 * Pairs a met flag with a delay in milliseconds, read through two getters.
 */
package job.condition;

public interface Condition {
    long getDelayMillis();

    boolean isMet();
}
