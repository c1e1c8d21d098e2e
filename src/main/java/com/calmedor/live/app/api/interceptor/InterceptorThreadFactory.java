/*
 * Thread factory that hands each runnable to SmartRetryInterceptorCompanion.createThread and
 * returns whatever thread that builds.
 */
package com.calmedor.live.app.api.interceptor;

import java.util.concurrent.ThreadFactory;

// 线程工厂
public final class InterceptorThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return SmartRetryInterceptorCompanion.createThread(runnable);
    }
}
