/*
 * Wraps a Drawable into a resource without decoding or resizing it. b ignores width, height and
 * options, and a returns true for every input.
 */
package app.glide.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.f;
import com.bumptech.glide.load.g;

import app.glide.resource.Resource;

/**
 * Decodes any Drawable by wrapping it as a resource.
 */
public class DrawableDecoder implements g<Drawable, Drawable> {

  @Override
  @Nullable
  public Resource<Drawable> b(
    @NonNull Drawable drawable,
    int width, int height,
    @NonNull f options) {
    // The wrapped drawable is shared as passed in. DrawableResource.get gives a copy only if the
    // drawable has a constant state.
    return DrawableResourceImpl.create(drawable);
  }

  @Override
  public boolean a(
      @NonNull Drawable drawable,
      @NonNull f options) {
    return true;
  }
}
