package com.android.miaoa.achai.ui.dialog;

@h8.e_2(j8.c.class)
@w8.a(topLevelClass = ImageSelectorDiaLog.class)
@y8.e_2
public interface ImageSelectorDialogInjector {
    /**
     * Takes ImageSelectorDiaLog, spelled as the class is, matching topLevelClass above.
     */
    void injectImageSelectorDialog(ImageSelectorDiaLog dialog);
}
