/*
 * Resolves each image in the rich text asynchronously. load returns a Holder at once, which the
 * text's span keeps. A download task then runs on the shared pool, and its result is posted back
 * to the TextView's thread, where show sizes it, swaps it into the Holder and re-sets the text.
 * The static executor is shared by every getter, while each instance keeps its own futures for
 * cancelAll.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okio.BufferedSink;
import okio.Okio;

/**
 * The rich text's default image getter: each image shows the placeholder, is downloaded through the
 * request's ValueProvider on a worker thread (kept in HtmlLoader.cacheDir when set), and is then
 * shown at the size the request asks for, or the error image when it fails.
 */
public class UrlImageGetter implements ImageGetter {

    /**
     * One cached pool is shared by every getter; it creates threads as needed and reuses idle
     * ones.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The futures of this getter's downloads, kept until cancelAll cancels and clears them.
     */
    public final HashSet<Future<?>> tasks = new HashSet<>();

    @Override
    public Drawable load(final ImageScaleType source, final ImageRequest request, final TextView textView) {
        // Returned before the download finishes, so the span always has a drawable to measure and
        // draw.
        final Holder holder = new Holder();
        holder.setDrawable(request.placeholderDrawable.getDrawable(source, request, textView));
        tasks.add(executor.submit(new Runnable() {
            @Override
            public void run() {
                // Runs on a worker thread; a null bitmap means the load failed.
                final Bitmap bitmap = download(source.getUrl(), request);
                // Posted to the TextView so that show, which touches views, runs on the UI thread.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        show(holder, bitmap, source, request, textView);
                    }
                });
            }
        }));
        return holder;
    }

    public Bitmap download(String url, ImageRequest request) {
        try {
            // The cache file is named by the URL's hash. A null cacheDir turns caching off for
            // both reading and writing.
            File file = HtmlLoader.cacheDir == null ? null : new File(HtmlLoader.cacheDir, HashUtil.hash(url));
            if (file != null && file.exists()) {
                // A cached file is decoded directly, without asking the ValueProvider.
                return BitmapFactory.decodeFile(file.getPath());
            }
            InputStreamSource stream = request.valueProvider.get(url);
            try {
                // The whole body is read into memory, so the same bytes can be written to the
                // cache and then decoded.
                byte[] bytes = Okio.buffer(Okio.source(stream.openStream())).readByteArray();
                if (file != null) {
                    BufferedSink sink = Okio.buffer(Okio.sink(file));
                    sink.write(bytes);
                    sink.close();
                }
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } finally {
                // The stream is closed whether reading succeeds or throws.
                stream.close();
            }
        } catch (Exception e) {
            // Any failure returns null, and show then uses the error drawable.
            return null;
        }
    }

    public void show(Holder holder, Bitmap bitmap, ImageScaleType source, ImageRequest request, TextView textView) {
        Drawable drawable = bitmap != null ? new BitmapDrawable(textView.getResources(), bitmap)
                : request.errorDrawable.getDrawable(source, request, textView);
        // For the error drawable, the bounds it already carries give its size.
        int w = bitmap != null ? bitmap.getWidth() : drawable.getBounds().width();
        int h = bitmap != null ? bitmap.getHeight() : drawable.getBounds().height();
        // The width available inside the padding: a 720-pixel view with 20 pixels of padding on
        // each side gives 680.
        int viewWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Integer.MAX_VALUE means the available width, Integer.MIN_VALUE the picture's own width,
        // and any other value is used as given in pixels.
        int width = request.width == Integer.MAX_VALUE ? viewWidth : request.width == Integer.MIN_VALUE ? w : request.width;
        int height;
        // memoryCache is the autoFix setting: like fit_center, it keeps the picture's ratio
        if ((request.memoryCache || request.shapeStyle == ImageScaleType.ShapeStyle.fit_center) && w > 0) {
            // Keeps the ratio with integer division: a 400x300 picture at width 680 gets height
            // 680*300/400 = 510. The w > 0 check avoids dividing by zero for an empty-bounded
            // error drawable.
            height = width * h / w;
        } else {
            // The same convention applies to height, except that MAX_VALUE takes the TextView's
            // full height, padding included.
            height = request.height == Integer.MAX_VALUE ? textView.getHeight() : request.height == Integer.MIN_VALUE ? h : request.height;
        }
        drawable.setBounds(0, 0, width, height);
        holder.setDrawable(drawable);
        // the text is laid out again, so its image spans take the new size
        textView.setText(textView.getText());
    }

    @Override
    public void cancelAll() {
        // cancel(true) interrupts downloads in progress and stops queued ones from starting.
        for (Future<?> task : tasks) {
            task.cancel(true);
        }
        tasks.clear();
    }

    /**
     * The drawable an image span holds: it draws whatever was set last, at that drawable's bounds.
     */
    public static class Holder extends Drawable {
        public Drawable drawable;

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            // The Holder takes the new drawable's bounds, so show sets the bounds before handing
            // the drawable over.
            setBounds(drawable.getBounds());
        }

        @Override
        public void draw(Canvas canvas) {
            drawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            drawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            drawable.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Always reports translucent, whatever the inner drawable is.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
