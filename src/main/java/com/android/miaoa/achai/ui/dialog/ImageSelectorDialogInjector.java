/*
 * Hilt entry point in the fragment component whose single method performs Dagger members injection
 * on an ImageSelectorDiaLog instance.
 */
package com.android.miaoa.achai.ui.dialog;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ImageSelectorDiaLog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ImageSelectorDialogInjector {
    void injectImageSelectorDialog(ImageSelectorDiaLog dialog);
}
