/*
 * Static shortcuts that each return a RequestOptions with one setting applied, so callers need not
 * build an instance and chain calls themselves. Most shortcuts make a new instance, pass the
 * argument to one base-class method and return whatever that method returns. The argument-free
 * shortcuts and cacheOnly instead build their object once, call c() on it, keep it in a static
 * field and hand back that same object on every later call.
 */
package glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.a;

public class RequestOptions extends a<RequestOptions> {

    /**
     * Lazily filled holders for the shortcuts that take no varying argument; each stays null until
     * its shortcut first runs, and cacheOnly uses two of them, one per flag value.
     */
    @Nullable
    private static RequestOptions cachedCenterCrop;
    @Nullable
    private static RequestOptions cachedCenterInside;
    @Nullable
    private static RequestOptions cachedCircleCrop;
    @Nullable
    private static RequestOptions cachedFitCenter;
    @Nullable
    private static RequestOptions cachedDontAnimate;
    @Nullable
    private static RequestOptions cachedDontTransform;
    @Nullable
    private static RequestOptions cachedFalse;
    @Nullable
    private static RequestOptions cachedTrue;

    /**
     * A new instance is made on each call, unlike the cached shortcuts further down.
     */
    @CheckResult
    @NonNull
    public static RequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new RequestOptions().n(resourceClass);
    }

    @CheckResult
    @NonNull
    public static RequestOptions signatureOf(@NonNull n3.d signature) {
        return new RequestOptions().q(signature);
    }

    @CheckResult
    @NonNull
    public static RequestOptions downsampleWith(@NonNull DownsampleStrategy strategy) {
        return new RequestOptions().u(strategy);
    }

    @CheckResult
    @NonNull
    public static RequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return new RequestOptions().v(format);
    }

    /**
     * The 0 to 100 range is only declared by the annotation for lint; this method passes the value
     * on without checking it.
     */
    @CheckResult
    @NonNull
    public static RequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return new RequestOptions().w(quality);
    }

    @CheckResult
    @NonNull
    public static RequestOptions placeholderOf(@DrawableRes int id) {
        return new RequestOptions().x(id);
    }

    @CheckResult
    @NonNull
    public static RequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new RequestOptions().y(drawable);
    }

    /**
     * The non-negative bound is an annotation hint only; the value is passed on unchanged.
     */
    @CheckResult
    @NonNull
    public static RequestOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
        return new RequestOptions().D(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static RequestOptions centerCrop() {
        // The first call builds and stores the object; later calls skip this block and return the
        // stored one, so every caller gets the same object.
        if (cachedCenterCrop == null) {
            cachedCenterCrop = new RequestOptions().g().c();
        }
        return cachedCenterCrop;
    }

    @CheckResult
    @NonNull
    public static RequestOptions fitCenter() {
        if (cachedFitCenter == null) {
            cachedFitCenter = new RequestOptions().s().c();
        }
        return cachedFitCenter;
    }

    @CheckResult
    @NonNull
    public static RequestOptions centerInside() {
        if (cachedCenterInside == null) {
            cachedCenterInside = new RequestOptions().i().c();
        }
        return cachedCenterInside;
    }

    @CheckResult
    @NonNull
    public static RequestOptions circleCrop() {
        if (cachedCircleCrop == null) {
            cachedCircleCrop = new RequestOptions().k().c();
        }
        return cachedCircleCrop;
    }

    @CheckResult
    @NonNull
    public static RequestOptions dontAnimate() {
        if (cachedDontAnimate == null) {
            cachedDontAnimate = new RequestOptions().B().c();
        }
        return cachedDontAnimate;
    }

    @CheckResult
    @NonNull
    public static RequestOptions dontTransform() {
        if (cachedDontTransform == null) {
            cachedDontTransform = new RequestOptions().t().c();
        }
        return cachedDontTransform;
    }

    @CheckResult
    @NonNull
    public static RequestOptions decodeFormat(@NonNull DecodeFormat format) {
        return new RequestOptions().C(format);
    }

    @CheckResult
    @NonNull
    public static RequestOptions withTransformation(@NonNull i_2<Bitmap> transformation) {
        return new RequestOptions().J0(transformation);
    }

    /**
     * Generic so that the value's type must match the option's type parameter at compile time.
     */
    @CheckResult
    @NonNull
    public static <T> RequestOptions withOption(@NonNull com.bumptech.glide.load.e_2<T> option, @NonNull T value) {
        return new RequestOptions().D0(option, value);
    }

    /**
     * Square override: overrideSize(100) becomes overrideDimensions(100, 100), a width and height
     * of 100.
     */
    @CheckResult
    @NonNull
    public static RequestOptions overrideSize(int size) {
        return overrideDimensions(size, size);
    }

    @CheckResult
    @NonNull
    public static RequestOptions overrideDimensions(int width, int height) {
        return new RequestOptions().v0(width, height);
    }

    @CheckResult
    @NonNull
    public static RequestOptions errorOf(@DrawableRes int id) {
        return new RequestOptions().w0(id);
    }

    /**
     * Nullable overload; a null drawable is passed straight on, and what it means is decided by
     * the base class.
     */
    @CheckResult
    @NonNull
    public static RequestOptions errorOf(@Nullable Drawable drawable) {
        return new RequestOptions().x0(drawable);
    }

    @CheckResult
    @NonNull
    public static RequestOptions priorityOf(@NonNull Priority priority) {
        return new RequestOptions().y0(priority);
    }

    @CheckResult
    @NonNull
    public static RequestOptions withKey(@NonNull com.bumptech.glide.load.c signature) {
        return new RequestOptions().E0(signature);
    }

    /**
     * The 0 to 1 bound is declared, not checked here; the float is passed on as given.
     */
    @CheckResult
    @NonNull
    public static RequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return new RequestOptions().F0(sizeMultiplier);
    }

    /**
     * Two caches are needed because the flag changes the result: true and false each get their own
     * stored object, built on the first call with that flag.
     */
    @CheckResult
    @NonNull
    public static RequestOptions cacheOnly(boolean flag) {
        if (flag) {
            if (cachedTrue == null) {
                cachedTrue = new RequestOptions().G0(true).c();
            }
            return cachedTrue;
        } else {
            if (cachedFalse == null) {
                cachedFalse = new RequestOptions().G0(false).c();
            }
            return cachedFalse;
        }
    }

    /**
     * The value is passed on unchanged; the annotation declares it non-negative, with no runtime
     * check here.
     */
    @CheckResult
    @NonNull
    public static RequestOptions timeout(@IntRange(from = 0) int timeout) {
        return new RequestOptions().I0(timeout);
    }
}
