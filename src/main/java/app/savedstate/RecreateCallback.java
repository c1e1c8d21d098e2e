/*
 * Single-method callback that is handed a SavedStateRegistryOwner through onRecreated.
 */
package app.savedstate;

public interface RecreateCallback {
    void onRecreated(SavedStateRegistryOwner owner);
}
