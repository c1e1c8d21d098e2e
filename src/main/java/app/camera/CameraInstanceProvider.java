/*
 * Implements qcjNiI by passing context, cameraId and cameraIds unchanged to
 * CameraXDefaults.createCamera, which turns constructor failures into Z_2.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.p_2;
import androidx.camera.core.impl.qcjNiI;

import java.util.Set;

public final class CameraInstanceProvider implements qcjNiI {
   @Override
   public final p_2 newInstance(Context context, Object cameraId, Set cameraIds) throws InitializationException {
      return CameraXDefaults.createCamera(context, cameraId, cameraIds);
   }
}
