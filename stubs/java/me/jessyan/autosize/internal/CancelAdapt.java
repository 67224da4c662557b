package me.jessyan.autosize.internal;

/** Stands in for AndroidAutoSize's marker for activities that opt out of density adaptation. */
public interface CancelAdapt {
}
