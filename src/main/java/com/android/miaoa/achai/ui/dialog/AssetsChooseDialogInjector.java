package com.android.miaoa.achai.ui.dialog;

import app.annotations.ClassArray;
import app.classref.OuterClass;
import components.FragmentLevelComponent;
import hiltinternal.EntryPointMarker;

/**
 * The fragment-level component must implement this for the dialog's injector cast to succeed.
 */
@ClassArray(FragmentLevelComponent.class)
@OuterClass(topLevelClass = AssetsChooseDialog.class)
@EntryPointMarker
public interface AssetsChooseDialogInjector {
  void injectAssetsChooseDialog(AssetsChooseDialog dialog);
}
