/*
 * Builds a white vertical list of three tappable rows, camera, gallery and cancel, and shows it as
 * a full-width popup. Each tap first dismisses the popup, then calls the listener by the row's
 * index; the cancel row only dismisses. On dismiss the window alpha goes back to 1 through
 * setBackgroundAlpha, which casts the context to Activity, so the popup must be built with an
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;

/**
 * Bottom popup offering the camera or the gallery for a photo; dims the screen while shown.
 */
public class IconSelectPopup extends PopupWindow {

    public interface Listener {
        void onPickFromCamera();

        void onPickFromGallery();
    }

    public Listener listener;

    public IconSelectPopup(final Context context) {
        // The popup spans the screen's width and is as tall as its three rows.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        addItem(layout, "拍照", 0);
        addItem(layout, "相册", 1);
        addItem(layout, context.getString(R.string.qu_xiao), 2);
        setContentView(layout);
        setFocusable(true);
        // With a non-null background the focusable popup can be closed by a tap outside it or by
        // back.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, context);
            }
        });
    }

    public final void addItem(LinearLayout layout, String text, final int which) {
        TextView item = new TextView(layout.getContext());
        item.setText(text);
        item.setPadding(40, 40, 40, 40);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Index 2 is the cancel row, and a popup with no listener set only closes.
                if (listener == null || which == 2) {
                    return;
                }
                if (which == 0) {
                    listener.onPickFromCamera();
                } else {
                    listener.onPickFromGallery();
                }
            }
        });
        layout.addView(item);
    }

    /**
     * This and setOnSelectListener both write the same field, so the one called last decides which
     * listener is used.
     */
    public void setCallback(Listener listener) {
        this.listener = listener;
    }

    public void setOnSelectListener(Listener listener) {
        this.listener = listener;
    }

    public void setBackgroundAlpha(float alpha, Context context) {
        // Throws ClassCastException if the context is not an Activity.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
