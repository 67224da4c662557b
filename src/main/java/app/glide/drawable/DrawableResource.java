/*
 * Base resource that holds one non-null Drawable. It hands out copies through the drawable's
 * constant state and warms up bitmap-backed drawables before use.
 */
package app.glide.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.glide.util.Preconditions;
import app.glide.resource.Initializable;
import app.glide.resource.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>,
  Initializable {

  public final T drawable;

  public DrawableResource(T drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @NonNull
  @Override
  public final T get() {
    // When a constant state exists, each caller gets a new Drawable from newDrawable, so changes
    // such as bounds or alpha on one copy do not touch the others. Without a constant state, every
    // caller shares the stored instance.
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      return drawable;
    } else {
      return (T) constantState.newDrawable();
    }
  }

  @Override
  public void initialize() {
    // Only BitmapDrawable and GifDrawable get a prepareToDraw call. Every other drawable type is
    // left untouched.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).e().prepareToDraw();
  }
}
}
