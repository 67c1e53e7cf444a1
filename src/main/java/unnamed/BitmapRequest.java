/*
 * Decodes a source of type T and shows the result as a drawable on a TextView through a
 * DrawableWrapper. The view, holder and engine are held only by weak references, so the request
 * does not keep them alive. Construction shows the placeholder at once. loadResource reads the
 * source size, picks a power-of-two sample size, decodes in RGB_565 and passes the result to
 * onResourceReady, which falls back to onError on null. The placeholder, ready and error paths
 * each record a state, notify the optional ImageFixCallback, size the holder unless it has cached
 * bounds, and post a refresh. Ready and error also report to the engine.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class BitmapRequest<T> implements HybridInterface {
    public final ImageScaleType requestConfig;
    public final ImageRequest globalConfig;
    public final ImageDecoder<T> decoder;

    public WeakReference<ImageValue> resultRef;

    public final WeakReference<ResultConsumer> engineRef;
    public final WeakReference<TextView> viewRef;
    public final WeakReference<DrawableWrapper> holderRef;

    public BitmapRequest(ImageScaleType requestConfig,
                  ImageRequest globalConfig,
                  TextView view,
                  DrawableWrapper holder,
                  ResultConsumer engine,
                  ImageDecoder<T> decoder) {
        this.requestConfig = requestConfig;
        this.globalConfig = globalConfig;
        this.decoder = decoder;

        this.viewRef = new WeakReference<>(view);
        this.holderRef = new WeakReference<>(holder);
        this.engineRef = new WeakReference<>(engine);

        // This call comes after every field is assigned, because setPlaceholder reads the configs
        // and weak references.
        setPlaceholder();
    }

    public final boolean isViewAttached() {
        TextView view = viewRef.get();
        if (view == null) {
            return false;
        }
        return ContextUtils.isActivityAlive(view.getContext());
    }

    public final int[] decodeBounds(T t, BitmapFactory.Options options){
       // inJustDecodeBounds asks only for outWidth and outHeight. Clearing it afterwards lets
       // loadResource reuse the same options for the full decode.
       options.inJustDecodeBounds = true;
        decoder.decodeSize(t,options);
        options.inJustDecodeBounds = false;
        return new int[]{options.outWidth,options.outHeight};
    }

    public void onResourceReady(ImageValue value){
        ImageValue value1 = value;
        // A null decode result is handled as a decode failure.
        if (value1 == null) {
            onError(new ImageDecodeException());
            return;
        }

        DrawableWrapper holder = holderRef.get();
        // If the holder or view has been collected, the result is dropped and the engine is not
        // told.
        if (holder == null) {
            return;
        }

        TextView view = viewRef.get();
        if (view == null) {
            return;
        }

        resultRef = new WeakReference<>(value1);

        requestConfig.setImageState(2);
        final Drawable drawable = value1.toDrawable(view.getResources());
        holder.setDrawable(drawable);

        int width = value1.getWidth();
        int height = value1.getHeight();

        //图像回调
        ImageFixCallback listener = globalConfig.imageFixCallback;
        if (listener != null) {
            listener.onImageReady(requestConfig, width, height);
        }

        // A holder with cached bounds keeps them and the new drawable is fitted to them. Otherwise
        // the holder is sized from the image size passed through resolveWidth and resolveHeight,
        // then recalculated.
        if (holder.hasCache()) {
            drawable.setBounds(holder.getBounds());
        } else {
            holder.setScaleType(requestConfig.getScaleType());

            holder.setBounds(0, 0, resolveWidth(width), resolveHeight(height));
            holder.setBorderHolder(requestConfig.getBorderHolder());
            holder.calculate();
        }

        if (value1.hasDrawable() && requestConfig.isAutoPlay()) {
            value1.getDrawable().start(view);
        }

        ImageCache ih = ImageCache.getInstance();
        String key = requestConfig.getKey();
        //只有遵循缓存规则才能放入缓存
        if (globalConfig.cacheType.getValue() > LayoutMode.none.getValue()) {
            if (!holder.hasCache()) {
                ih.cacheSize(key, holder.getSizeHolder());
            }
        }
        if (globalConfig.cacheType.getValue() > LayoutMode.layout.getValue()) {
            if (!value.hasDrawable()) {
                ih.cacheBitmap(key, value.getBitmap());
            }
        }
        postToView();
        notifyEngine();
    }

    public void onError(Exception e){
        // Unlike onResourceReady, this returns early unless the view is reachable and ContextUtils
        // reports its activity alive.
        if (!isViewAttached()) {
            return;
        }

        DrawableWrapper holder = holderRef.get();
        if (holder == null) {
            return;
        }

        requestConfig.setImageState(3);
        final Drawable drawable = requestConfig.getErrorImage();
        // getErrorImage must not return null, because its bounds are read here and stand in for
        // the image size.
        final Rect bounds = drawable.getBounds();
        holder.setDrawable(drawable);

        ImageFixCallback listener = globalConfig.imageFixCallback;
        if (listener != null) {
            listener.onFailure(requestConfig, e);
        }

        if (holder.hasCache()) {
            drawable.setBounds(holder.getBounds());
        } else {
            holder.setScaleType(requestConfig.getScaleType());

            holder.setBounds(0, 0, resolveWidth(bounds.width()), resolveHeight(bounds.height()));
            holder.setBorderHolder(requestConfig.getBorderHolder());
            holder.calculate();
        }

        postToView();
        notifyEngine();
    }

    public void setPlaceholder(){
        if (!isViewAttached()) {
            return;
        }

        DrawableWrapper holder = holderRef.get();
        if (holder == null) {
            return;
        }

        requestConfig.setImageState(1);
        final Drawable drawable = requestConfig.getPlaceHolder();
        final Rect bounds = drawable.getBounds();
        holder.setDrawable(drawable);

        ImageFixCallback listener = globalConfig.imageFixCallback;
        if (listener != null) {
            listener.onInit(requestConfig);
        }

        if (holder.hasCache()) {
            drawable.setBounds(holder.getBounds());
        } else {
            holder.setScaleType(requestConfig.getScaleType());
            holder.setBorderHolder(requestConfig.getBorderHolder());

            holder.setBounds(0, 0, resolveWidth(bounds.width()), resolveHeight(bounds.height()));
            holder.calculate();
        }
        postToView();
    }

    public final void postToView(){
        TextView view = viewRef.get();
        if(view != null){
            // View.post queues the refresh on the view's UI thread, so this can be called from a
            // decode thread.
            view.post(new ViewRefreshRunnable(this,view));
        }
    }

    public final int resolveHeight(int height) {
        // The requested height works as a code. Integer.MAX_VALUE takes the view's content height,
        // Integer.MIN_VALUE keeps the given height, and any other value replaces it. Example: a
        // requested height of 200 turns an image height of 900 into 200.
        int h = requestConfig.getHeight();
        if (h == Integer.MAX_VALUE) {
            height = getViewHeight();
        } else if (h != Integer.MIN_VALUE) {
            height = h;
        }
        return height;
    }

    public final int resolveWidth(int width) {
        // Same rules as resolveHeight, with Integer.MAX_VALUE taking the view's content width.
        int w = requestConfig.getWidth();
        if (w == Integer.MAX_VALUE) {
            width = getViewWidth();
        } else if (w != Integer.MIN_VALUE) {
            width = w;
        }
        return width;
    }

    public int calculateSampleSize(int width, int height){
        requestConfig.setImageState(4);
        int resultWidth;
        int resultHeight;

        // The callback may fill the SizeHolder with a target size. If it stays invalid, the target
        // is the view's content width with unbounded height, so only width limits the sampling.
        ImageScaleType.SizeHolder viewScaleType = new ImageScaleType.SizeHolder(width, height);
        ImageFixCallback listener = globalConfig.imageFixCallback;
        if (listener != null) {
            listener.onSizeReady(requestConfig, width, height, viewScaleType);
        }
        if (viewScaleType.isValid()) {
            resultWidth = viewScaleType.getWidth();
            resultHeight = viewScaleType.getHeight();
        } else {
            resultWidth = getViewWidth();
            resultHeight = Integer.MAX_VALUE;
        }

        int size = computeSampleSize(width, height, resultWidth, resultHeight);
        // Keeping only the highest one bit and flooring at 1 always yields a positive power of
        // two.
        return Math.max(1, size != 0 ? Integer.highestOneBit(size) : 0);
    }

    public final void notifyEngine(){
       ResultConsumer engine = engineRef.get();
       if(engine != null){
           engine.onResult(this);
       }
    }
    public static int computeSampleSize(int width, int height, int reqWidth, int reqHeight) {
        // Takes the larger shrink ratio, rounds it up, then rounds that up to a power of two.
        // Example: 1000×500 into 400×MAX_VALUE gives ratios 2.5 and about 0, so ceil gives 3. The
        // highest bit of 3 is 2, and since 2 < 3 it doubles to 4.
        float widthRatio = (float) width / reqWidth;
        float heightRatio = (float) height / reqHeight;
        //取宽高比例中较大的一个
        float inSampleSize = Math.max(heightRatio, widthRatio);
        int size = (int) Math.ceil(inSampleSize);
        int power = Math.max(1, Integer.highestOneBit(size));
        power = power << (power < size ? 1 : 0);
        return power;
    }

    public final int getViewWidth() {
        TextView view = viewRef.get();
        if (view == null) {
            // Returns 0 when the view is gone. getWidth is also 0 before layout.
            return 0;
        }
        return view.getWidth() - view.getPaddingRight() - view.getPaddingLeft();
    }

    public final int getViewHeight() {
        TextView view = viewRef.get();
        if (view == null) {
            return 0;
        }
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    @Override
    public void cancel() {
        // Only a result delivered through onResourceReady can be recycled. Before that, or once it
        // has been collected, nothing happens.
        if (null != resultRef) {
            ImageValue value = resultRef.get();
            if (value != null) {
                value.recycle();
            }
        }
    }

    public void loadResource(T t) {
        BitmapFactory.Options originOptions = new BitmapFactory.Options();
        int[] bitmapBounds = decodeBounds(t, originOptions);
        originOptions.inSampleSize = calculateSampleSize(bitmapBounds[0],bitmapBounds[1]);
        // RGB_565 stores two bytes per pixel with no alpha.
        originOptions.inPreferredConfig = Bitmap.Config.RGB_565;
       onResourceReady(decoder.decode(requestConfig,t,originOptions));
    }
}
