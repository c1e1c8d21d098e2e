// Stand-in for FloatingX (com.petterp.floatingx.assist.helper.FxScopeHelper): a plain view added over the host; no dragging.
package com.petterp.floatingx.assist.helper;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.petterp.floatingx.imp.FxControlImpl;
import com.petterp.floatingx.listener.control.IFxScopeControl;

public class FxScopeHelper extends FxBasisHelper {
    public static Builder builder() { return new Builder(); }

    /** Shows over the activity's content. */
    public IFxScopeControl toControl(Activity activity) {
        return new FxControlImpl(this, () -> activity.findViewById(android.R.id.content));
    }

    /** Shows inside the fragment's root view, which must be a ViewGroup. */
    public IFxScopeControl toControl(Fragment fragment) {
        return new FxControlImpl(this, () -> (ViewGroup) fragment.requireView());
    }

    public static class Builder extends FxBasisHelper.Builder<Builder, FxScopeHelper> {
        Builder() { super(new FxScopeHelper()); }
    }
}
