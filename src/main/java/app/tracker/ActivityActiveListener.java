/*
 * Receives the new active flag whenever an observed activity state changes.
 */
package app.tracker;

public interface ActivityActiveListener {
    void onActivityActiveChanged(boolean isStateActive);
}
