/*
 * Click listener for an image viewer page: it ignores the clicked view and calls e() on the
 * adapter's enclosing popup view.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

public class ImagePreviewClickListener implements View.OnClickListener {

    public final ImageViewerPopupView.PhotoViewAdapter adapter;

    public ImagePreviewClickListener(ImageViewerPopupView.PhotoViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.this$0.e();

    }
}
