/*
 * Job states: pending, complete, or one of four running modes.
 */
package app.dispatch;

public enum JobStatus
{
    Pending,
    Complete,
    
    Running,
    RunningDelay,
    RunningAsync,
    RunningWaitForDependencies,
}
