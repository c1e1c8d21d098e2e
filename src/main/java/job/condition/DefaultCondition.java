/*
 * Pairs a default met flag with a delay in milliseconds, the same shape as Condition.
 */
package job.condition;

public interface DefaultCondition {
    long getDelayMillis();

    boolean isDefaultMet();
}
