/*
 * Maps one argument to a result; Retrier calls it as the step it repeats.
 */
package retry;

public interface Operation {
    Object apply(Object arg);
}
