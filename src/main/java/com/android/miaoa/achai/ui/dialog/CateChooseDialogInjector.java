package com.android.miaoa.achai.ui.dialog;

@h8.e_2(j8.c.class)
@w8.a(topLevelClass = CateChooseDialog.class)
@y8.e_2
public interface CateChooseDialogInjector {
    /**
     * Parameter type is the same class named as topLevelClass above.
     */
    void injectCateChooseDialog(CateChooseDialog dialog);
}
