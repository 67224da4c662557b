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
 * Holder for the application's component tree and the modules that install its subcomponents.
 */
public final class Components {
    /**
     * Only a namespace for the nested components and modules; the private constructor keeps it
     * from being instantiated.
     */
    private Components() {
    }

    /**
     * Leaf of the tree: it installs no modules and is created only through
     * ViewWithFragmentSubcomponentModule, which FragmentComponent installs, so FragmentComponent
     * is its parent.
     */
    @f8.k_2
    @v8.f
    public abstract static class ViewWithFragmentComponent implements j8.g, y8.b {
        /**
         * Must stay a subtype of m8.g, because ViewWithFragmentSubcomponentModule.newBuilder takes
         * this builder and returns it as that type.
         */
        @f8.k_2.a
        public interface ViewWithFragmentComponentBuilder extends m8.g {
        }
    }

    /**
     * Child of ActivityComponent through FragmentSubcomponentModule, and parent of
     * ViewWithFragmentComponent through the module installed here. The fragments and dialogs
     * listed below see fragment-level bindings plus everything from the activity, retained and
     * application components above.
     */
    @f8.k_2(modules = ViewWithFragmentSubcomponentModule.class)
    @v8.c
    public abstract static class FragmentComponent implements com.android.miaoa.achai.ui.dialog.ActionDialogInjector,
            com.android.miaoa.achai.ui.dialog.BookListDialogInjector,
            com.android.miaoa.achai.ui.dialog.BookMemberDialogInjector,
            com.android.miaoa.achai.ui.dialog.BottomDialogInjector,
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
            com.android.miaoa.achai.ui.fragment.statistics.TrendFragmentInjector, j8.c,
            dagger.hilt.android.internal.lifecycle.a.c, ViewComponentManager.b, y8.b {
        // Must stay a subtype of m8.c so FragmentSubcomponentModule.newBuilder can return it as
        // that type.
        @f8.k_2.a
        public interface FragmentComponentBuilder extends m8.c {
        }
    }

    /**
     * Leaf created from ActivityComponent through ViewSubcomponentModule. It has no fragment
     * parent, so it sees only activity-level and higher bindings, unlike
     * ViewWithFragmentComponent.
     */
    @f8.k_2
    @v8.f
    public abstract static class ViewComponent implements j8.e_2, y8.b {
        /**
         * Must stay a subtype of m8.e_2 so ViewSubcomponentModule.newBuilder can return it as that
         * type.
         */
        @f8.k_2.a
        public interface ViewComponentBuilder extends m8.e_2 {
        }
    }

    /**
     * Each view model contributes a BindsModule here and a KeyModule with the same outer class to
     * ActivityRetainedComponent. Adding or removing a view model means editing both lists so they
     * stay in step. TicketViewModelModule exists in both viewmodel.activity and
     * viewmodel.fragment. These are distinct modules, so both stay fully qualified and both are
     * listed.
     */
    @f8.k_2(modules = {com.android.miaoa.achai.viewmodel.activity.user.AboutViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AccountAddViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AccountEditViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetMineViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.dialog.ActionDialogViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AssetsViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AssetsDetailViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.AutoBillSettingViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.bill.BillDetailViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.bill.BillEditActivityViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.BillEditViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.BillIdentifiedViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.BillTransferViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.BindPhoneViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookDetailViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.dialog.BookDialogViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookInviteViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.CalendarViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.statistics.CateDetailViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.cate.CateViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.CreateBookViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.budget.CreateCateBudgetViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.cate.CreateCateViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.tag.CreateTagViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.DebitNoteViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.dialog.DialogViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.FlowingWaterViewModelModule.BindsModule.class,
            dagger.hilt.android.internal.lifecycle.f.class,
            com.android.miaoa.achai.viewmodel.fragment.HomeViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.dialog.ImageSelectorDialogViewModelModule.BindsModule.class,
            LoanAddViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.LoginViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.MainViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesListViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSearchViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSettingsViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.password.PasswordInputViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.password.PasswordViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.remind.RemindViewModelModule.BindsModule.class,
            RepaymentViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.search.SearchViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.dialog.ShareTicketDialogViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.SplashViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.statistics.StatisticsViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.tag.TagBillViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.statistics.TagDetailViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.tag.TagViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.TicketViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.TicketViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.dialog.TouristLoginDialogViewModelModule.BindsModule.class,
            TransferViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.UpdatePhoneViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.UserInfoViewModelModule.BindsModule.class,
            com.android.miaoa.achai.viewmodel.activity.vip.VipViewModelModule.BindsModule.class})
    @v8.e_2
    public abstract static class ViewModelComponent implements j8.f, HiltViewModelFactory.c, y8.b {
        // Must stay a subtype of m8.f so ViewModelSubcomponentModule.newBuilder can return it as
        // that type.
        @f8.k_2.a
        public interface ViewModelComponentBuilder extends m8.f {
        }
    }

    /**
     * Child of ActivityRetainedComponent through ActivitySubcomponentModule. It installs
     * FragmentSubcomponentModule and ViewSubcomponentModule, which makes both fragment and view
     * components children of an activity's component.
     */
    @f8.k_2(modules = {FragmentSubcomponentModule.class, ViewSubcomponentModule.class, r8.f.class,
            dagger.hilt.android.internal.lifecycle.d.class})
    @v8.b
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
            com.android.miaoa.achai.ui.activity.vip.VipActivityComponent, j8.a,
            dagger.hilt.android.internal.lifecycle.a.a_2, dagger.hilt.android.internal.lifecycle.e_2,
            dagger.hilt.android.internal.managers.f.a, ViewComponentManager.a, y8.b {
        // Must stay a subtype of m8.a so ActivitySubcomponentModule.newBuilder can return it as
        // that type.
        @f8.k_2.a
        public interface ActivityComponentBuilder extends m8.a {
        }
    }

    /**
     * Parent of both ActivityComponent and ViewModelComponent through the two subcomponent modules
     * in this list. It carries the KeyModule half of every view model pair, whose BindsModule half
     * sits in ViewModelComponent.
     */
    @f8.k_2(modules = {com.android.miaoa.achai.viewmodel.activity.user.AboutViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AccountAddViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AccountEditViewModelModule.KeyModule.class,
            ActivitySubcomponentModule.class, ViewModelSubcomponentModule.class,
            com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetMineViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.dialog.ActionDialogViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AssetsViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.AssetsDetailViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.AutoBillSettingViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.bill.BillDetailViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.bill.BillEditActivityViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.BillEditViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.BillIdentifiedViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.BillTransferViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.BindPhoneViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookDetailViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.dialog.BookDialogViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.BookInviteViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.CalendarViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.statistics.CateDetailViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.cate.CateViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.book.CreateBookViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.budget.CreateCateBudgetViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.cate.CreateCateViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.tag.CreateTagViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.assets.DebitNoteViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.dialog.DialogViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.bill.FlowingWaterViewModelModule.KeyModule.class,
            dagger.hilt.android.internal.managers.i_2.class,
            com.android.miaoa.achai.viewmodel.fragment.HomeViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.dialog.ImageSelectorDialogViewModelModule.KeyModule.class,
            LoanAddViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.LoginViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.MainViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesListViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSearchViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSettingsViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.password.PasswordInputViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.password.PasswordViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.remind.RemindViewModelModule.KeyModule.class,
            RepaymentViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.search.SearchViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.dialog.ShareTicketDialogViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.SplashViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.statistics.StatisticsViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.tag.TagBillViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.statistics.TagDetailViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.tag.TagViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.TicketViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.TicketViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.dialog.TouristLoginDialogViewModelModule.KeyModule.class,
            TransferViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.UpdatePhoneViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.user.UserInfoViewModelModule.KeyModule.class,
            com.android.miaoa.achai.viewmodel.activity.vip.VipViewModelModule.KeyModule.class})
    @v8.a
    public abstract static class ActivityRetainedComponent implements j8.b,
            dagger.hilt.android.internal.managers.a.a_2, dagger.hilt.android.internal.managers.h, y8.b {
        // Must stay a subtype of m8.b so ActivityRetainedSubcomponentModule.newBuilder can return
        // it as that type.
        @f8.k_2.a
        public interface ActivityRetainedComponentBuilder extends m8.b {
        }
    }

    /**
     * Child of ApplicationComponent through ServiceSubcomponentModule.
     * AutoAccessibilityServiceInjector is the only service injector listed, so any further service
     * needs its interface added here.
     */
    @f8.k_2(modules = o0.b.class)
    @v8.d
    public abstract static class ServiceComponent implements
            com.android.miaoa.achai.service.AutoAccessibilityServiceInjector, j8.d, y8.b {
        /**
         * Must stay a subtype of m8.d so ServiceSubcomponentModule.newBuilder can return it as
         * that type.
         */
        @f8.k_2.a
        public interface ServiceComponentBuilder extends m8.d {
        }
    }

    @f8.d(modules = {ActivityRetainedSubcomponentModule.class, ServiceSubcomponentModule.class,
            ApplicationComponentModel.class, r8.c.class, k8.b.class})
    @Singleton
    public abstract static class ApplicationComponent implements AchaiApplicationComponent,
            com.android.miaoa.achai.receiver.AppWidgetSuccessReceiverInjector,
            com.android.miaoa.achai.ui.appWidget.AppWidgetLargeComponent,
            com.android.miaoa.achai.ui.appWidget.AppWidgetMiddleComponent,
            com.android.miaoa.achai.ui.appWidget.AppWidgetSmallComponent, k8.a.b,
            dagger.hilt.android.internal.managers.g, dagger.hilt.android.internal.managers.j.a, x8.a, y8.b {
    }

    /**
     * A module declaring a subcomponent makes that subcomponent a child of whichever component
     * installs the module. This one is installed by FragmentComponent.
     */
    @f8.h(subcomponents = ViewWithFragmentComponent.class)
    @h9.b
    public interface ViewWithFragmentSubcomponentModule {
        /**
         * Exposes the concrete builder under m8.g; the parameter type must remain assignable to
         * the return type.
         */
        @f8.a
        m8.g newBuilder(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
    }

    /**
     * Installed by ActivityComponent, which makes FragmentComponent its child.
     */
    @f8.h(subcomponents = FragmentComponent.class)
    @h9.b
    public interface FragmentSubcomponentModule {
        @f8.a
        m8.c newBuilder(FragmentComponent.FragmentComponentBuilder builder);
    }

    /**
     * Installed by ActivityComponent, which makes ViewComponent its child.
     */
    @f8.h(subcomponents = ViewComponent.class)
    @h9.b
    public interface ViewSubcomponentModule {
        @f8.a
        m8.e_2 newBuilder(ViewComponent.ViewComponentBuilder builder);
    }

    /**
     * Installed by ActivityRetainedComponent, so ViewModelComponent hangs from the retained level,
     * not from an activity.
     */
    @f8.h(subcomponents = ViewModelComponent.class)
    @h9.b
    public interface ViewModelSubcomponentModule {
        @f8.a
        m8.f newBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Installed by ActivityRetainedComponent, which makes ActivityComponent its child.
     */
    @f8.h(subcomponents = ActivityComponent.class)
    @h9.b
    public interface ActivitySubcomponentModule {
        @f8.a
        m8.a newBuilder(ActivityComponent.ActivityComponentBuilder builder);
    }

    /**
     * Installed by ApplicationComponent, which makes ActivityRetainedComponent its child.
     */
    @f8.h(subcomponents = ActivityRetainedComponent.class)
    @h9.b
    public interface ActivityRetainedSubcomponentModule {
        @f8.a
        m8.b newBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    /**
     * Installed by ApplicationComponent, which makes ServiceComponent its child.
     */
    @f8.h(subcomponents = ServiceComponent.class)
    @h9.b
    public interface ServiceSubcomponentModule {
        @f8.a
        m8.d newBuilder(ServiceComponent.ServiceComponentBuilder builder);
    }
}
