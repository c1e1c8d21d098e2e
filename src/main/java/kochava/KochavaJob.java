/*
 * Marker interface that adds nothing to the a8ir6r4 type it extends.
 */
package kochava;

import com.kochava.core.job.internal.a8ir6r4;

public interface KochavaJob extends a8ir6r4 {
}
