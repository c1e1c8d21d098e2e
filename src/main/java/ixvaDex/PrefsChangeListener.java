package ixvaDex;

/**
 * Listener type registered with a {@link PreferenceStore} to observe preference changes.
 */
public interface PrefsChangeListener {
}
