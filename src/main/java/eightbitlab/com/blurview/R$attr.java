/*
 * Holds the resource ID of the blur overlay colour attribute.
 */
package eightbitlab.com.blurview;

public final class R$attr {
    public static int blurOverlayColor = 2130968975;

    private R$attr() {
    }
}
