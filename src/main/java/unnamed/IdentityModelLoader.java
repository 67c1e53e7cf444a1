/*
 * Glide model loader whose output data is the model itself. It accepts every model, keys each load
 * with an ObjectKey on the model, and uses a fetcher that hands the model straight back. One
 * shared instance of the loader and one of its Factory are reused for all types through unchecked
 * casts in the of methods. This works because neither object holds state tied to a type.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {

    /**
     * Raw-typed shared instance; callers should go through of() to get a typed reference.
     */
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    /**
     * Use {@link #of()}.
     */
    @Deprecated
    public IdentityModelLoader() {
    }

    /**
     * Returns a type safe singleton instance of the identity loader.
     */
    @SuppressWarnings("unchecked")
    public static <T> IdentityModelLoader<T> of() {
        // The cast is unchecked, but the loader stores nothing of type T, so one object serves
        // every model type.
        return (IdentityModelLoader<T>) INSTANCE;
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Every model is accepted, so this loader never declines a model it is registered for.
        return true;
    }

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
                                         @NonNull Options options) {
        // The cache key relies on the model's equals and hashCode, so two equal models share
        // cached results.
        return new LoadData<Model>(new ObjectKey(model), new IdentityFetcher<>(model));
    }

    /**
     * A factory that returns a single instance of the identity loader for all types.
     *
     * @param <Model> The type of data that will be returned via the identity loader.
     */
    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {

        /**
         * Shared factory instance returned by of().
         */
        public static final Factory<?> INSTANCE = new Factory<>();

        /**
         * Use {@link #of()}.
         */
        @Deprecated
        public Factory() {
            // Do nothing.
        }

        @SuppressWarnings("unchecked")
        public static <T> Factory<T> of() {
            return (Factory<T>) INSTANCE;
        }

        @Override
        @NonNull
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            // Each build returns the same shared loader, and multiFactory is not consulted.
            return IdentityModelLoader.of();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    private static class IdentityFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public IdentityFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataCallback<? super Model> callback) {
            // The model is delivered synchronously on the calling thread, so cleanup and cancel
            // have nothing to do.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Model> getDataClass() {
            // The data class is the model's runtime class, so a String model reports String.class
            // even when Model is declared more broadly.
            return (Class<Model>) model.getClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because no data is fetched from anywhere.
            return DataSource.LOCAL;
        }
    }
}
