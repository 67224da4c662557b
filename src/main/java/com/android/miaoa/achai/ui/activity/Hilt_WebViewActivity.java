/*
 * Base for WebViewActivity on top of BaseActivity that injects the activity as soon as its context
 * is available. The constructor registers a listener that calls inject. inject fetches the
 * component from an ActivityComponentManager built once under injectLock, casts it to
 * WebViewActivityInjector and fills WebViewActivity's fields. The default ViewModel factory is
 * replaced so Hilt view models are available to this activity.
 */
package com.android.miaoa.achai.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so that the check outside the lock in componentManager sees a manager written by
     * another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object injectLock = new Object();
    private boolean injected = false;
    public Hilt_WebViewActivity()
    {
        registerContextListener();
    }
    private void registerContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager()
    {
        if(componentManager == null)
        {
            synchronized(injectLock)
            {
                if(componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the inherited factory for view models Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject()
    {
        if(!injected)
        {
            // Flag goes up before injecting, so repeated context callbacks or a thrown injection
            // never inject twice.
            injected = true;
            ((WebViewActivityInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
