/*
 * Static one-line wrappers around Android framework constructors and fields. They make a
 * PrecomputedText params builder and a regular camera session configuration, and two setters
 * change a window's display cutout mode; noOp does nothing.
 */
package app.display;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Static helpers for text, camera session and window cutout settings.
 */
public abstract class DisplayUtils {
  public static PrecomputedText.Params.Builder createTextParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }

  public static SessionConfiguration createSessionConfiguration(
      List<OutputConfiguration> outputs,
      Executor executor,
      CameraCaptureSession.StateCallback callback) {
    // The session type is fixed at SESSION_REGULAR, and the outputs, executor and callback are
    // passed through unchanged.
    return new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputs, executor, callback);
  }

  public static void noOp() {
    // Intentionally empty.
  }

  /**
   * Both cutout setters change the given LayoutParams in place and return nothing, so the mode
   * takes effect only after the caller applies those params to a window.
   */
  public static void setCutoutShortEdges(WindowManager.LayoutParams attrs) {
    attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }

  public static void setCutoutAlways(WindowManager.LayoutParams attrs) {
    attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }
}
