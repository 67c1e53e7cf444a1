/*
 * Binds each string of a CenterListPopupView to a row. It sets the text, shows an image from the
 * popup's v array when v has an entry at that index, and when x is not -1 it marks the row whose
 * index equals x.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.widget.CheckView;

import java.util.List;

public class XPopupListAdapter extends EasyAdapter<String> {
    public final CenterListPopupView listPopupView;

    public XPopupListAdapter(CenterListPopupView centerListPopupView, List<String> list, int i) {
        super(list, i);
        listPopupView = centerListPopupView;
    }

    @Override
    public void convert(@NonNull ViewHolder viewHolder, @NonNull String str, int i) {
        viewHolder.setText(ViewIds.tv_text, str);
        // A null v, or an index past its end, hides the image: with v of length 2, only rows 0 and
        // 1 show one.
        if (!(listPopupView.v == null || listPopupView.v.length <= i)) {
            viewHolder.getView(ViewIds.iv_image).setVisibility(View.VISIBLE);
            viewHolder.getView(ViewIds.iv_image).setBackgroundResource(listPopupView.v[i]);
        } else {
            viewHolder.getView(ViewIds.iv_image).setVisibility(View.GONE);
        }
        // When x is -1, all check and color changes are skipped.
        if (listPopupView.x != -1) {
            // If a row has no check view, only the text color is set. Rows other than x get
            // _xpopup_title_color.
            if (viewHolder.getView(ViewIds.check_view) != null) {
                viewHolder.getView(ViewIds.check_view).setVisibility(i == listPopupView.x ? View.VISIBLE : View.GONE);
                ((CheckView) viewHolder.getView(ViewIds.check_view)).setColor(PopupBuilder.getPrimaryColor());
            }
            ((TextView) viewHolder.getView(ViewIds.tv_text)).setTextColor(i == listPopupView.x ? PopupBuilder.getPrimaryColor() : listPopupView.getResources().getColor(ColorResIds._xpopup_title_color));
        }
    }
}
