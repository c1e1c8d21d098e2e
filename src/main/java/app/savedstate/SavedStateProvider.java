/*
 * Single-method interface whose implementers return their state as a Bundle.
 */
package app.savedstate;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
