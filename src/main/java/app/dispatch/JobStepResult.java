/*
 * Immutable JobResult values that pair a JobEvent with an optional payload and a time in
 * milliseconds. The constructor is private, so instances come only from the static builders, and
 * the getters return the stored fields unchanged.
 */
package app.dispatch;

public final class JobStepResult implements JobResult {
    private final JobEvent action;
    private final Object data;
    /**
     * Holds -1 when the result carries no time; the timed builders clamp to zero or above, so
     * buildGoDelay(-5) stores 0 rather than -1.
     */
    private final long timeMillis;

    private JobStepResult(JobEvent action, Object data, long timeMillis) {
        this.action = action;
        this.data = data;
        this.timeMillis = timeMillis;
    }

    public static <JobHostPostDataType> JobResult buildComplete() {
        return new JobStepResult(JobEvent.Complete, null, -1);
    }

    public static <JobHostPostDataType> JobResult buildCompleteWithData(JobHostPostDataType data) {
        // This is the only builder that sets data; every other builder leaves it null.
        return new JobStepResult(JobEvent.Complete, data, -1);
    }

    public static <JobHostPostDataType> JobResult buildGoAsync() {
        return new JobStepResult(JobEvent.GoAsync, null, -1);
    }

    public static <JobHostPostDataType> JobResult buildGoAsyncWithTimeout(long timeoutMillis) {
        // Clamping keeps caller input from producing -1, which the untimed builders use to mean no
        // time was given.
        return new JobStepResult(JobEvent.GoAsync, null, Math.max(0, timeoutMillis));
    }

    public static <JobHostPostDataType> JobResult buildGoDelay(long timeoutMillis) {
        return new JobStepResult(JobEvent.GoDelay, null, Math.max(0, timeoutMillis));
    }

    public static <JobHostPostDataType> JobResult buildGoWaitForDependencies() {
        return new JobStepResult(JobEvent.GoWaitForDependencies, null, -1);
    }

    public static <JobHostPostDataType> JobResult buildResumeAsync() {
        return new JobStepResult(JobEvent.ResumeAsync, null, -1);
    }

    public static <JobHostPostDataType> JobResult buildResumeAsyncTimeOut() {
        return new JobStepResult(JobEvent.ResumeAsyncTimeOut, null, -1);
    }

    public static <JobHostPostDataType> JobResult buildResumeDelay() {
        return new JobStepResult(JobEvent.ResumeDelay, null, -1);
    }

    public static <JobHostPostDataType> JobResult buildResumeWaitForDependencies() {
        return new JobStepResult(JobEvent.ResumeWaitForDependencies, null, -1);
    }

    public static <JobHostPostDataType> JobResult buildTimedOut() {
        return new JobStepResult(JobEvent.TimedOut, null, -1);
    }

    @Override
    public JobEvent getAction() {
        return action;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public long getTimeMillis() {
        // Returns -1 for results built without a time argument.
        return timeMillis;
    }
}
