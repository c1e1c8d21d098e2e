// Stand-in for BlurView (com.github.Dimezis:BlurView, not served): a FrameLayout that shows a blur of what its root draws behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private final int overlayColor;
    private PreDrawBlurController controller;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The app's attr blurOverlayColor, when its resources declare it.
        int attr = context.getResources().getIdentifier("blurOverlayColor", "attr", context.getPackageName());
        int color = Color.TRANSPARENT;
        if (attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr}, defStyleAttr, 0);
            color = a.getColor(0, Color.TRANSPARENT);
            a.recycle();
        }
        overlayColor = color;
        setWillNotDraw(false);
    }

    /** Blurs [rootView]'s drawing, usually an ancestor, from now on, with a default algorithm. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        if (controller != null) controller.destroy();
        controller = new PreDrawBlurController(this, rootView, overlayColor, new BoxBlur());
        return controller;
    }

    @Override
    public void draw(Canvas canvas) {
        if (controller == null || controller.draw(canvas)) super.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (controller != null) controller.setBlurAutoUpdate(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (controller != null) controller.setBlurAutoUpdate(true);
    }
}
