/*
 * The two motion modes that a reduced-motion provider can return.
 */
package animation.motion;

public enum MotionMode {
    STANDARD_MOTION,
    REDUCED_MOTION
}
