/*
 * Declares an empty final class that has no members or behavior.
 */
package stub;

public final class StubHolder {}
