/*
 * Lists four clip-shape options: shape, rect, ellipse and keep.
 */
package graphics.clip;

public enum ClipShapeMode {
    shape,
    rect,
    ellipse,
    keep
}
