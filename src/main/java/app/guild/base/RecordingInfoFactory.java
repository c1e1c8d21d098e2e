package app.guild.base;

import androidx.camera.video.OutputOptions;

/**
 * A factory for creating {@link RecordingInfo} instances.
 */
public interface RecordingInfoFactory {

    /**
     * Creates a {@link RecordingInfo} based on the given output options.
     *
     * @param outputOptions the output options for the recording.
     * @return the resulting {@link RecordingInfo} instance.
     */
    RecordingInfo create(OutputOptions outputOptions);
}
