/*
 * Builds the default CameraX configuration and supplies the factory methods that its three
 * provider classes call back into. defaultConfig puts a CameraFactoryProvider,
 * CameraInstanceProvider and UseCaseConfigProvider into an e_2 builder. Later, the providers'
 * newInstance methods reach createCamera and createUseCaseConfigFactory here, and each of these
 * delegates to a private helper.
 */
package app.camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.camera2.internal.zIrH9UCe;
import androidx.camera.core.P4;
import androidx.camera.core.PvO8sDgG;
import androidx.camera.core.Z_2;
import androidx.camera.core.e_2;
import androidx.camera.core.impl.mpA5Uf5;
import androidx.camera.core.impl.p_2;

import java.util.Set;

/**
 * Default CameraX configuration and the factory callbacks it uses.
 */
public final class CameraXDefaults {
   private CameraXDefaults() {
   }

   public static p_2 createCamera(Context context, Object cameraId, Set cameraIds) throws Z_2 {
      return createCameraInternal(context, cameraId, cameraIds);
   }

   public static P4 defaultConfig() {
      CameraFactoryProvider cameraFactoryProvider = new CameraFactoryProvider();
      // The object given to setDeviceSurfaceManagerProvider is a CameraInstanceProvider, so that
      // slot ends up calling createCamera.
      CameraInstanceProvider deviceSurfaceManagerProvider = new CameraInstanceProvider();
      UseCaseConfigProvider useCaseConfigFactoryProvider = new UseCaseConfigProvider();
      // Each call makes fresh provider objects and a new config, while setConfigImplType(0) and
      // setRepeatingStreamForced(true) are fixed values.
      return new e_2()
         .setCameraFactoryProvider(cameraFactoryProvider)
         .setDeviceSurfaceManagerProvider(deviceSurfaceManagerProvider)
         .setUseCaseConfigFactoryProvider(useCaseConfigFactoryProvider)
         .setConfigImplType(0)
         .setRepeatingStreamForced(true)
         .build();
   }

   private static p_2 createCameraInternal(Context context, Object cameraId, Set cameraIds) throws Z_2 {
      try {
         // A PvO8sDgG from the constructor is rethrown as Z_2 with the original as its cause, so
         // callers only have to handle the type that createCamera declares.
         return new zIrH9UCe(context, cameraId, cameraIds);
      } catch (PvO8sDgG e) {
         throw new Z_2(e);
      }
   }

   private static mpA5Uf5 createUseCaseConfigFactoryInternal(Context context) {
      return new Camera2UseCaseConfigFactory(context);
   }

   public static mpA5Uf5 createUseCaseConfigFactory(Context context) {
      return createUseCaseConfigFactoryInternal(context);
   }
}
