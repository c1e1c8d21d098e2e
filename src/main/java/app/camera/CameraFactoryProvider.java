/*
 * Implements kf2H by building a camera2 internal Tn from the six arguments that newInstance
 * receives, passing each one through in the same order.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.P4;
import androidx.camera.core.V_2;
import androidx.camera.core.Z_2;
import androidx.camera.core.impl.hz9f1jvo;
import androidx.camera.core.impl.iWnthio;
import androidx.camera.core.impl.kf2H;
import androidx.camera.core.internal.Tn;

public final class CameraFactoryProvider implements kf2H {
   @Override
   public final iWnthio newInstance(
      Context context, hz9f1jvo threadConfig, V_2 cameraSelector, long openRetryTimeoutMillis, P4 cameraXConfig, Tn specsCalculator
   ) throws Z_2 {
      // A new object is built on every call and nothing is cached, so repeated calls never share
      // an instance.
      return new androidx.camera.camera2.internal.Tn(context, threadConfig, cameraSelector, openRetryTimeoutMillis, cameraXConfig, specsCalculator);
   }
}
