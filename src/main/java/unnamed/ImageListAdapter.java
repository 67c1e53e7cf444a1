/*
 * EasyAdapter that binds each string to the tv_text view. When the popup's C array has an entry
 * for the row, that entry becomes the iv_image background.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.impl.AttachListPopupView;

import java.util.List;

public class ImageListAdapter extends EasyAdapter<String> {
    public final AttachListPopupView popupView;
    public ImageListAdapter(AttachListPopupView popupView, List<String> list, int layoutId) {
        super(list, layoutId);
        this.popupView = popupView;
    }
    @Override
    public void a(@NonNull ViewHolder holder, @NonNull String item, int position) {
        holder.a(ViewIds.tv_text, item);
        // The length check hides the image for rows past the array's end; e.g. three entries and
        // five items leave rows 3 and 4 without images.
        if(popupView.C!=null  && popupView.C.length>position){
            holder.a(ViewIds.iv_image).setVisibility(View.VISIBLE);
            holder.a(ViewIds.iv_image).setBackgroundResource(popupView.C[position]);
        }else {
            holder.a(ViewIds.iv_image).setVisibility(View.GONE);
        }
    }
}
