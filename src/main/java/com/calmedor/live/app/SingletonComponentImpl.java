/*
 * Root application-wide component that holds one memoized provider for each shared object and
 * hands builders for retained and service components to child scopes. Every provider wraps a
 * SwitchingProvider, chosen by an integer id, inside DoubleCheck, so each object is created lazily
 * on its first get() and then reused. The provider fields are package-visible so that activity
 * components and SwitchingProvider can read them directly.
 */
package com.calmedor.live.app;

import com.amazonaws.services.kinesis.AmazonKinesisClient;
import com.calmedor.live.app.api.interceptor.LoggingInterceptor;
import com.calmedor.live.db.DatabaseProvider;
import com.calmedor.live.modules.live.utils.TrtcRoomService;
import com.calmedor.live.utils.GooglePayManager;
import com.calmedor.live.utils.S3UploadManager;

import app.music.MusicPlayer;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl extends ApplicationComponent  {
  private final SingletonComponentImpl singletonCImpl = this;

  /**
   * These fields are filled by initialize, so any read before the constructor finishes would see
   * null.
   */
  Provider<AmazonKinesisClient> provideAmazonKinesisClientProvider;

  Provider<LoggingInterceptor> loggingInterceptorProvider;

  Provider<DatabaseProvider> provideDbManageProvider;

  Provider<GooglePayManager> provideGooglePayManagerProvider;

  Provider<S3UploadManager> s3UploadManagerProvider;

  Provider<TrtcRoomService> provideLiveManageProvider;

  Provider<MusicPlayer> provideMusicPlayerProvider;

  private final ApplicationContextModule applicationContextModule;

  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The order of assignment does not matter for dependencies, because providers only call each
    // other inside get(), after all fields are set. For example, id 0 builds LoggingInterceptor,
    // which first asks the id 1 provider for the Kinesis client.
    this.provideAmazonKinesisClientProvider = DoubleCheck.provider(new SwitchingProvider<AmazonKinesisClient>(singletonCImpl, 1));
    this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<LoggingInterceptor>(singletonCImpl, 0));
    this.provideDbManageProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseProvider>(singletonCImpl, 3));
    this.provideGooglePayManagerProvider = DoubleCheck.provider(new SwitchingProvider<GooglePayManager>(singletonCImpl, 2));
    this.s3UploadManagerProvider = DoubleCheck.provider(new SwitchingProvider<S3UploadManager>(singletonCImpl, 4));
    this.provideLiveManageProvider = DoubleCheck.provider(new SwitchingProvider<TrtcRoomService>(singletonCImpl, 5));
    this.provideMusicPlayerProvider = DoubleCheck.provider(new SwitchingProvider<MusicPlayer>(singletonCImpl, 6));
  }

  /**
   * Static accessor that lets SwitchingProvider read the private module to obtain the application
   * context.
   */
  public static ApplicationContextModule getApplicationContextModule(SingletonComponentImpl component) {
    return component.applicationContextModule;
  }

   @Override
   public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

   /**
    * The body is empty, so the injectApp call made from AppBase sets no fields.
    */
   @Override
   public void injectApp(App app) {
  }

   /**
    * These three getters give singletons to callers outside the injection graph, and repeated
    * calls return the same instance.
    */
   @Override
   public LoggingInterceptor getLoggingInterceptor(){
     return loggingInterceptorProvider.get();
   }

   @Override
   public GooglePayManager googlePayManage(){
     return provideGooglePayManagerProvider.get();
   }

   @Override
   public S3UploadManager getS3UploadManager(){
     return s3UploadManagerProvider.get();
   }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(singletonCImpl, 0);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(singletonCImpl, 0);
  }
}
