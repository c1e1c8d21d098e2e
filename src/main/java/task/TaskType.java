/*
 * Marker interface with no methods, taken by ActionTask.buildWithArgumentAndResult.
 */
package task;

public interface TaskType {}
