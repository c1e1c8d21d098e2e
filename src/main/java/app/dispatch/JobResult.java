/*
 * One job step's outcome: its event, a data payload and a millisecond time.
 */
package app.dispatch;

public interface JobResult
{
	JobEvent getAction();
	
	Object getData();
	
	long getTimeMillis();
}
