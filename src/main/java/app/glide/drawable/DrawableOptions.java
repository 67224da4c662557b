/*
 * Builds DrawableOptions instances for Drawable loads. Each static factory makes a fresh instance
 * and calls one instance method. The instance methods funnel into one another: a duration or
 * default goes to a TransitionBuilder, the builder is built into a Transition, and useTransition
 * passes that to the inherited f. Because each method returns DrawableOptions, calls can be
 * chained.
 */
package app.glide.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.glide.transition.Target2;
import app.glide.transition.Transition;

public final class DrawableOptions extends com.bumptech.glide.b<DrawableOptions, Drawable> {

  @NonNull
  public static DrawableOptions ofRequest(@NonNull Target2<Drawable> target) {
    return new DrawableOptions().f(target);
  }

  @NonNull
  public static DrawableOptions withDefaultTransition() {
    return new DrawableOptions().useDefaultTransition();
  }

  @NonNull
  public static DrawableOptions withDuration(int duration) {
    return new DrawableOptions().useDuration(duration);
  }

  @NonNull
  public static DrawableOptions ofTransitionBuilder(
    @NonNull Transition.TransitionBuilder transitionBuilder) {
    return new DrawableOptions().useTransitionBuilder(transitionBuilder);
  }

  @NonNull
  public static DrawableOptions ofTransition(@NonNull Transition transition) {
    return new DrawableOptions().useTransition(transition);
  }

  @NonNull
  public DrawableOptions useDefaultTransition() {
    // Same as useDuration, except the TransitionBuilder is built with its no-argument constructor,
    // so its own default duration applies.
    return useTransitionBuilder(new Transition.TransitionBuilder());
  }

  @NonNull
  public DrawableOptions useDuration(int duration) {
    return useTransitionBuilder(new Transition.TransitionBuilder(duration));
  }

  @NonNull
  public DrawableOptions useTransitionBuilder(
    @NonNull Transition.TransitionBuilder transitionBuilder) {
    // build runs here, once per call, so a builder reused later does not change options already
    // set.
    return useTransition(transitionBuilder.build());
  }

  @NonNull
  public DrawableOptions useTransition(@NonNull Transition transition) {
    return f(transition);
  }
}
