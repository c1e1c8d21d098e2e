package app.dispatch;

import androidx.annotation.NonNull;

/**
 * Every job and id argument is non-null; cancelJobById takes the id string instead of the Job2
 * itself.
 */
public interface JobManager
{
	
	/**
	 * Passes a job to the manager to execute.
	 *
	 * @param job A job to execute.
	 */
	void queueJob(@NonNull final Job2 job);
	
	void cancelJobById(@NonNull final String id);
	
	/**
	 * Triggered when a job is complete.
	 *
	 * @param job Job that completed.
	 */
	void onJobCompleted(@NonNull final Job2 job);
	
	/**
	 * Gets whether all the dependencies for this job are met.
	 *
	 * @param job The job to check for dependencies.
	 * @return {@code true} if all the dependencies are met. {@code false} otherwise.
	 */
	boolean isDependenciesMet(@NonNull final Job2 job);
	
	/**
	 * Updates the manager.
	 */
	void update();
}
