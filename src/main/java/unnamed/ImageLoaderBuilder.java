/*
 * Collects optional components for an ImageLoader, and in build fills every unset one with a
 * default before constructing the loader. The order of steps matters. The memory size calculator
 * is filled first, because the bitmap pool, the array pool and the resource cache take their sizes
 * from it. The cache, the disk cache factory and the executors must exist before the engine is
 * made. build writes the defaults back into the fields, so a second build on the same builder
 * reuses those instances.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImageLoaderBuilder {
	/**
	 * Map from class to its default TransitionOptions, passed to the loader as is.
	 */
	public final Map<Class<?>, TransitionOptions<?, ?>> transformations = new ArrayMap<>();
	public TaskExecutor animationExecutor;
	public MemorySizeCalculator memorySizeCalculator;
	public ConnectivityMonitorFactory connectivityMonitorFactory;
	public BitmapPool bitmapPool;
	/**
	 * Typed ArrayPool; build fills it with an LruArrayPool sized by the calculator's array pool
	 * size.
	 */
	public ArrayPool memoryCache;
	/**
	 * Typed MemoryCache; build fills it with an LruResourceCache sized by the calculator's memory
	 * cache size, and the engine receives it.
	 */
	public MemoryCache diskCache;
	public DiskCache.Factory diskCacheFactory;
	public TaskExecutor diskCacheExecutor;
	public TaskExecutor sourceExecutor;
	public Engine engine;
	/**
	 * false unless set; it is handed to the engine.
	 */
	public boolean isMemoryCacheable;
	@Nullable
	public RequestManagerRetriever.RequestManagerFactory requestListener;
	public boolean isLoggingEnabled;
	public int logLevel = Log.INFO;
	public RequestOptions requestOptions = new RequestOptions();
	@Nullable
	public List<RequestListener<Object>> defaultRequestListeners;

	@NonNull
	public ImageLoader build(@NonNull Context context) {
		if (this.diskCacheExecutor == null) {
			this.diskCacheExecutor = TaskExecutor.newDiskCacheExecutor();
		}
		if (this.sourceExecutor == null) {
			this.sourceExecutor = TaskExecutor.newSourceExecutor();
		}
		if (this.animationExecutor == null) {
			this.animationExecutor = TaskExecutor.newAnimationExecutor();
		}
		if (this.memorySizeCalculator == null) {
			this.memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
		}
		if (this.connectivityMonitorFactory == null) {
			this.connectivityMonitorFactory = new DefaultConnectivityMonitorFactory();
		}
		if (this.bitmapPool == null) {
			int size = this.memorySizeCalculator.getBitmapPoolSize();
			// A pool size of 0 or less gets a BitmapPoolAdapter instead of an LRU pool.
			if (size > 0) {
				this.bitmapPool = new LruBitmapPool(size);
			} else {
				this.bitmapPool = new BitmapPoolAdapter();
			}
		}
		if (this.memoryCache == null) {
			this.memoryCache = new LruArrayPool(this.memorySizeCalculator.getArrayPoolSize());
		}
		if (this.diskCache == null) {
			this.diskCache = new LruResourceCache(this.memorySizeCalculator.getMemoryCacheSize());
		}
		if (this.diskCacheFactory == null) {
			this.diskCacheFactory = new InternalCacheDiskCacheFactory(context);
		}
		if (this.engine == null) {
			// The engine gets the source and disk cache executors held here, plus a new unlimited
			// source executor and a new animation executor created for it.
			this.engine = new Engine(this.diskCache, this.diskCacheFactory,
					sourceExecutor, this.diskCacheExecutor, TaskExecutor.newUnlimitedSourceExecutor(),
					TaskExecutor.newAnimationExecutor(),
					isMemoryCacheable);
		}
		if (this.defaultRequestListeners == null) {
			this.defaultRequestListeners = Collections.emptyList();
		} else {
			// The unmodifiable wrapper is a view, so later changes to the caller's list still show
			// through it.
			this.defaultRequestListeners =
					Collections.unmodifiableList(this.defaultRequestListeners);
		}
		// The requestListener factory goes to the RequestManagerRetriever, not to the loader
		// directly.
		RequestManagerRetriever requestManagerFactory =
				new RequestManagerRetriever(this.requestListener);
		return new ImageLoader(context, this.engine, this.diskCache, this.bitmapPool, this.memoryCache,
				requestManagerFactory, this.connectivityMonitorFactory, this.logLevel,
				this.requestOptions.lock(), this.transformations,
				this.defaultRequestListeners, this.isLoggingEnabled);
	}

	public void setRequestListener(@Nullable RequestManagerRetriever.RequestManagerFactory requestListener) {
		this.requestListener = requestListener;
	}
}
