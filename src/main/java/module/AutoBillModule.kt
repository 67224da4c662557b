package module

import autobill.AutoBillRepository
import com.android.miaoa.achai.viewmodel.autoBill.AutoBillViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dispatcher.DispatcherProvider

/**
 * Gives AutoAccessibilityService its view model. The binding is unscoped, so each injection gets a
 * new AutoBillViewModel (AutoBillModule_ProvideAutoBillViewModelFactory is its factory).
 */
@Module
@InstallIn(ServiceComponent::class)
class AutoBillModule {

    @Provides
    fun provideAutoBillViewModel(
        repository: AutoBillRepository,
        dispatcherProvider: DispatcherProvider
    ): AutoBillViewModel {
        return AutoBillViewModel(repository, dispatcherProvider)
    }
}
