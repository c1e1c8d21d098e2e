/*
 * Declares an empty final class with no fields or behavior.
 */
package app.event3;

public final class EmptyHolder {}
