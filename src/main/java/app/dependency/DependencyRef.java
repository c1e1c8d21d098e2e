/*
 * Declares an empty final class with no members or behaviour.
 */
package app.dependency;

public final class DependencyRef {
}
