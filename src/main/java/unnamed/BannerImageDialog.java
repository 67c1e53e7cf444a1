/*
 * Shows a list of image paths as a Banner inside a dialog, rotated so that the image at splitIndex
 * comes first. onCreate inflates the layout, looks up the banner and then reorders the list.
 * reorderImages uses banner, so initBanner must run before it. Each page is loaded with Glide
 * through the inner loader.
 */
package unnamed;

import com.youth.banner.loader.ImageLoader;
import com.bumptech.glide.Glide;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvotro.boshengstore.R;
import com.youth.banner.Banner;

import java.util.ArrayList;

public class BannerImageDialog extends Dialog {

    public Context context;
    public ArrayList<String> images;
    public Banner banner;

    public LinearLayout.LayoutParams layoutParams;

    public int splitIndex;

    public BannerImageDialog(@NonNull Context context,
                             ArrayList<String> images,
                             LinearLayout.LayoutParams layoutParams,
                             int splitIndex) {
        super(context, R.style.shopcar_dialog);
        this.context = context;
        this.images = images;
        this.layoutParams = layoutParams;
        this.splitIndex = splitIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopcar_image_dialog);
        // A tap outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
        initBanner();
        reorderImages();
    }

    /**将显示选中的对应商品的图片设为第一张*/
    public final void reorderImages() {
        // Rotates the list so items from splitIndex onward come first and the earlier ones follow.
        // Example: [a, b, c, d] with splitIndex 2 gives [c, d, a, b]. A splitIndex of 0 or less,
        // or one at or past the size, keeps the original order.
        ArrayList<String> firstPart = new ArrayList<>();
        ArrayList<String> secondPart = new ArrayList<>();

        for (int i = 0; i < images.size(); i++) {
            if (i < splitIndex) {
                firstPart.add(images.get(i));
            }
        }

        for (int i = 0; i < images.size(); i++) {
            if (i >= splitIndex) {
                secondPart.add(images.get(i));
            }
        }

        for (int i = 0; i < firstPart.size(); i++) {
            secondPart.add(firstPart.get(i));
        }

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This runs on the UI thread of context, which must be an Activity because it is
                // cast to one to post this work.
                banner.setLayoutParams(layoutParams);
                //设置图片加载器
                banner.setImageLoader(new BannerImageLoader());
                banner.setImages(secondPart);
                banner.start();
            }
        });

    }

    public final void initBanner() {
        banner = (Banner) findViewById(R.id.banner);
    }

    class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The application context ties Glide's load to the application rather than to the
            // dialog's context.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }

}
