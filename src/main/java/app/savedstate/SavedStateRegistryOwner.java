/*
 * A LifecycleOwner that restates getLifecycle and adds getSavedStateRegistry, which returns a
 * DialogSetupBlock.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    @Override
    Lifecycle getLifecycle();

    DialogSetupBlock getSavedStateRegistry();
}
