/*
 * A single provider class that builds any of seven singleton bindings, choosing which one by the
 * id fixed at construction. Cases that need other objects fetch them from the singleton
 * component's memoized providers, so those dependencies are shared rather than rebuilt.
 */
package com.calmedor.live.app;

import com.calmedor.live.app.api.interceptor.LoggingInterceptor;
import com.calmedor.live.app.di.KinesisClientFactory;
import com.calmedor.live.hilt.DbManageFactory;
import com.calmedor.live.hilt.GooglePayManagerFactory;
import com.calmedor.live.hilt.LiveManageFactory;
import com.calmedor.live.hilt.MusicPlayerFactory;
import com.calmedor.live.utils.S3UploadManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class SwitchingProvider<T> implements
    Provider<T> {
  private final SingletonComponentImpl singletonCImpl;

  /**
   * Valid ids are 0 through 6. The id must match the case for T, since get() casts without a
   * check.
   */
  private final int id;

  public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      case 0: // com.calmedor.live.app.api.interceptor.LoggingInterceptor 
      // Depends on the Kinesis client, so if that provider has not been used yet, this call
      // creates the client first.
      return (T) new LoggingInterceptor(singletonCImpl.provideAmazonKinesisClientProvider.get());

      case 1: // com.amazonaws.services.kinesis.AmazonKinesisClient 
      return (T) KinesisClientFactory.provideAmazonKinesisClient();

      case 2: // com.calmedor.live.utils.GooglePayManager 
      return (T) GooglePayManagerFactory.provideGooglePayManager(singletonCImpl.provideDbManageProvider.get());

      case 3: // com.calmedor.live.db.DatabaseProvider 
      return (T) DbManageFactory.provideDbManage();

      case 4: // com.calmedor.live.utils.S3UploadManager 
      // Needs the application Context, taken from the module held by the singleton component.
      return (T) new S3UploadManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)));

      case 5: // com.calmedor.live.modules.live.utils.TrtcRoomService 
      return (T) LiveManageFactory.provideLiveManage();

      case 6: // app.music.MusicPlayer 
      return (T) MusicPlayerFactory.provideMusicPlayer();

      // Any other id is a wiring error and fails at once rather than returning null.
      default: throw new AssertionError(id);
    }
  }
}
