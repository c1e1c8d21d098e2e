/*
 * Implements Cb7X by returning a new Camera2UseCaseConfigFactory for the given context through
 * CameraXDefaults.createUseCaseConfigFactory.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.impl.Cb7X;
import androidx.camera.core.impl.mpA5Uf5;

public final class UseCaseConfigProvider implements Cb7X {
   @Override
   public final mpA5Uf5 newInstance(Context context) {
      return CameraXDefaults.createUseCaseConfigFactory(context);
   }
}
