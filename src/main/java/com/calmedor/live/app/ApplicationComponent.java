/*
 * Declares the application-wide component. It is Hilt's SingletonComponent and also implements
 * each listed entry point, so code outside injection can fetch the logging interceptor, payment
 * manager and upload manager, and Hilt can obtain activity-retained and service component builders
 * from it. The abstract methods restate those contracts for the concrete subclass to fill in.
 */
package com.calmedor.live.app;

import com.calmedor.live.app.api.interceptor.LoggingInterceptor;
import com.calmedor.live.app.di.GooglePayEntryPoint;
import com.calmedor.live.app.di.LoggingInterceptorEntryPoint;
import com.calmedor.live.app.di.S3UploadEntryPoint;
import com.calmedor.live.utils.GooglePayManager;
import com.calmedor.live.utils.S3UploadManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponent implements
        AppComponent,
        LoggingInterceptorEntryPoint,
        GooglePayEntryPoint,
        S3UploadEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {

    @Override
    abstract public void injectApp(App app);

    @Override
    public abstract GooglePayManager googlePayManage();

    @Override
    public abstract LoggingInterceptor getLoggingInterceptor();

    @Override
    public abstract S3UploadManager getS3UploadManager();
}
