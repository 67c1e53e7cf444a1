/*
 * Glide model loader that opens GlideUrl models as InputStreams through HttpUrlFetcher.
 * buildLoadData may swap the model for an equal one already held in a ModelCache, then reads the
 * timeout option and builds the fetcher. The Factory keeps one cache of 500 entries and hands that
 * same cache to every loader it builds.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  /**
   * Per-request timeout handed to HttpUrlFetcher; requests that do not set it use 2500.
   */
  public static final Option<Integer> TIMEOUT =
      Option.memory(
          "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
          2500);

  /**
   * A null cache disables model reuse.
   */
  @Nullable public final ModelCache<GlideUrl, GlideUrl> modelCache;

  public HttpUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                                                @NonNull Options options) {
    ModelCache<GlideUrl, GlideUrl> localCache = modelCache;
    if (localCache != null) {
      // Reuse a cached equal model instead of the given one
      GlideUrl cached = localCache.get(model, 0, 0);
      if (cached == null) {
        // A miss stores the model as its own value, so later equal models resolve to this
        // instance.
        localCache.put(model, 0, 0, model);
      } else {
        model = cached;
      }
    }
    // options.get falls back to the option's default when the request never set it.
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(model, new HttpUrlFetcher(model, timeout));
  }

  @Override
  public boolean handles(@NonNull GlideUrl model) {
    // Every GlideUrl is accepted.
    return true;
  }

  /** The default factory for {@link HttpUrlLoader}s. */
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * Shared by all loaders this factory builds.
     */
    public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlLoader(modelCache);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
