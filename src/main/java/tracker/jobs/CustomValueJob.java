/*
 * Sets or removes one named custom value in the install profile's stored map, then copies that map
 * onto the data point instance. build creates a one-shot job in the public API priority group.
 * doAction reads the map, edits the entry, writes the map back and reports completion.
 * doPostAction then copies the stored map onward.
 */
package tracker.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.dispatch.JobType;
import app.json.JsonElement;
import app.json.JsonMap;
import app.log.LoggingHub;
import app.logging.Logger;
import com.kochava.core.task.internal.EG7lqegz;
import tracker.job.JobApi;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;

import java.util.Arrays;

public final class CustomValueJob
		extends JobBase<JobContext, Void> {

	@NonNull
	public static final String id = JobNames.JobRegisterCustomValue;

	@NonNull private static final Logger logger = LoggingHub.getInstance().buildClassLogger("Tracker", id);

	@NonNull public final String name;
	@Nullable public final JsonElement value;

	private CustomValueJob(@NonNull final String name, @Nullable final JsonElement value) {
		super(id, Arrays.asList(JobNames.JobGroupPublicApiPriority), JobType.OneShot, EG7lqegz.Worker, logger);

		this.name = name;
		this.value = value;
	}

	@NonNull
	public static JobApi build(@NonNull final String name, @Nullable final JsonElement value) {
		return new CustomValueJob(name, value);
	}

	@Override
	public void doPreAction(@NonNull final JobContext context) {
	}

	@NonNull
	@Override
	public JobTimeout initialize(@NonNull final JobContext context) {
		return JobTimeoutSpec.build();
	}

	@Override
	public boolean isActionComplete(@NonNull final JobContext context) {
		// Returns false unconditionally, so the job never reports its action as already done.
		return false;
	}

	@NonNull
	@Override
	public JobResult doAction(@NonNull final JobContext context, @Nullable final JobEvent event) {
		// The map is edited and then handed back to the install profile further down.
		final JsonMap customValues = context.profile.install().getCustomValues();

		// A null value means removal: build("level", null) deletes the "level" entry instead of
		// storing a null.
		if (value != null) {
			logger.trace("Set custom value with name " + name);
			customValues.setJsonElement(name, value);
		} else {
			logger.trace("Cleared custom value with name " + name);
			customValues.remove(name);
		}

		context.profile.install().setCustomValues(customValues);

		return JobStepResult.buildComplete();
	}

	@Override
	public void doPostAction(@NonNull final JobContext context, @Nullable final Void parameters,
			final boolean success, final boolean aborted) {
		// Runs without checking success or aborted, so the data point gets the stored map whatever
		// the step's outcome.
		context.dataPointManager.getDataPointInstance().setCustomValues(context.profile.install().getCustomValues());
	}
}
