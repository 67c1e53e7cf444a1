/*
 * Subclass of zh that re-declares its chainable methods with ImageRequestOptions as the return
 * type, so a chain of calls keeps this type without casts at the call site. Each override defers
 * entirely to zh. All of them except H() cast zh's result, and that cast throws ClassCastException
 * if zh returns an object of another class. H() returns this directly instead, and clone() narrows
 * the type of the copy. The class is final and implements Cloneable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

public final class ImageRequestOptions extends zh implements Cloneable {

  @Override
  @NonNull
  public ImageRequestOptions H() {
    // The result of super.H() is discarded, so the caller always gets this same instance back.
    super.H();
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions I() {
    return (ImageRequestOptions) super.I();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions J() {
    return (ImageRequestOptions) super.J();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions K() {
    return (ImageRequestOptions) super.K();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions e() {
    return (ImageRequestOptions) super.e();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions c(@DrawableRes int resourceId) {
    return (ImageRequestOptions) super.c(resourceId);
  }

  @Override
  @CheckResult
  public ImageRequestOptions clone() {
    // Narrows the result of zh's clone to ImageRequestOptions so the copy can be chained further.
    return (ImageRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions b(boolean flag) {
    return (ImageRequestOptions) super.b(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions c() {
    return (ImageRequestOptions) super.c();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions b(int first, int second) {
    return (ImageRequestOptions) super.b(first, second);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions b() {
    return (ImageRequestOptions) super.b();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions a(@FloatRange(from = 0.0, to = 1.0) float value) {
    // The annotation documents that the value lies between 0.0 and 1.0 inclusive; nothing here
    // checks it.
    return (ImageRequestOptions) super.a(value);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions a(@NonNull ce option) {
    return (ImageRequestOptions) super.a(option);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions a(@NonNull Nc option) {
    return (ImageRequestOptions) super.a(option);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions a(@DrawableRes int resourceId) {
    return (ImageRequestOptions) super.a(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions a(boolean flag) {
    return (ImageRequestOptions) super.a(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions a(@NonNull jd option) {
    return (ImageRequestOptions) super.a(option);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> ImageRequestOptions a(@NonNull md<Y> key, @NonNull Y value) {
    // The type parameter ties the value's type to the md key's type, so mismatched pairs fail to
    // compile.
    return (ImageRequestOptions) super.a(key, value);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions a(@NonNull Class<?> type) {
    return (ImageRequestOptions) super.a(type);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions a(@NonNull _f option) {
    return (ImageRequestOptions) super.a(option);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions a(@NonNull qd<Bitmap> bitmapOption) {
    return (ImageRequestOptions) super.a(bitmapOption);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final ImageRequestOptions a(@NonNull qd<Bitmap>... bitmapOptions) {
    return (ImageRequestOptions) super.a(bitmapOptions);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions a(@NonNull uh<?> other) {
    return (ImageRequestOptions) super.a(other);
  }

  @Override
  @NonNull
  public ImageRequestOptions a() {
    return (ImageRequestOptions) super.a();
  }
}
