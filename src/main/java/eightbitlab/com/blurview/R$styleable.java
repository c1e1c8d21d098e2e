/*
 * Holds the BlurView attribute array and the index of its overlay colour.
 */
package eightbitlab.com.blurview;

public final class R$styleable {
    public static int BlurView_blurOverlayColor = 0;
    public static int[] BlurView = {2130968975};

    private R$styleable() {
    }
}
