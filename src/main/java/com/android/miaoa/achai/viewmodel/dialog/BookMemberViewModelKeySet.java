package com.android.miaoa.achai.viewmodel.dialog;

import l9.e_2;
import l9.h;
import l9.p_2;
import l9.r_2;
import l9.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class BookMemberViewModelKeySet implements h<String> {
    @Override
    public String get() {
        return keySet();
    }

    /**
     * Always returns the one shared instance; the class keeps no state.
     */
    public static BookMemberViewModelKeySet create() {
        return BookMemberViewModelKeySetHolder.getInstance();
    }

    public static String keySet() {
        // Reads the key from the module's provider method so the string lives in one place.
        return p_2.f(BookMemberViewModelModule.BookMemberViewModelKeyProvider.viewModelKey());
    }

    /** Holds the lazily created single instance. */
    public static final class BookMemberViewModelKeySetHolder {
        /**
         * Created once, on first getInstance(); class initialization gives every thread the same
         * object.
         */
        private static final BookMemberViewModelKeySet INSTANCE = new BookMemberViewModelKeySet();

        private BookMemberViewModelKeySetHolder() {
        }

        public static BookMemberViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
