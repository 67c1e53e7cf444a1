/*
 * Describes one image load for a TextView as a set of settings, built through the nested Builder.
 * into() fills in a loader and a value provider when none were given, builds the ImageRequest,
 * wraps it in an HtmlLoader for the TextView, and starts it. The constructor copies each builder
 * value and settles loadMode from which providers are set. After construction only target and
 * extras can change: target through setTarget, and extras, which starts empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ImageRequest {

	public final boolean memoryCache;
	public final boolean fade;
	public final boolean skipCache;
	public final boolean loadOnce;
	public final LayoutMode layoutMode;
	public final int loadMode;
	public final String cacheKey;
	public final MarkupFormat format;
	public final DrawableGetter placeholderDrawable;
	public final DrawableGetter errorDrawable;
	public final ImageTransformer transformer;
	public final ImageDecoder decoder;
	public final boolean animateEnabled;

	public final ImageCallback callback;

	public final ProgressListener progressListener;
	public final PlaceholderProvider placeholderProvider;
	public final ErrorProvider errorProvider;
	public final FailureProvider failureProvider;

	public final ValueProvider valueProvider;

	/**
	 * Held weakly, so the request alone does not keep the HtmlLoader reachable.
	 */
	public WeakReference<HtmlLoader> target;
	public final ImageGetter loader;

	public final ImageScaleType.ShapeStyle shapeStyle;
	public final int width;
	public final int height;

	public final StrokeStyle style;

	public final HashMap<String, Object> extras;

	/**
	 * Only the first call takes effect. Later calls keep the existing reference, even if its
	 * referent has since been collected.
	 */
	public void setTarget(HtmlLoader target) {
		if (this.target == null) {
			this.target = new WeakReference<>(target);
		}
	}

	/**
	 * Reads the Builder's fields once. Reassigning a Builder field afterwards does not reach this
	 * request, but the StrokeStyle object is the same instance in both.
	 */
	public ImageRequest(final Builder builder) {
		this(builder.cacheKey, builder.format, builder.memoryCache, builder.fade, builder.layoutMode, builder.transformer,
				builder.decoder, builder.skipCache, builder.loadMode, builder.progressListener,
				builder.placeholderProvider, builder.errorProvider, builder.failureProvider,
				builder.loader, builder.callback, builder.loadOnce, builder.shapeStyle, builder.width,
				builder.height, builder.style, builder.animateEnabled, builder.valueProvider, builder.placeholderDrawable, builder.errorDrawable);
	}

	public ImageRequest(String cacheKey, MarkupFormat format, boolean memoryCache, boolean fade,LayoutMode layoutMode, ImageTransformer transformer,
						 ImageDecoder decoder, boolean skipCache, int loadMode, ProgressListener progressListener,
						 PlaceholderProvider placeholderProvider, ErrorProvider errorProvider, FailureProvider failureProvider,
						 ImageGetter loader, ImageCallback callback, boolean loadOnce, ImageScaleType.ShapeStyle shapeStyle,
						 int width, int height, StrokeStyle style, boolean animateEnabled, ValueProvider valueProvider, DrawableGetter placeholderDrawable, DrawableGetter errorDrawable) {
		this.cacheKey = cacheKey;
		this.format = format;
		this.memoryCache = memoryCache;
		this.fade = fade;
		this.transformer = transformer;
		this.decoder = decoder;
		this.skipCache = skipCache;
		this.layoutMode = layoutMode;
		this.progressListener = progressListener;
		this.placeholderProvider = placeholderProvider;
		this.errorProvider = errorProvider;
		this.failureProvider = failureProvider;
		this.loader = loader;
		this.callback = callback;
		this.loadOnce = loadOnce;
		this.shapeStyle = shapeStyle;
		this.width = width;
		this.height = height;
		this.style = style;
		this.animateEnabled = animateEnabled;
		this.valueProvider = valueProvider;
		this.placeholderDrawable = placeholderDrawable;
		this.errorDrawable = errorDrawable;
		// loadMode 0 means no choice was made. Giving any progress, placeholder, error or failure
		// provider raises it to 1, as clickable(true) does. An explicit -1 is kept.
		if (loadMode == 0 && (
				errorProvider != null || failureProvider != null || progressListener != null ||
						placeholderProvider != null
		)) {
			// For example, a Builder where only setProgressListener was called still carries 0 and
			// becomes 1 here. One where clickable(false) was called arrives as -1 and keeps it.
			loadMode = 1;
		}
		this.loadMode = loadMode;
		// Every request gets its own empty map, and the constructor puts nothing in it.
		extras = new HashMap<>();
	}


	/**
	 * ImageRequest的构建类，采用builder方式生成ImageRequest对象
	 */
	public final static class Builder {

		/**
		 * These three are static, so one main-looper handler, one default placeholder getter and
		 * one default error getter are shared by every Builder and request.
		 */
		public static final Handler mainHandler = new MainLooperHandler(Looper.getMainLooper());
		public static final DrawableGetter defaultPlaceholder = new PlaceholderDrawableProvider();
		public static final DrawableGetter defaultError = new ErrorDrawableProvider();


		public static Handler mainHandler() {
			return mainHandler;
		}

		public final String cacheKey;
		public MarkupFormat format;
		public boolean memoryCache;
		public boolean fade;
		public boolean skipCache;
		public int loadMode;
		public LayoutMode layoutMode;
		public boolean loadOnce;
		public ImageScaleType.ShapeStyle shapeStyle;
		public DrawableGetter placeholderDrawable;
		public DrawableGetter errorDrawable;
		public ImageTransformer transformer;
		public ImageDecoder decoder;
		public boolean animateEnabled;
		public int width;
		public int height;
		public StrokeStyle style;

		public ValueProvider valueProvider;

		public ImageCallback callback;

		public ProgressListener progressListener;
		public PlaceholderProvider placeholderProvider;
		public ErrorProvider errorProvider;
		public FailureProvider failureProvider;

		public ImageGetter loader;

		public WeakReference<Object> source;


		/**
		 * Sets the defaults each request starts from: memory cache on, fade and skipCache off, and
		 * loadMode 0, meaning undecided. It also sets LayoutMode.all, no shape, a new StrokeStyle
		 * for this builder, animation on, and the shared default drawables.
		 */
		public Builder(String cacheKey, MarkupFormat format) {
			this.cacheKey = cacheKey;
			this.format = format;
			memoryCache = true;
			fade = false;
			skipCache = false;
			loadMode = 0;
			loadOnce = false;
			layoutMode = LayoutMode.all;
			shapeStyle = ImageScaleType.ShapeStyle.none;
			style = new StrokeStyle();
			// Width and height stay Integer.MIN_VALUE unless size is called.
			width = Integer.MIN_VALUE;
			height = Integer.MIN_VALUE;
			animateEnabled = true;
			placeholderDrawable = defaultPlaceholder;
			errorDrawable = defaultError;
		}


		/**
		 * true maps to 1 and false to -1. Either value is non-zero, so the constructor will not
		 * change it.
		 */
		public Builder clickable(boolean observe) {
			loadMode = observe ? 1 : -1;
			return this;
		}


		/**
		 * Despite the method name, this sets skipCache.
		 */
		public Builder noImage(boolean skipCache) {
			this.skipCache = skipCache;
			return this;
		}


		/**
		 * Sets fade only; width and height are left as they are.
		 */
		public Builder resetSize(boolean fade) {
			this.fade = fade;
			return this;
		}


		/**
		 * Changes this builder's own StrokeStyle in place rather than replacing it.
		 */
		public Builder setCenter(boolean enable) {
			style.setEnabled(enable);
			return this;
		}


		/**
		 * into() passes source.get() to HtmlLoader.bind, which is null if the object has been
		 * collected, and then drops the reference.
		 */
		public Builder callback(Object object) {
			source = new WeakReference<>(object);
			return this;
		}


		/**
		 * Sets memoryCache.
		 */
		public Builder autoFix(boolean memoryCache) {
			this.memoryCache = memoryCache;
			return this;
		}


		public Builder setProgressListener(ProgressListener progressListener) {
			this.progressListener = progressListener;
			return this;
		}


		public Builder scaleType(ImageScaleType.ShapeStyle round) {
			shapeStyle = round;
			return this;
		}


		/**
		 * Replaces the Integer.MIN_VALUE defaults with the given values.
		 */
		public Builder size(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}


		public Builder autoPlay(boolean autoPlay) {
			animateEnabled = autoPlay;
			return this;
		}


		public Builder imageGetter(ImageGetter imageGetter) {
			loader = imageGetter;
			return this;
		}

		/**
		 * 获取到的图片放入哪个textView中
		 */
		public HtmlLoader into(TextView textView) {
			// Without an explicit loader, a UrlImageGetter is used.
			if (loader == null) {
				loader = new UrlImageGetter();
			}
			// A value provider is only picked for a UrlImageGetter, and only when none was given.
			// The class named in name is loaded by reflection. One instance of it is kept in
			// HtmlLoader's shared store under that name, so later builders reuse it.
			if (loader instanceof UrlImageGetter && valueProvider == null) {
				try {
					String name = "com.zzhoujay.okhttpimagedownloader.OkHttpImageDownloader";
					Class cl = Class.forName(name);
					ValueProvider provider = (ValueProvider) HtmlLoader.getShared(name);
					if (provider == null) {
						provider = (ValueProvider) cl.newInstance();
						HtmlLoader.putShared(name, provider);
					}
					valueProvider = provider;
				} catch (Exception e) {
					// Any exception falls back to a single HttpsConnectionFactory shared under its
					// TAG. That includes the class being absent, failing to instantiate, or not
					// being a ValueProvider.
					ValueProvider provider = (HttpsConnectionFactory) HtmlLoader.getShared(HttpsConnectionFactory.TAG);
					if (provider == null) {
						provider = new HttpsConnectionFactory();
						HtmlLoader.putShared(HttpsConnectionFactory.TAG, provider);
					}
					valueProvider = provider;
				}
			}
			// The request is built only after loader and valueProvider are settled, because the
			// constructor reads both from this builder.
			ImageRequest request = new ImageRequest(this);
			final HtmlLoader target = new HtmlLoader(request, textView);
			if (source != null) {
				HtmlLoader.bind(source.get(), target);
			}
			// Cleared so that a reused Builder does not bind its next HtmlLoader to the same
			// object.
			source = null;
			// Started only after binding, so the bound object is already linked when loading
			// begins.
			target.start();

			return target;
		}

	}

}
