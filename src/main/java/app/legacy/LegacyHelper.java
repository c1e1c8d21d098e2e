/*
 * Declares an empty final class with no members or behaviour.
 */
package app.legacy;

public final class LegacyHelper {
}
