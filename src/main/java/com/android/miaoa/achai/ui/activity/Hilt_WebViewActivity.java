package com.android.miaoa.achai.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.base.BaseActivity;

import y8.i_2;

/**
 * Injects WebViewActivity's fields and owns its lazily built component manager.
 */
public abstract class Hilt_WebViewActivity<T extends ViewBinding> extends BaseActivity<T> implements y8.d {

    private volatile dagger.hilt.android.internal.managers.a componentManager;
    private final Object injectLock = new Object();
    private boolean injected = false;
    public Hilt_WebViewActivity()
    {
        // Registered in the constructor so the hook exists before the context becomes available;
        // registering later would miss it.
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
    public final dagger.hilt.android.internal.managers.a d()
    {
        // The volatile field plus a second null check under the lock means at most one manager is
        // created.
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
    public final Object b() {
        return d().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels from this activity's default factory go through a wrapper built around the
        // inherited default.
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    public void inject()
    {
        if(!injected)
        {
            // The flag flips before the call, so a failed injection is not retried.
            injected = true;
            ((WebViewActivityInjector) b()).injectWebViewActivity((WebViewActivity) i_2.a(this));
        }
    }
}
