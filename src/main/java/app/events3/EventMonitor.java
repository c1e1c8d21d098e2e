/*
 * Callback taking a reverse flag, title, id, block id and platform.
 */
package app.events3;

public interface EventMonitor {
    void monitor(boolean reverse, String title, int id, int blockId, String platform);
}
