/*
 * Events that move a job through start, delays, async, dependency waits, timeout and completion.
 */
package app.dispatch;

public enum JobEvent
{
    Start,
    Complete,
    
    GoDelay,
    ResumeDelay,
    
    GoAsync,
    ResumeAsync,
    ResumeAsyncTimeOut,
    
    GoWaitForDependencies,
    ResumeWaitForDependencies,
    
    TimedOut,
}
