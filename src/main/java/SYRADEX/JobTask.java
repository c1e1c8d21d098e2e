/*
 * Redeclares the CallbackEvent methods as the job-task contract, with isMet and the no-argument
 * update marked deprecated; the other update takes whether the app is active.
 */
package SYRADEX;

import job.condition.CallbackEvent;

import java.util.List;

public interface JobTask extends CallbackEvent {
    @Override
    void initialize(com.kochava.core.job.internal.O_2 parentTaskKey);

    @Override
    String getId();

    @Override
    List getDependencies();

    @Override
    @Deprecated
    boolean isMet();

    @Override
    void update(boolean isAppActive);

    @Override
    @Deprecated
    void update();

    @Override
    boolean isCompleted();

    @Override
    void cancel();
}
