/*
 * Declares a public interface with no methods or constants of its own.
 */
package androidx.constraintlayout.core.state;

public interface H_2 {
}
