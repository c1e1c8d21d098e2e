/*
 * Base fragment that connects Hilt to the fragment lifecycle for the voice PK screen. On attach it
 * wraps the host context with the fragment's component and injects the subclass exactly once. A
 * lazily built component manager serves generatedComponent, injection and the context wrappers.
 * getContext and onGetLayoutInflater return contexts that carry that component to views and view
 * models. Because inject casts this to VoicePkFragment, the concrete subclass must be one.
 */
package com.calmedor.live.modules.live.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calmedor.live.app.FragmentComponentImpl;
import com.calmedor.live.base.ui.BaseLazyFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VoicePkFragmentBase extends BaseLazyFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Read from Hilt's flag for the attached context. It stays false until the first call to
     * initializeComponentContext.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Ensures inject runs at most once, however many of the two onAttach overloads fire.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built only on first use. After that the first wrapper is kept, even
        // across a reattach, which is what onAttach(Activity) checks.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment has no context and the fix is enabled, this returns null rather than a
        // stale wrapper. With the fix disabled, an earlier wrapper keeps being returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement this entry point and FragmentComponentImpl,
            // otherwise a cast throws ClassCastException.
            LiveVoicePkFragmentComponent liveVoicePkTemplateFragmentComponent = (LiveVoicePkFragmentComponent) generatedComponent();
            VoicePkFragment voicePkTemplateFragment = UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) liveVoicePkTemplateFragmentComponent).injectLiveVoicePkTemplateFragment(voicePkTemplateFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component wrapper, so views inflated for this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field with double-checked locking makes racing first callers create a
        // single manager, and afterwards calls return without locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper tied to another activity triggers IllegalStateException, which
        // rejects reattaching this fragment to a different host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
