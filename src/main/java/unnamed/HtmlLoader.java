package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;

/**
 * Shows an HTML string in a TextView: android.text.Html builds the text, and each img tag gets its
 * drawable from the request's image getter.
 */
public class HtmlLoader {

    // one shared instance per name, e.g. the image downloader
    public static final HashMap<String, Object> shared = new HashMap<>();
    // where downloaded images are kept, once init has run
    public static File cacheDir;

    public final ImageRequest request;
    public final TextView textView;

    public static ImageRequest.Builder fromHtml(String html) {
        return new ImageRequest.Builder(html, MarkupFormat.html);
    }

    public static void init(Context context) {
        cacheDir = new File(context.getCacheDir(), "_rt");
        cacheDir.mkdirs();
    }

    /**
     * Cancels the image loads of every text bound to tag.
     */
    public static void release(Object tag) {
        SpannableCache.getInstance().unregister(tag);
    }

    public static void bind(Object tag, HtmlLoader loader) {
        SpannableCache.getInstance().register(tag, loader);
    }

    public static Object getShared(String name) {
        synchronized (shared) {
            return shared.get(name);
        }
    }

    public static void putShared(String name, Object value) {
        synchronized (shared) {
            shared.put(name, value);
        }
    }

    public HtmlLoader(ImageRequest request, TextView textView) {
        this.request = request;
        this.textView = textView;
        request.setTarget(this);
    }

    public void start() {
        // loadMode is the clickable setting: above 0 the links can be tapped
        if (request.loadMode > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(Html.fromHtml(request.cacheKey, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // skipCache is the noImage setting: images take no room
                if (request.skipCache) {
                    return new ColorDrawable(Color.TRANSPARENT);
                }
                return request.loader.load(new ImageScaleType(source), request, textView);
            }
        }, null));
    }

    public void cancel() {
        request.loader.cancelAll();
    }
}
