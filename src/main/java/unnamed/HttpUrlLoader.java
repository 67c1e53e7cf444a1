package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.InputStream;

public class HttpUrlLoader implements ModelLoader<ImageUrl, InputStream> {
  /**
   * Default 2500. It is read from the request Options on every buildLoadData call.
   */
  public static final Option<Integer> TIMEOUT =
      Option.memory(
          "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
          2500);

  @Nullable public final ModelCache<ImageUrl, ImageUrl> modelCache;

  public HttpUrlLoader(@Nullable ModelCache<ImageUrl, ImageUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public LoadData<InputStream> buildLoadData(@NonNull ImageUrl model, int width, int height,
                                                                @NonNull Options options) {
    ModelCache<ImageUrl, ImageUrl> localCache = modelCache;
    if (localCache != null) {
      // Reuse a cached equal model instead of the given one
      ImageUrl cached = localCache.get(model, 0, 0);
      if (cached == null) {
        localCache.put(model, 0, 0, model);
      } else {
        model = cached;
      }
    }
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(model, new HttpUrlFetcher(model, timeout));
  }

  @Override
  public boolean handles(@NonNull ImageUrl model) {
    // Every ImageUrl is accepted.
    return true;
  }

  /** The default factory for {@link HttpUrlLoader}s. */
  public static class Factory implements ModelLoaderFactory<ImageUrl, InputStream> {
    /**
     * One 500-entry cache per factory, shared by every loader it builds.
     */
    public final ModelCache<ImageUrl, ImageUrl> modelCache = new ModelCache<>(500);

    @NonNull
    @Override
    public ModelLoader<ImageUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlLoader(modelCache);
    }
  }
}
