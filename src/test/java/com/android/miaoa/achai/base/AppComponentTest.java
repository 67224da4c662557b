package com.android.miaoa.achai.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.android.miaoa.achai.receiver.AppWidgetSuccessReceiver;
import com.android.miaoa.achai.service.AutoAccessibilityService;
import com.android.miaoa.achai.ui.activity.user.AboutActivity;
import com.android.miaoa.achai.ui.appWidget.AppWidgetLarge;
import com.android.miaoa.achai.ui.fragment.appWidget.AppWidgetFragment;
import com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetViewModel;
import com.android.miaoa.achai.viewmodel.activity.user.AboutViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application that Robolectric starts from the manifest builds DaggerAppComponent, and the
 * hand-written component tree hands its bindings to an activity, its view model, a fragment, a
 * receiver, an app widget and the accessibility service.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

  @Test
  public void applicationGraphReachesEveryKindOfEntryPoint() {
    AchaiApplication app = (AchaiApplication) RuntimeEnvironment.getApplication();
    assertTrue(app.generatedComponent() instanceof AppComponent);

    // Activity: injected from its ActivityComponent; its @HiltViewModel comes from the default
    // factory that Hilt_AboutActivity installs, with the repository's fields injected too.
    AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    assertTrue(activity.generatedComponent() instanceof AppComponent.ActivityComponent);
    assertTrue(activity.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
    AboutViewModel aboutViewModel = activity.getViewModel();
    assertSame(aboutViewModel, new ViewModelProvider(activity).get(AboutViewModel.class));
    assertNotNull(aboutViewModel.getRepository().getDataApiDataSource());

    // Fragment: its FragmentComponent hangs below the activity's, and its view model comes from
    // the fragment's default factory.
    AppWidgetFragment fragment = new AppWidgetFragment();
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, fragment).commitNow();
    assertTrue(fragment.generatedComponent() instanceof AppComponent.FragmentComponent);
    AppWidgetViewModel widgetViewModel = fragment.getViewModel();
    assertNotNull(widgetViewModel);
    assertSame(aboutViewModel.getDispatcherProvider(), widgetViewModel.getDispatcherProvider());

    // Receiver and app widget: field injection from the application component; the @Singleton
    // binding is one instance for both.
    AppWidgetSuccessReceiver receiver = new AppWidgetSuccessReceiver();
    receiver.inject(app);
    AppWidgetLarge widget = new AppWidgetLarge();
    widget.injectIfNeeded(app);
    assertNotNull(receiver.getViewModel());
    assertSame(receiver.getViewModel(), widget.getViewModel());

    // Service: AutoBillModule in the ServiceComponent gives its view model, on the app-wide
    // dispatchers.
    AutoAccessibilityService service = Robolectric.buildService(AutoAccessibilityService.class).get();
    service.inject();
    assertNotNull(service.getViewModel());
    assertSame(aboutViewModel.getDispatcherProvider(), service.getViewModel().getDispatcherProvider());
  }
}
