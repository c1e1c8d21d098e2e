/*
 * Two job kinds: persistent jobs and one-shot jobs, nothing else.
 */
package app.dispatch;

public enum JobType
{
    Persistent,
    
    OneShot,
}
