// Stand-in for FloatingX (com.petterp.floatingx.imp.FxControlImpl): a plain view added over the host; no dragging.
package com.petterp.floatingx.imp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxBasisHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.listener.control.IFxScopeControl;

import java.util.function.Supplier;

public class FxControlImpl implements IFxAppControl, IFxScopeControl {
    private final FxBasisHelper helper;
    private Supplier<ViewGroup> host;
    private View view;
    private boolean shown;

    public FxControlImpl(FxBasisHelper helper, Supplier<ViewGroup> host) {
        this.helper = helper;
        this.host = host;
        this.view = helper.layoutView;
    }

    protected void setHost(Supplier<ViewGroup> host) {
        this.host = host;
        if (shown) attach();
    }

    @Override
    public void show() {
        shown = true;
        attach();
    }

    /** Adds the view to the current host, at the stored position or at the helper's gravity. */
    void attach() {
        ViewGroup parent = host == null ? null : host.get();
        if (parent == null) {
            detach();
            return;
        }
        if (view == null && helper.layoutId != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(helper.layoutId, parent, false);
        }
        if (view == null || view.getParent() == parent) return;
        detach();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, helper.gravity.getValue());
        lp.topMargin = helper.topBorderMargin;
        lp.bottomMargin = helper.bottomBorderMargin;
        // The view gets no touch handling here, so it stays where it is placed, unlike FloatingX,
        // whose float the user can drag.
        parent.addView(view, lp);
        if (helper.storage != null && helper.storage.hasConfig()) {
            view.setX(helper.storage.getX());
            view.setY(helper.storage.getY());
        } else if (helper.y != null) {
            view.setY(helper.y);
        }
    }

    void detach() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override
    public void cancel() {
        shown = false;
        detach();
    }

    @Override
    public boolean isShow() { return shown && view != null && view.getParent() != null; }

    @Override
    public View getView() { return view; }
}
