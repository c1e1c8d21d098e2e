package app.animation;

/**
 * Defines the animation style used when revealing views.
 * <ul>
 *     <li>{@link #ALPHA} – Fades the view in.</li>
 *     <li>{@link #SCALE} – Scales the view in.</li>
 *     <li>{@link #SLIDE_BOTTOM} – Slides the view in from the bottom.</li>
 *     <li>{@link #SLIDE_LEFT} – Slides the view in leftward.</li>
 *     <li>{@link #SLIDE_RIGHT} – Slides the view in rightward.</li>
 * </ul>
 */
public enum AnimationType {
    /** Fade-in animation. */
    ALPHA,

    /** Scale-in animation. */
    SCALE,

    /** Slide-in animation from the bottom. */
    SLIDE_BOTTOM,

    /** Slide-in animation to the left. */
    SLIDE_LEFT,

    /** Slide-in animation to the right. */
    SLIDE_RIGHT
}
