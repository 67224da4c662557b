package com.android.miaoa.achai.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.android.miaoa.achai.R;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout that has a binding class in the build inflates through that binding: the root has
 * the binding's type and every id bind() looks up is there with its view class. The binding of
 * R.layout.foo_bar is FooBarBinding; layouts whose binding, or one of whose view classes, is not in
 * the build are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {
  private static final String PACKAGE = "com.android.miaoa.achai.databinding.";

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (Field field : R.layout.class.getFields()) {
      Class<?> bindingClass = bindingOf(field.getName());
      if (bindingClass == null) {
        continue;
      }
      try {
        ViewBinding binding = inflate(bindingClass, inflater, new FrameLayout(context));
        View root = binding.getRoot();
        assertNotNull(field.getName(), root);
        inflated++;
      } catch (InvocationTargetException e) {
        Throwable cause = rootCause(e);
        if (!(cause instanceof ClassNotFoundException)) {
          failures.add(field.getName() + ": " + cause);
        }
      }
    }
    assertTrue("no binding class in the build", inflated > 0);
    if (!failures.isEmpty()) {
      fail(failures.size() + " layouts failed to inflate:\n" + String.join("\n", failures));
    }
  }

  /** inflate(LayoutInflater) where the binding has it; a <merge> layout's binding takes a parent. */
  private static ViewBinding inflate(Class<?> bindingClass, LayoutInflater inflater,
      ViewGroup parent) throws Exception {
    try {
      Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
      return (ViewBinding) inflate.invoke(null, inflater);
    } catch (NoSuchMethodException e) {
      Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
      return (ViewBinding) inflate.invoke(null, inflater, parent);
    }
  }

  private static Throwable rootCause(Throwable e) {
    Throwable cause = e;
    while (cause.getCause() != null) {
      cause = cause.getCause();
    }
    return cause;
  }

  private static Class<?> bindingOf(String layout) {
    StringBuilder name = new StringBuilder(PACKAGE);
    for (String part : layout.split("_")) {
      if (!part.isEmpty()) {
        name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    try {
      return Class.forName(name.append("Binding").toString());
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
