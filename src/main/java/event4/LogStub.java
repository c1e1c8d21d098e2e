/*
 * Final class with an empty body, so it can be named but carries no behavior.
 */
package event4;

public final class LogStub {
}
