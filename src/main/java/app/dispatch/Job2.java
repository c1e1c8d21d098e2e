/*
 * Describes a dispatchable job with a type, an ID and an order ID, a dependency list, and state
 * checks for pending, delay, running, async, dependency waiting and completion. It also declares
 * the lifecycle calls initialize, start, update, cancel and resuming from a dependency wait.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import java.util.List;

public interface Job2
		extends com.kochava.core.job.internal.a8ir6r4
{
	@NonNull
	JobType getType();
	
	boolean isPending();
	
	boolean isDelay();
	
	boolean isRunning();
	
	boolean isAsync();
	
	boolean isWaitingForDependencies();
	
	@Override
	@NonNull
	String getId();
	
	@NonNull
	String getOrderId();
	
	@Override
	@NonNull
	List getDependencies();
	
	@Override
	boolean isCompleted();
	
	@Override
	void initialize(@NonNull com.kochava.core.job.internal.O_2 jobWork);
	
	@Override
	void update(final boolean isInterrupted);
	
	@Override
	void cancel();
	
	void start();
	
	void resumeFromWaitForDependencies();
}
