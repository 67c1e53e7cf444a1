/* Stand-in for XPopup's ConfirmPopupView (library not served here): a center popup whose bound
 * layout holds the views tv_title, tv_content, tv_cancel and tv_confirm; each button calls its
 * listener, then dismisses. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.lxj.xpopup.interfaces.OnCancelListener;

public class ConfirmPopupView extends CenterPopupView {
    public int layoutId;
    public String title;
    public String message;
    public String cancelText;
    public String confirmText;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public boolean hideCancel;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    /** Binds the layout to show. */
    public void bindLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    /** The hint is for the input variant and is not shown here. */
    public void setTitleContent(String title, String message, String hint) {
        this.title = title;
        this.message = message;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /** Hides the cancel button. */
    public void hideCancelBtn() {
        hideCancel = true;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = find("tv_title");
        if (TextUtils.isEmpty(title)) titleView.setVisibility(View.GONE);
        else titleView.setText(title);
        TextView messageView = find("tv_content");
        if (!TextUtils.isEmpty(message)) messageView.setText(message);
        TextView cancelView = find("tv_cancel");
        if (!TextUtils.isEmpty(cancelText)) cancelView.setText(cancelText);
        if (hideCancel) cancelView.setVisibility(View.GONE);
        TextView confirmView = find("tv_confirm");
        if (!TextUtils.isEmpty(confirmText)) confirmView.setText(confirmText);
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }

    // The ids belong to the app's layout, so they are looked up by name.
    private TextView find(String name) {
        return findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
    }
}
