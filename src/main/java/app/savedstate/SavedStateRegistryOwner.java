package app.savedstate;

import androidx.lifecycle.R1kzSoYx;
import androidx.lifecycle.X4;

public interface SavedStateRegistryOwner extends X4 {
    /**
     * Overridden only to narrow the return type to R1kzSoYx.
     */
    @Override
    R1kzSoYx getLifecycle();

    DialogSetupBlock getSavedStateRegistry();
}
