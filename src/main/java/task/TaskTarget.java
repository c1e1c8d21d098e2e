/*
 * Marker interface with no methods, taken by ActionTask.buildWithArgument.
 */
package task;

public interface TaskTarget {}
