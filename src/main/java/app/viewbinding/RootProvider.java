/*
 * A ViewBinding contract whose one method returns the bound layout's root view.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface RootProvider extends ViewBinding {
    View getRoot();
}
