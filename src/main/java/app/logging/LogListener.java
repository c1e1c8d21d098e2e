/*
 * Declares no members; it appears only as the parameter type of LogController.setLogListener.
 */
package app.logging;

public interface LogListener { }
