/*
 * Base class for LiveRoomActivity that ties Hilt injection into the activity lifecycle. The
 * constructor registers a context-available listener that calls inject. inject asks the component
 * of a lazily built ActivityComponentManager to inject the activity, and does so at most once.
 * After super.onCreate, the activity takes a SavedStateHandleHolder from the same manager, and
 * onDestroy clears it.
 */
package com.calmedor.live.modules.live.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calmedor.live.base.ui.PiuActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveRoomActivity extends PiuActivity implements GeneratedComponentManagerHolder {
    /**
     * Built on first use with double-checked locking; volatile lets the unlocked null check see a
     * manager that another thread has published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before injecting, so every later inject call returns without doing any work.
     */
    private boolean injected = false;

    public Hilt_LiveRoomActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering in the constructor makes injection happen as soon as the activity gets a
        // context, before the subclass body of onCreate runs.
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    private void initSavedStateHandleHolder() {
        // Only applies when the application hosts a Hilt component. Otherwise the holder stays
        // null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default view-model creation extras before use.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The fast path skips the lock once the manager exists; the second check inside the lock
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LiveRoomInjector) generatedComponent()).injectLiveRoomActivity((LiveRoomActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's activity factory, built around the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which time the context-available listener, and with it
        // inject, has already fired.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped initialisation, as in the non-Hilt application case.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
