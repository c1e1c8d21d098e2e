/*
 * Adapts one stored object and two ints to two callback interfaces, attaching a future completer
 * or applying window insets, each by delegating to a static helper.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SJCDdv implements androidx.concurrent.futures.Kgug, OnApplyWindowInsetsListener {
    public final int pOkcZY;
    public final Object Eu1O;
    public final int W;

    public SJCDdv(Object obj, int i, int i2) {
        this.Eu1O = obj;
        this.pOkcZY = i;
        this.W = i2;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // Needs the stored object to be a Zp2oge0; the helper's result is returned as the
        // completer's tag.
        return Zp2oge0.WYmAJ((Zp2oge0) this.Eu1O, this.pOkcZY, this.W, completer);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Needs the stored object to be margin layout params; the helper decides the insets handed
        // back.
        return SearchView.W((ViewGroup.MarginLayoutParams) this.Eu1O, this.pOkcZY, this.W, view, windowInsets);
    }
}
