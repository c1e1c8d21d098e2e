/*
 * Empty marker interface with no methods to implement.
 */
package route;

public interface RouteMarker {
}
