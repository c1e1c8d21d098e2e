package app.viewbinding;

import android.view.View;

/**
 * Lets callers get the root View without knowing the concrete binding type.
 */
public interface RootProvider {
    View getRoot();
}
