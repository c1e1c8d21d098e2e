/*
 * Empty interface declaring no methods, so implementing it adds only a type.
 */
package ui.refresh;

public interface RefreshMarker {
}
