/*
 * Hilt entry point installed in the fragment component whose single method performs Dagger members
 * injection on an ImagePickResultDialog instance.
 */
package com.android.miaoa.achai.ui.dialog;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ImagePickResultDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ImagePickResultDialogInjector {
    void injectImagePickResultDialog(ImagePickResultDialog dialog);
}
