/*
 * Pre-draw listener that calls owner.updateBlur() and returns true so drawing goes ahead.
 */
package eightbitlab.com.blurview;

import android.view.ViewTreeObserver;

public final class iAXGuER implements ViewTreeObserver.OnPreDrawListener {

    final O_2 owner;

    public iAXGuER(O_2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        owner.updateBlur();
        return true;
    }
}
