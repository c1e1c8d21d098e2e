/*
 * Tracker job contract in which each method overrides one from app.dispatch.Job2: identity, order
 * id, dependencies, persistence type, start and update, the state queries, resuming after a
 * dependency wait, and cancellation.
 */
package SYRADEX;

import app.dispatch.JobPersistence;

import java.util.List;

public interface TrackerJob extends app.dispatch.Job2 {
    @Override
    void initialize(com.kochava.core.job.internal.O_2 parentBaseJob);

    @Override
    String getId();

    @Override
    String getOrderId();

    @Override
    List getDependencies();

    @Override
    JobPersistence getType();

    @Override
    void start();

    @Override
    void update(boolean isAppActive);

    @Override
    boolean isAsync();

    @Override
    boolean isCompleted();

    @Override
    boolean isDelay();

    @Override
    boolean isWaitingForDependencies();

    @Override
    boolean isPending();

    @Override
    boolean isRunning();

    @Override
    void resumeFromWaitForDependencies();

    @Override
    void cancel();
}
