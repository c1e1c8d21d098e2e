/*
 * Marker interface with no members; AdIdHelper keeps one instance of it.
 */
package app.adid;

public interface AdIdDelegate {
}
