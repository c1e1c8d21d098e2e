package app.animation;

/**
 * Specifies the layout mode used when rendering grouped items.
 * <ul>
 *     <li>{@link #VERTICAL} – Items are laid out in a single vertical column.</li>
 *     <li>{@link #HORIZONTAL} – Items are laid out in a single horizontal row.</li>
 *     <li>{@link #GRID} – Items are laid out in a grid.</li>
 * </ul>
 */
public enum LayoutMode {
    /** Arranges items in a single vertical column (standard list layout). */
    VERTICAL,

    /** Arranges items in a single horizontal row. */
    HORIZONTAL,

    /** Arranges items in a grid. */
    GRID
}
