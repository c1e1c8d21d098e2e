/*
 * Callback that receives the chosen position and its item.
 */
package picker;

public interface OptionSelectionListener {
    void onOptionSelected(int position, Object item);
}
