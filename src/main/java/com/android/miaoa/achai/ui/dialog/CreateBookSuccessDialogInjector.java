/*
 * Hilt entry point in the fragment component whose single method performs Dagger members injection
 * on a CreateBookSuccessDiaLog instance, spelled as that class is.
 */
package com.android.miaoa.achai.ui.dialog;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CreateBookSuccessDiaLog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CreateBookSuccessDialogInjector {
    void injectCreateBookSuccessDialog(CreateBookSuccessDiaLog dialog);
}
