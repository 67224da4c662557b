package com.android.miaoa.achai.ui.dialog;

@h8.e_2(j8.c.class)
@w8.a(topLevelClass = CreateBookSuccessDiaLog.class)
@y8.e_2
public interface CreateBookSuccessDialogInjector {
    /**
     * Takes CreateBookSuccessDiaLog, spelled as the class is, matching topLevelClass above.
     */
    void injectCreateBookSuccessDialog(CreateBookSuccessDiaLog dialog);
}
