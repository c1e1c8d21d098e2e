/*
 * Empty marker interface with no methods to implement.
 */
package picker;

public interface PickerMarkerFour {
}
