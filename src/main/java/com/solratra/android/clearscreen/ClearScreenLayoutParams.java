/*
 * Margin layout params that add per-child drag data: isDrag comes from the dragEnable XML
 * attribute, while onScreen (starting at 1) and isSlideOut are plain public fields that other code
 * reads and sets.
 */
package com.solratra.android.clearscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ClearScreenLayoutParams extends ViewGroup.MarginLayoutParams {

    public boolean isDrag;
    public float onScreen = 1;
    public boolean isSlideOut;


    public ClearScreenLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);

        TypedArray a = null;

        try {
            // If reading the styled attributes throws, the error is printed and isDrag stays
            // false; the finally block recycles the TypedArray whenever one was obtained.
            a = c.obtainStyledAttributes(attrs, R.styleable.ClearScreenLayout_Layout);
            isDrag = a.getBoolean(R.styleable.ClearScreenLayout_Layout_layout_dragEnable, false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    public ClearScreenLayoutParams(int width, int height) {
        super(width, height);
    }

    public ClearScreenLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ClearScreenLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
