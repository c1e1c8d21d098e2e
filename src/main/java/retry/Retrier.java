/*
 * Repeats a caller-supplied operation, letting a policy inspect each argument and result and pick
 * the next argument or stop.
 */
package retry;

public final class Retrier {
    private Retrier() {
    }

    public static <TInput, TResult, TException extends Throwable> TResult retry(int maxRetries, TInput initialArg,
            Operation operation, RetryPolicy policy) {
        // A limit of zero or less still runs the operation once, with no policy check.
        if (maxRetries < 1) {
            return (TResult) operation.apply(initialArg);
        }

        TInput arg = initialArg;
        int remaining = maxRetries;

        while (true) {
            TResult result = (TResult) operation.apply(arg);

            // The policy returns the next argument to try, or null to accept this result.
            TInput next = (TInput) policy.shouldRetry(arg, result);
            if (next == null) {
                return result;
            }

            arg = next;
            // With maxRetries 3, the operation runs at most three times. After the third call
            // remaining reaches 0, and that result is returned even if the policy asked for more.
            remaining--;
            if (remaining < 1) {
                return result;
            }
        }
    }
}
