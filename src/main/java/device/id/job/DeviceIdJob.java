/*
 * Runs a one-shot job that reads the resolved device ID from the job context's profile and returns
 * it as the job's completed data. It then posts a DispatchTask with opcode 0 to the UI thread,
 * which hands the ID to notifyDeviceId. The overrides that take the generic context only cast it
 * to JobContext and delegate to the typed overloads, so those overloads hold all the behavior. The
 * static initializer sets id and logger, which the constructor passes to the superclass.
 */
package device.id.job;

import app.logging.DefaultLogController;
import app.logging.Logger;

import loghub.LoggingHub;

import listeners.DeviceIdCallback;

import jobs.Job;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;

import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.dispatch.JobType;

import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.internal.wSXP;
import com.kochava.tracker.profile.internal.gXD;

import task.dispatch.TaskDispatcher;
import task.dispatch.TaskManager;

import java.util.Arrays;

public final class DeviceIdJob extends JobBase {
    public static final String id;
    private static final Logger logger;
    public DeviceIdCallback retrievedDeviceIdListener;

    private DeviceIdJob(DeviceIdCallback callback) {
        // Registers under the public-API priority group as a one-shot job with the Worker option,
        // using the statically set id and logger.
        super(id, Arrays.asList(JobNames.JobGroupPublicApiPriority), JobType.OneShot, EG7lqegz.Worker, logger);
        this.retrievedDeviceIdListener = callback;
    }

    /**
     * Static entry point that DispatchTask opcode 0 calls once it runs on the UI thread.
     */
    public static void onDeviceIdRetrieved(DeviceIdJob job, String deviceId) {
        job.notifyDeviceId(deviceId);
    }

    private void notifyDeviceId(String deviceId) {
        // Always throws a NullPointerException.
        throw null;
    }

    /**
     * Only way to create the job, because the constructor is private.
     */
    public static Job build(DeviceIdCallback callback) {
        return new DeviceIdJob(callback);
    }

    @Override
    public JobResult doAction(com.kochava.core.job.internal.H_2 context, JobEvent event) {
        return doAction((JobContext)context, event);
    }

    @Override
    public void doPostAction(com.kochava.core.job.internal.H_2 context, Object result, boolean primaryFlag, boolean secondaryFlag) {
        doPostAction((JobContext)context, (String)result, primaryFlag, secondaryFlag);
    }

    public void doPreAction(JobContext context) {

    }

    @Override
    public JobTimeout initialize(com.kochava.core.job.internal.H_2 context) {
        return initialize((JobContext)context);
    }

    public boolean isActionComplete(JobContext context) {
        return false;
    }

    public JobResult doAction(JobContext context, JobEvent event) {
        // Casts the context's profile to reach its main part and wraps the resolved device ID as
        // completed step data, which the String-typed doPostAction overload then expects as its
        // result.
        return JobStepResult.buildCompleteWithData(((gXD)((com.kochava.tracker.profile.internal.H_2)context.profile).main()).getResolvedDeviceId());
    }

    public void doPostAction(JobContext context, String deviceId, boolean primaryFlag, boolean secondaryFlag) {
        // A null ID stops here, so no UI-thread task is queued and the callback path is never
        // reached.
        if (deviceId == null) {
            return;
        }
        TaskDispatcher taskManager = ((wSXP)context.instanceState).getTaskManager();
        // Opcode 0 makes DispatchTask.run call onDeviceIdRetrieved with this job and the ID.
        DispatchTask task = new DispatchTask(this, deviceId, 0);
        ((TaskManager)taskManager).runOnUiThread(task);
    }

    @Override
    public void doPreAction(com.kochava.core.job.internal.H_2 context) {
        doPreAction((JobContext)context);
    }

    public JobTimeout initialize(JobContext context) {
        return JobTimeoutSpec.build();
    }

    @Override
    public boolean isActionComplete(com.kochava.core.job.internal.H_2 context) {
        return isActionComplete((JobContext)context);
    }

    static {
        // Runs when the class loads, before any constructor, so the super call receives a non-null
        // id and logger.
        id = JobNames.JobRetrieveDeviceId;
        logger = ((DefaultLogController)LoggingHub.getInstance()).buildClassLogger("Tracker", DeviceIdJob.id);
    }
}
