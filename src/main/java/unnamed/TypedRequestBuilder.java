/*
 * Subclass of Qc whose overrides return TypedRequestBuilder, so chained calls keep this type and
 * its TranscodeType. Most overrides cast the value super returns; the overloads taking yh, Object,
 * String and File call super and return this instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import java.io.File;

public class TypedRequestBuilder<TranscodeType> extends Qc<TranscodeType>
        implements Cloneable {

    /**
     * Builds from loader, request manager, transcode class and context, all passed to Qc
     * unchanged.
     */
    public TypedRequestBuilder(@NonNull Ic loader, @NonNull Sc requestManager,
                        @NonNull Class<TranscodeType> transcodeClass,
                        @NonNull Context context) {
        super(loader, requestManager, transcodeClass, context);
    }

    /**
     * Builds for another transcode class from an existing Qc; N() uses this to switch to File.
     */
    public TypedRequestBuilder(@NonNull Class<TranscodeType> transcodeClass,
                        @NonNull Qc<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Every cast override depends on super returning this builder or another TypedRequestBuilder;
     * any other Qc subclass would fail with ClassCastException.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> I() {
        return (TypedRequestBuilder<TranscodeType>) super.I();
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> J() {
        return (TypedRequestBuilder<TranscodeType>) super.J();
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> K() {
        return (TypedRequestBuilder<TranscodeType>) super.K();
    }

    /**
     * Returns a new File-typed builder made from this one with Qc.A applied, rather than retyping
     * this builder.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<File> N() {
        return (TypedRequestBuilder<File>) new TypedRequestBuilder<>(File.class, this)
                .a(Qc.A);
    }

    /**
     * resourceId is annotated as a drawable resource, which lint checks at call sites.
     */
    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> c(@DrawableRes int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.c(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> d() {
        return (TypedRequestBuilder<TranscodeType>) super.d();
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> e() {
        return (TypedRequestBuilder<TranscodeType>) super.e();
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> b(boolean skipMemoryCache) {
        return (TypedRequestBuilder<TranscodeType>) super.b(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> b(int width, int height) {
        return (TypedRequestBuilder<TranscodeType>) super.b(width, height);
    }

    /**
     * The copy comes from super.clone and is cast back to this class so chained calls keep the
     * subclass type.
     */
    @CheckResult
    @Override
    public TypedRequestBuilder<TranscodeType> clone() {
        return (TypedRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> a(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (TypedRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> a(@NonNull ce requestOptions) {
        return (TypedRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> a(
            @NonNull Nc requestListener) {
        return (TypedRequestBuilder<TranscodeType>) super.a(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> a(@DrawableRes int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> a(boolean onlyRetrieveFromCache) {
        return (TypedRequestBuilder<TranscodeType>) super.a(onlyRetrieveFromCache);
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> a(@NonNull jd transformation) {
        return (TypedRequestBuilder<TranscodeType>) super.a(transformation);
    }

    /**
     * option and value must share Y, so the compiler rejects mismatched pairs.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> TypedRequestBuilder<TranscodeType> a(@NonNull md<Y> option, @NonNull Y value) {
        return (TypedRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> a(@NonNull Class<?> resourceClass) {
        return (TypedRequestBuilder<TranscodeType>) super.a(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> a(
            @NonNull _f transitionFactory) {
        return (TypedRequestBuilder<TranscodeType>) super.a(transitionFactory);
    }

    @CheckResult
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> a(@NonNull qd<Bitmap> bitmapTransformation) {
        return (TypedRequestBuilder<TranscodeType>) super.a(bitmapTransformation);
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> a(@NonNull uh<?> transition) {
        return (TypedRequestBuilder<TranscodeType>) super.a(transition);
    }

    /**
     * Discards super's result and returns this, so chaining continues on this instance.
     */
    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> a(@Nullable yh<TranscodeType> second) {
        super.a(second);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public TypedRequestBuilder<TranscodeType> a(@Nullable Object bitmap) {
        super.a(bitmap);
        return this;
    }

    /**
     * Unlike the neighbouring model overloads, this Bitmap one casts super's result instead of
     * returning this.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> a(@Nullable Bitmap bitmap) {
        return (TypedRequestBuilder<TranscodeType>) super.a(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> a(@Nullable String path) {
        super.a(path);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> a(@Nullable File file) {
        super.a(file);
        return this;
    }

    /**
     * resId may be null and is annotated as either a drawable or raw resource.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> a(@DrawableRes @Nullable @RawRes Integer resId) {
        return (TypedRequestBuilder<TranscodeType>) super.a(resId);
    }
}
