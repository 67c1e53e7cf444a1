package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The context-free loader of the home classify and choose-your-like lists:
 * get().load(url).into(view), loaded through Glide with the view's context.
 */
public class ImageLoader3 {
    private static final ImageLoader3 INSTANCE = new ImageLoader3();

    public static ImageLoader3 get() {
        return INSTANCE;
    }

    public static ImageLoader3 getInstance() {
        return INSTANCE;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public static class Request {
        public final String url;

        public Request(String url) {
            this.url = url;
        }

        public void into(ImageView view) {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }
}
