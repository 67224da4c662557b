/*
 * Declares the app's Dagger component tree and wires each subcomponent to its parent. AppComponent
 * is @Singleton and installs ActivityRetainedSubcomponentModule and ServiceSubcomponentModule, so
 * ActivityRetainedComponent and ServiceComponent are its children. ActivityRetainedComponent
 * installs the modules that create ActivityComponent and ViewModelComponent; ActivityComponent
 * creates FragmentComponent and ViewComponent; FragmentComponent creates
 * ViewWithFragmentComponent. Each level carries its own Hilt scope, and Dagger rejects a
 * subcomponent that reuses an ancestor's scope, so a scoped binding lives exactly as long as its
 * component instance. Parents hand out child builders through the builder entry-point interfaces
 * they implement, and each builder is reached through a @Binds newBuilder method.
 */
package com.android.miaoa.achai.base;

import com.android.miaoa.achai.di.ApplicationComponentModel;
import com.android.miaoa.achai.ui.dialog.UpdateDialogInjector;
import com.android.miaoa.achai.viewmodel.activity.assets.LoanAddViewModelModule;
import com.android.miaoa.achai.viewmodel.activity.assets.RepaymentViewModelModule;
import com.android.miaoa.achai.viewmodel.activity.assets.TransferViewModelModule;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import javax.inject.Singleton;

/**
 * The application's component tree: the root component, its nested subcomponents and the modules
 * that install them. dagger-compiler generates DaggerAppComponent from it.
 */
@dagger.Component(modules = {AppComponent.ActivityRetainedSubcomponentModule.class, AppComponent.ServiceSubcomponentModule.class,
        ApplicationComponentModel.class, dagger.hilt.android.internal.modules.ApplicationContextModule.class, dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class})
@Singleton
public abstract class AppComponent implements AchaiApplicationComponent,
        com.android.miaoa.achai.receiver.AppWidgetSuccessReceiverInjector,
        com.android.miaoa.achai.ui.appWidget.AppWidgetLargeComponent,
        com.android.miaoa.achai.ui.appWidget.AppWidgetMiddleComponent,
        com.android.miaoa.achai.ui.appWidget.AppWidgetSmallComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * Only DaggerAppComponent, which extends this class, constructs it.
     */
    protected AppComponent() {
    }

    /**
     * Leaf of the tree: it installs no modules and is created only through
     * ViewWithFragmentSubcomponentModule, which FragmentComponent installs, so FragmentComponent
     * is its parent.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Must stay a subtype of ViewWithFragmentComponentBuilder, because ViewWithFragmentSubcomponentModule.newBuilder takes
         * this builder and returns it as that type.
         */
        @dagger.Subcomponent.Builder
        public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivityComponent through FragmentSubcomponentModule, and parent of
     * ViewWithFragmentComponent through the module installed here. The fragments and dialogs
     * listed below see fragment-level bindings plus everything from the activity, retained and
     * application components above.
     */
    @dagger.Subcomponent(modules = ViewWithFragmentSubcomponentModule.class)
    @dagger.hilt.android.scopes.FragmentScoped
    public abstract static class FragmentComponent implements com.android.miaoa.achai.ui.dialog.AssetsChooseDialogInjector,
            com.android.miaoa.achai.ui.dialog.BookJoinDialogInjector,
            com.android.miaoa.achai.ui.dialog.BookListDialogInjector,
            com.android.miaoa.achai.ui.dialog.BookMemberDialogInjector,
            com.android.miaoa.achai.ui.dialog.BudgetEditDialogInjector,
            com.android.miaoa.achai.ui.dialog.CateBudgetEditDialogInjector,
            com.android.miaoa.achai.ui.dialog.CateChooseDialogInjector,
            com.android.miaoa.achai.ui.dialog.ChooseBookDialogInjector,
            com.android.miaoa.achai.ui.dialog.CreateBookSuccessDialogInjector,
            com.android.miaoa.achai.ui.dialog.ImagePickResultDialogInjector,
            com.android.miaoa.achai.ui.dialog.ImageSelectorDialogInjector,
            com.android.miaoa.achai.ui.dialog.ShareInviteCodeDialogInjector,
            com.android.miaoa.achai.ui.dialog.ShareTicketDialogInjector,
            com.android.miaoa.achai.ui.dialog.TagChooseDialogInjector,
            com.android.miaoa.achai.ui.dialog.TouristLoginDialogInjector, UpdateDialogInjector,
            com.android.miaoa.achai.ui.fragment.HomeFragmentInjector,
            com.android.miaoa.achai.ui.fragment.MineFragmentInjector,
            com.android.miaoa.achai.ui.fragment.TicketFragmentInjector,
            com.android.miaoa.achai.ui.fragment.appWidget.AppWidgetFragmentInjector,
            com.android.miaoa.achai.ui.fragment.calendar.CalendarMonthFragment_GeneratedInjector,
            com.android.miaoa.achai.ui.fragment.calendar.CalendarYearFragment_GeneratedInjector,
            com.android.miaoa.achai.ui.fragment.appWidget.AppWidgetMineFragmentInjector,
            com.android.miaoa.achai.ui.fragment.assets.RankingFragmentInjector,
            com.android.miaoa.achai.ui.fragment.assets.TrendFragmentInjector,
            com.android.miaoa.achai.ui.fragment.bill.BillEditFragmentInjector,
            com.android.miaoa.achai.ui.fragment.bill.BillTransferFragmentInjector,
            com.android.miaoa.achai.ui.fragment.bill.CalendarFragmentInjector,
            com.android.miaoa.achai.ui.fragment.bill.FlowingWaterFragmentInjector,
            com.android.miaoa.achai.ui.fragment.cate.AllCateFragmentInjector,
            com.android.miaoa.achai.ui.fragment.cate.BookCateFragmentInjector,
            com.android.miaoa.achai.ui.fragment.statistics.RankingFragmentInjector,
            com.android.miaoa.achai.ui.fragment.statistics.StatisticsFragmentInjector,
            com.android.miaoa.achai.ui.fragment.statistics.TrendFragmentInjector, dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Must stay a subtype of FragmentComponentBuilder so FragmentSubcomponentModule.newBuilder can return it as
        // that type.
        @dagger.Subcomponent.Builder
        public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * Leaf created from ActivityComponent through ViewSubcomponentModule. It has no fragment
     * parent, so it sees only activity-level and higher bindings, unlike
     * ViewWithFragmentComponent.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Must stay a subtype of ViewComponentBuilder so ViewSubcomponentModule.newBuilder can return it as that
         * type.
         */
        @dagger.Subcomponent.Builder
        public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    /**
     * Each view model contributes a BindsModule here and a KeyModule with the same outer class to
     * ActivityRetainedComponent. Adding or removing a view model means editing both lists so they
     * stay in step. TicketViewModelModule exists in both viewmodel.activity and
     * viewmodel.fragment. These are distinct modules, so both stay fully qualified and both are
     * listed.
     */
    @dagger.Subcomponent(modules = {com.android.miaoa.achai.viewmodel.activity.user.AboutViewModelModule.AboutBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AccountAddViewModelModule.AccountAddViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AccountEditViewModelModule.AccountEditViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetMineViewModelModule.AppWidgetMineViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetViewModelModule.AppWidgetViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.dialog.AssetsChooseViewModelModule.AssetsChooseViewModelBindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AssetsViewModelModule.AssetsViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AssetsDetailViewModelModule.AssetsDetailViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.AutoBillSettingViewModelHiltModule.AutoBillSettingViewModelBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.bill.BillDetailHiltModules.BillDetailBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.bill.BillEditHiltModules.BillEditBindingModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.BillEditViewModelModule.BillEditViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.BillIdentifiedViewModelHiltModule.BillIdentifiedViewModelBindingModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.BillTransferViewModelModule.BillTransferViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.activity.user.BindPhoneViewModelModule.BindPhoneBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookHiltModules.BookBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookDetailHiltModules.BookDetailBindingModule.class,
            com.android.miaoa.achai.viewmodel.dialog.BookMemberViewModelModule.BookMemberViewModelBindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookInviteHiltModules.BookInviteBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModelModule.BudgetViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.CalendarViewModelModule.CalendarViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModelModule.CateBudgetViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.activity.statistics.CateDetailViewModelHiltModule.CateDetailViewModelBindModule.class,
            com.android.miaoa.achai.viewmodel.activity.cate.CateViewModelModule.CateViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.activity.book.CreateBookHiltModules.CreateBookBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.budget.CreateCateBudgetViewModelModule.CreateCateBudgetViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.activity.cate.CreateCateViewModelModule.CreateCateViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.activity.tag.CreateTagViewModelModule.CreateTagBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.DebitNoteViewModelModule.DebitNoteViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.dialog.DownloadViewModelModule.DownloadViewModelBindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.FlowingWaterViewModelModule.FlowingWaterViewModelBinds.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            com.android.miaoa.achai.viewmodel.fragment.HomeViewModelModule.HomeViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.dialog.ImagePreViewModelModule.ImagePreViewModelBindsModule.class,
            LoanAddViewModelModule.LoanAddViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.activity.user.LoginViewModelModule.LoginBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.MainViewModelModule.MainViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesListViewModelHiltModule.MatchingRulesListViewModelBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSearchViewModelHiltModule.MatchingRulesSearchViewModelBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSettingsViewModelHiltModule.MatchingRulesSettingsViewModelBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.password.PasswordInputViewModelHiltModule.PasswordInputViewModelBindModule.class,
            com.android.miaoa.achai.viewmodel.activity.password.PasswordViewModelHiltModule.PasswordViewModelBindModule.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModelModule.RankingViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.fragment.statistics.RankingViewModelModules.RankingViewModelBindModule.class,
            com.android.miaoa.achai.viewmodel.activity.remind.RemindViewModelHiltModule.RemindViewModelBindModule.class,
            RepaymentViewModelModule.RepaymentViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.activity.search.SearchViewModelHiltModule.SearchViewModelBindModule.class,
            com.android.miaoa.achai.viewmodel.dialog.ShareViewModelModule.ShareViewModelBindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.SplashViewModelModule.SplashViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.fragment.statistics.StatisticsViewModelModules.StatisticsViewModelBindModule.class,
            com.android.miaoa.achai.viewmodel.activity.tag.TagBillViewModelModule.TagBillBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.statistics.TagDetailViewModelHiltModule.TagDetailViewModelBindModule.class,
            com.android.miaoa.achai.viewmodel.activity.tag.TagViewModelModule.TagBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.TicketViewModelModule.TicketViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.fragment.TicketViewModelModule.TicketViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.dialog.TouristLoginViewModelModule.TouristLoginViewModelBindsModule.class,
            TransferViewModelModule.TransferViewModelBinding.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModelModule.TrendViewModelBinds.class,
            com.android.miaoa.achai.viewmodel.fragment.statistics.TrendViewModelModules.TrendViewModelBindModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.UpdatePhoneViewModelModule.UpdatePhoneBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.UserInfoViewModelModule.UserInfoBindingModule.class,
            com.android.miaoa.achai.viewmodel.activity.vip.VipViewModelModule.VipViewModelBindsModule.class,
            com.android.miaoa.achai.viewmodel.WebViewModelModule.BindsModule.class})
    @dagger.hilt.android.scopes.ViewModelScoped
    public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Must stay a subtype of ViewModelComponentBuilder so ViewModelSubcomponentModule.newBuilder can return it as
        // that type.
        @dagger.Subcomponent.Builder
        public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedComponent through ActivitySubcomponentModule. It installs
     * FragmentSubcomponentModule and ViewSubcomponentModule, which makes both fragment and view
     * components children of an activity's component.
     */
    @dagger.Subcomponent(modules = {FragmentSubcomponentModule.class, ViewSubcomponentModule.class, dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    @dagger.hilt.android.scopes.ActivityScoped
    public abstract static class ActivityComponent implements com.android.miaoa.achai.ui.activity.MainActivityInjector,
            com.android.miaoa.achai.ui.activity.SplashActivityInjector,
            com.android.miaoa.achai.ui.activity.TicketActivityInjector,
            com.android.miaoa.achai.ui.activity.WebViewActivityInjector,
            com.android.miaoa.achai.ui.activity.appWidget.AppWidgetActivityInjector,
            com.android.miaoa.achai.ui.activity.appWidget.AppWidgetEditActivityInjector,
            com.android.miaoa.achai.ui.activity.appWidget.AppWidgetLargeActivityInjector,
            com.android.miaoa.achai.ui.activity.appWidget.AppWidgetMiddleActivityInjector,
            com.android.miaoa.achai.ui.activity.appWidget.AppWidgetMineActivityInjector,
            com.android.miaoa.achai.ui.activity.appWidget.AppWidgetSmallActivityInjector,
            com.android.miaoa.achai.ui.activity.assets.AccountAddActivityInjector,
            com.android.miaoa.achai.ui.activity.assets.AccountDebitCardActivityInjector,
            com.android.miaoa.achai.ui.activity.assets.AccountEditActivityInjector,
            com.android.miaoa.achai.ui.activity.assets.AssetsActivityInjector,
            com.android.miaoa.achai.ui.activity.assets.AssetsDetailActivityInjector,
            com.android.miaoa.achai.ui.activity.assets.DebitNoteActivityInjector,
            com.android.miaoa.achai.ui.activity.assets.LoanAddActivityInjector,
            com.android.miaoa.achai.ui.activity.assets.RepaymentListActivityInjector,
            com.android.miaoa.achai.ui.activity.assets.StatisticsActivityInjector,
            com.android.miaoa.achai.ui.activity.assets.TransferActivityInjector,
            com.android.miaoa.achai.ui.activity.autobill.AutoBillSettingEntryPoint,
            com.android.miaoa.achai.ui.activity.autobill.BillIdentifiedEntryPoint,
            com.android.miaoa.achai.ui.activity.autobill.MatchingRulesListEntryPoint,
            com.android.miaoa.achai.ui.activity.autobill.MatchingRulesSearchEntryPoint,
            com.android.miaoa.achai.ui.activity.autobill.MatchingRulesSettingsEntryPoint,
            com.android.miaoa.achai.ui.activity.bill.BillDetailEntryPoint,
            com.android.miaoa.achai.ui.activity.bill.BillEditEntryPoint,
            com.android.miaoa.achai.ui.activity.book.BookActivityComponent,
            com.android.miaoa.achai.ui.activity.book.BookDetailActivityComponent,
            com.android.miaoa.achai.ui.activity.book.BookInviteActivityComponent,
            com.android.miaoa.achai.ui.activity.book.CreateBookActivityComponent,
            com.android.miaoa.achai.ui.activity.budget.BudgetActivityComponent,
            com.android.miaoa.achai.ui.activity.budget.BudgetSettingActivityComponent,
            com.android.miaoa.achai.ui.activity.budget.CateBudgetDetailActivityComponent,
            com.android.miaoa.achai.ui.activity.budget.CreateCateBudgetActivityComponent,
            com.android.miaoa.achai.ui.activity.budget.IncludeBudgetActivityComponent,
            com.android.miaoa.achai.ui.activity.budget.NotIncludeCateBudgetActivityComponent,
            com.android.miaoa.achai.ui.activity.cate.CateActivityInjector,
            com.android.miaoa.achai.ui.activity.cate.CreateCateActivityInjector,
            com.android.miaoa.achai.ui.activity.password.PasswordActivityInjector,
            com.android.miaoa.achai.ui.activity.password.PasswordInputActivityInjector,
            com.android.miaoa.achai.ui.activity.remind.CreateRemindActivityInjector,
            com.android.miaoa.achai.ui.activity.remind.RemindActivityInjector,
            com.android.miaoa.achai.ui.activity.search.SearchActivityInjector,
            com.android.miaoa.achai.ui.activity.statistics.CateDetailActivityInjector,
            com.android.miaoa.achai.ui.activity.statistics.TagDetailActivityInjector,
            com.android.miaoa.achai.ui.activity.tag.CreateTagActivityInjector,
            com.android.miaoa.achai.ui.activity.tag.TagBillsActivityInjector,
            com.android.miaoa.achai.ui.activity.tag.TagManageActivityInjector,
            com.android.miaoa.achai.ui.activity.user.AboutActivityInjector,
            com.android.miaoa.achai.ui.activity.user.BindPhoneActivityInjector,
            com.android.miaoa.achai.ui.activity.user.LoginActivityInjector,
            com.android.miaoa.achai.ui.activity.user.SwitchAccountActivityInjector,
            com.android.miaoa.achai.ui.activity.user.UpdatePhoneActivityInjector,
            com.android.miaoa.achai.ui.activity.user.UserInfoActivityInjector,
            com.android.miaoa.achai.ui.activity.vip.VipActivityComponent, dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Must stay a subtype of ActivityComponentBuilder so ActivitySubcomponentModule.newBuilder can return it as
        // that type.
        @dagger.Subcomponent.Builder
        public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    /**
     * Parent of both ActivityComponent and ViewModelComponent through the two subcomponent modules
     * in this list. It carries the KeyModule half of every view model pair, whose BindsModule half
     * sits in ViewModelComponent.
     */
    @dagger.Subcomponent(modules = {com.android.miaoa.achai.viewmodel.activity.user.AboutViewModelModule.AboutKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AccountAddViewModelModule.AccountAddViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AccountEditViewModelModule.AccountEditViewModelKey.class,
            ActivitySubcomponentModule.class, ViewModelSubcomponentModule.class,
            com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetMineViewModelModule.AppWidgetMineViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetViewModelModule.AppWidgetViewModelKey.class,
            com.android.miaoa.achai.viewmodel.dialog.AssetsChooseViewModelModule.AssetsChooseViewModelKeyProvider.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AssetsViewModelModule.AssetsViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AssetsDetailViewModelModule.AssetsDetailViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.AutoBillSettingViewModelHiltModule.AutoBillSettingViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.bill.BillDetailHiltModules.BillDetailKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.bill.BillEditHiltModules.BillEditKeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.BillEditViewModelModule.BillEditViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.BillIdentifiedViewModelHiltModule.BillIdentifiedViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.BillTransferViewModelModule.BillTransferViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.user.BindPhoneViewModelModule.BindPhoneKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookHiltModules.BookKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookDetailHiltModules.BookDetailKeyModule.class,
            com.android.miaoa.achai.viewmodel.dialog.BookMemberViewModelModule.BookMemberViewModelKeyProvider.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookInviteHiltModules.BookInviteKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModelModule.BudgetViewModelKey.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.CalendarViewModelModule.CalendarViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModelModule.CateBudgetViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.statistics.CateDetailViewModelHiltModule.CateDetailViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.cate.CateViewModelModule.CateViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.book.CreateBookHiltModules.CreateBookKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.budget.CreateCateBudgetViewModelModule.CreateCateBudgetViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.cate.CreateCateViewModelModule.CreateCateViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.tag.CreateTagViewModelModule.CreateTagKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.DebitNoteViewModelModule.DebitNoteViewModelKey.class,
            com.android.miaoa.achai.viewmodel.dialog.DownloadViewModelModule.DownloadViewModelKeyProvider.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.FlowingWaterViewModelModule.FlowingWaterViewModelKey.class,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            com.android.miaoa.achai.viewmodel.fragment.HomeViewModelModule.HomeViewModelKey.class,
            com.android.miaoa.achai.viewmodel.dialog.ImagePreViewModelModule.ImagePreViewModelKeyProvider.class,
            LoanAddViewModelModule.LoanAddViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.user.LoginViewModelModule.LoginKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.MainViewModelModule.MainViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesListViewModelHiltModule.MatchingRulesListViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSearchViewModelHiltModule.MatchingRulesSearchViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSettingsViewModelHiltModule.MatchingRulesSettingsViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.password.PasswordInputViewModelHiltModule.PasswordInputViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.password.PasswordViewModelHiltModule.PasswordViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModelModule.RankingViewModelKey.class,
            com.android.miaoa.achai.viewmodel.fragment.statistics.RankingViewModelModules.RankingViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.remind.RemindViewModelHiltModule.RemindViewModelKeyModule.class,
            RepaymentViewModelModule.RepaymentViewModelKey.class,
            com.android.miaoa.achai.viewmodel.activity.search.SearchViewModelHiltModule.SearchViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.dialog.ShareViewModelModule.ShareViewModelKeyProvider.class,
            com.android.miaoa.achai.viewmodel.activity.SplashViewModelModule.SplashViewModelKey.class,
            com.android.miaoa.achai.viewmodel.fragment.statistics.StatisticsViewModelModules.StatisticsViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.tag.TagBillViewModelModule.TagBillKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.statistics.TagDetailViewModelHiltModule.TagDetailViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.tag.TagViewModelModule.TagKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.TicketViewModelModule.TicketViewModelKey.class,
            com.android.miaoa.achai.viewmodel.fragment.TicketViewModelModule.TicketViewModelKey.class,
            com.android.miaoa.achai.viewmodel.dialog.TouristLoginViewModelModule.TouristLoginViewModelKeyProvider.class,
            TransferViewModelModule.TransferViewModelKey.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModelModule.TrendViewModelKey.class,
            com.android.miaoa.achai.viewmodel.fragment.statistics.TrendViewModelModules.TrendViewModelKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.UpdatePhoneViewModelModule.UpdatePhoneKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.UserInfoViewModelModule.UserInfoKeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.vip.VipViewModelModule.VipViewModelKeyProvider.class,
            com.android.miaoa.achai.viewmodel.WebViewModelModule.KeyModule.class})
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Must stay a subtype of ActivityRetainedComponentBuilder so ActivityRetainedSubcomponentModule.newBuilder can return
        // it as that type.
        @dagger.Subcomponent.Builder
        public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Child of AppComponent through ServiceSubcomponentModule.
     * AutoAccessibilityServiceInjector is the only service injector listed, so any further service
     * needs its interface added here.
     */
    @dagger.Subcomponent(modules = module.AutoBillModule.class)
    @dagger.hilt.android.scopes.ServiceScoped
    public abstract static class ServiceComponent implements
            com.android.miaoa.achai.service.AutoAccessibilityServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Must stay a subtype of ServiceComponentBuilder so ServiceSubcomponentModule.newBuilder can return it as
         * that type.
         */
        @dagger.Subcomponent.Builder
        public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }


    /**
     * A module declaring a subcomponent makes that subcomponent a child of whichever component
     * installs the module. This one is installed by FragmentComponent.
     */
    @dagger.Module(subcomponents = ViewWithFragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewWithFragmentSubcomponentModule {
        /**
         * Exposes the concrete builder under ViewWithFragmentComponentBuilder; the parameter type must remain assignable to
         * the return type.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder newBuilder(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
    }

    /**
     * Installed by ActivityComponent, which makes FragmentComponent its child.
     */
    @dagger.Module(subcomponents = FragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface FragmentSubcomponentModule {
        @dagger.Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder newBuilder(FragmentComponent.FragmentComponentBuilder builder);
    }

    /**
     * Installed by ActivityComponent, which makes ViewComponent its child.
     */
    @dagger.Module(subcomponents = ViewComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewSubcomponentModule {
        /**
         * ActivityComponent also implements ViewComponentManager.ViewComponentBuilderEntryPoint,
         * and this alias is what satisfies that entry point's request for the generic
         * ViewComponentBuilder. The view builder and the fragment builder live side by side in the
         * same activity component. A view created without a fragment therefore gets a
         * ViewComponent whose parent is the activity. A view inside a fragment instead goes
         * through FragmentComponent's ViewWithFragmentComponentBuilderEntryPoint.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder newBuilder(ViewComponent.ViewComponentBuilder builder);
    }

    /**
     * Installed by ActivityRetainedComponent, so ViewModelComponent hangs from the retained level,
     * not from an activity.
     */
    @dagger.Module(subcomponents = ViewModelComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewModelSubcomponentModule {
        /**
         * ViewModelComponent is created from the retained level, so each component it builds sees
         * the view-model key modules installed in ActivityRetainedComponent plus its own binds
         * modules. ViewModelComponent implements
         * HiltViewModelFactory.ViewModelFactoriesEntryPoint, which is how the built component's
         * view-model providers are read back. A view model listed in only one of the two module
         * lists lacks either its key or its binding, and the graph will not build.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder newBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Installed by ActivityRetainedComponent, which makes ActivityComponent its child.
     */
    @dagger.Module(subcomponents = ActivityComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ActivitySubcomponentModule {
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder newBuilder(ActivityComponent.ActivityComponentBuilder builder);
    }

    /**
     * Installed by AppComponent, which makes ActivityRetainedComponent its child.
     */
    @dagger.Module(subcomponents = ActivityRetainedComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ActivityRetainedSubcomponentModule {
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder newBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    /**
     * Installed by AppComponent, which makes ServiceComponent its child.
     */
    @dagger.Module(subcomponents = ServiceComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ServiceSubcomponentModule {
        /**
         * AppComponent implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, so a
         * service obtains its builder straight from the root through this alias. ServiceComponent
         * skips the retained, activity and fragment levels. It sees only singleton bindings plus
         * module.AutoBillModule, which it installs itself, and none of the activity-level or
         * view-model bindings.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder newBuilder(ServiceComponent.ServiceComponentBuilder builder);
    }
}
