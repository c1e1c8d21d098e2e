/*
 * Converts year, month and day numbers into display strings.
 */
package picker;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
