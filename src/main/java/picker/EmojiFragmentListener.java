package picker;

/**
 * Converts hour, minute and second values into display strings.
 */
public interface EmojiFragmentListener {
    String formatHour(int hour);
    String formatMinute(int minute);
    String formatSecond(int second);
}
