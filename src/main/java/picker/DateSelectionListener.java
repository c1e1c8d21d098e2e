package picker;

/**
 * Callback that receives the chosen year, month and day.
 */
public interface DateSelectionListener {
    void onDateSelected(int year, int month, int day);
}
