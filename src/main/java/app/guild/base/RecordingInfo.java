package app.guild.base;

import androidx.camera.video.OutputOptions;

/**
 * Provides the output options and the available bytes of a recording.
 */
public interface RecordingInfo {
    /**
     * Returns the output options.
     *
     * @return The output options.
     */
    OutputOptions getOutputOptions();

    /**
     * Returns the number of available bytes.
     *
     * @return The number of available bytes.
     */
    long getAvailableBytes();
}
