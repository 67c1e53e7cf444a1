/*
 * Attached popup with two search fields and a two-option selector. initPopupContent finds the
 * views, hides both cursors and routes every click to onClick. There, tapping a field shows its
 * cursor, picking an option sets selectedIndex to 0 or 1 and swaps the highlighted text color and
 * icon, the rebuild button restores option 0 and empties both fields, and confirm sends the chosen
 * option's label, both field texts and the index to the listener. Every dismiss also calls the
 * listener's dismiss, so the listener hears about both confirmation and closing.
 */
package com.dorvotro.boshengstore.CustomPopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.dorvotro.boshengstore.R;

/**
 * 搜索框
 */
public class SearchPop extends AttachPopupView implements View.OnClickListener {
    public final Context context;
    public EditText searchEdit1;
    public EditText searchEdit2;
    public ImageView icon1;
    public ImageView icon2;
    public TextView text1;
    public TextView text2;
    /**
     * Kept at 0 or 1 by onClick; the default 0 matches the first option.
     */
    public int selectedIndex;
    /**
     * Optional; with no listener, confirm does nothing and dismiss only closes the popup.
     */
    public SearchListener listener;

    public SearchPop(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Every dismiss() call, including the cancel button's, also notifies listener.dismiss() when a
     * listener is set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    public Drawable getPopupBackground() {
        // The popup background is the color_1A000000 resource.
        return new ColorDrawable(ContextCompat.getColor(context, R.color.color_1A000000));
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // Views are assigned only here, so onClick relies on this having run first; hideCursors
        // does not.
        searchEdit1 = findViewById(R.id.pop_search_edit1);
        searchEdit2 = findViewById(R.id.pop_search_edit2);
        // Cursors start hidden and are shown only after a field is tapped; hideCursors skips null
        // fields, so it can run before initPopupContent().
        hideCursors();
        // Field taps come through onClick, which turns the cursor back on for the tapped field.
        searchEdit1.setOnClickListener(this);
        searchEdit2.setOnClickListener(this);
        icon1 = findViewById(R.id.pop_search_img1);
        icon2 = findViewById(R.id.pop_search_img2);
        text1 = findViewById(R.id.pop_search_text1);
        text2 = findViewById(R.id.pop_search_text2);

        findViewById(R.id.pop_search_item1).setOnClickListener(this);
        findViewById(R.id.pop_search_item2).setOnClickListener(this);
        findViewById(R.id.pop_search_confirm).setOnClickListener(this);
        findViewById(R.id.pop_search_cancel).setOnClickListener(this);
        findViewById(R.id.pop_search_reBuild).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_search;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_search_edit1:
            case R.id.pop_search_edit2:
                ((EditText) view).setCursorVisible(true);
                break;
            case R.id.pop_search_reBuild:
                // Rebuild applies the same selection as the first option, then also empties and
                // unfocuses both fields.
                selectedIndex = 0;
                text1.setTextColor(ContextCompat.getColor(context, R.color.blackTextColorTheme));
                text2.setTextColor(ContextCompat.getColor(context, R.color.grayTextColorTheme));
                icon1.setVisibility(View.VISIBLE);
                icon2.setVisibility(View.GONE);
                searchEdit1.setText("");
                searchEdit1.clearFocus();
                searchEdit2.setText("");
                searchEdit2.clearFocus();
                break;
            case R.id.pop_search_item1:
                selectedIndex = 0;
                text1.setTextColor(ContextCompat.getColor(context, R.color.blackTextColorTheme));
                text2.setTextColor(ContextCompat.getColor(context, R.color.grayTextColorTheme));
                icon1.setVisibility(View.VISIBLE);
                icon2.setVisibility(View.GONE);
                break;
            case R.id.pop_search_item2:
                selectedIndex = 1;
                text2.setTextColor(ContextCompat.getColor(context, R.color.blackTextColorTheme));
                text1.setTextColor(ContextCompat.getColor(context, R.color.grayTextColorTheme));
                icon2.setVisibility(View.VISIBLE);
                icon1.setVisibility(View.GONE);
                break;
            case R.id.pop_search_confirm:
                // Confirm neither dismisses nor resets anything. Example: with selectedIndex 1 and
                // text2 showing " Name ", the second argument is "Name", taken from text2 and
                // trimmed.
                if (listener != null)
                    listener.onConfirm(view,selectedIndex == 0 ? text1.getText().toString().trim() : text2.getText().toString().trim(),
                            searchEdit1.getText().toString().trim(),
                            searchEdit2.getText().toString().trim(), selectedIndex);
                break;
            // Closing here also triggers listener.dismiss() through the dismiss() override.
            case R.id.pop_search_cancel:
                dismiss();
                break;
        }
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    /**
     * 隐藏光标
     */
    public void hideCursors() {
        // Public so a caller can hide the cursors again later, for example after confirming.
        if (searchEdit1 != null)
            searchEdit1.setCursorVisible(false);
        if (searchEdit2 != null)
            searchEdit2.setCursorVisible(false);
    }

    public interface SearchListener {
        /**
         * Arguments: the clicked view, the chosen option's label, the two trimmed field texts and
         * the index, 0 or 1.
         */
        void onConfirm(View view,String s, String s1, String s2, int selectedIndex);

        void dismiss();
    }
}
