/*
 * Concrete resource for plain Drawables. It reports the drawable's runtime class and a size
 * estimate, and recycling it does nothing.
 */
package app.glide.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.glide.resource.Resource;

public final class DrawableResourceImpl extends DrawableResource<Drawable> {

  private DrawableResourceImpl(Drawable drawable) {
    super(drawable);
  }

  @Nullable
  public static Resource<Drawable> create(@Nullable Drawable drawable) {
    // A null drawable gives a null resource instead of an exception, so callers must check the
    // result.
    if (drawable != null) {
      return new DrawableResourceImpl(drawable);
    } else {
      return null;
    }
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    // Returns the runtime class, so a wrapped BitmapDrawable reports BitmapDrawable.class, not
    // Drawable.class.
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Estimates four bytes per pixel from the intrinsic size, so 100 by 50 gives 20000. The floor
    // of 1 covers negative products, such as intrinsic sizes of -1 and 10 giving -40.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // no op
  }
}
