package com.android.miaoa.achai.ui.dialog;

@h8.e_2(j8.c.class)
@w8.a(topLevelClass = TouristLoginDialog.class)
@y8.e_2
public interface TouristLoginDialogInjector {
    /**
     * Parameter type is the same class named as topLevelClass above.
     */
    void injectTouristLoginDialog(TouristLoginDialog dialog);
}
