/*
 * Confirmation popup built on ConfirmPopupView that shows a message with cancel and confirm
 * buttons in the pop_confirm_layout layout. The two-text constructors differ only in the button
 * labels they pass to configure, which binds the layout, sets an empty title with the message,
 * sets the labels, attaches the listeners and can hide the cancel button. getMaxWidth limits the
 * width to a share of the screen unless a maximum width is already set.
 */
package com.dorvotro.boshengstore.CustomPopup;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.dorvotro.boshengstore.R;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.ScreenUtils;

/**
 * 确认框 自定义
 *
 */
public class ConfirmPopupWindow extends ConfirmPopupView {
    /**
     * This constructor skips configure, so the custom layout, texts and listeners are set only if
     * configure is called afterwards.
     */
    public ConfirmPopupWindow(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupWindow(@NonNull Context context, String content, OnConfirmListener confirmListener) {
        super(context);
        // Title is always empty here; the buttons use the qu_xiao and que_ding strings and no
        // cancel listener is attached.
        configure("", content, context.getString(R.string.qu_xiao), context.getString(R.string.que_ding),
                confirmListener, null, false);
    }

    public ConfirmPopupWindow(@NonNull Context context, String content, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super(context);
        // Same steps with the que_ren_li_kai and ji_xu_zhi_fu labels and a caller-supplied cancel
        // listener.
        configure("", content, context.getString(R.string.que_ren_li_kai), context.getString(R.string.ji_xu_zhi_fu),
                confirmListener, cancelListener, false);
    }

    public void configure(String title, String msg, String cancelText, String confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // The layout is bound before the title, texts and listeners are set.
        this.bindLayout(R.layout.pop_confirm_layout);
        setTitleContent(title, msg, null);
        setCancelText(cancelText);
        setConfirmText(confirmText);
        setListener(confirmListener, cancelListener);
        // Both constructors pass false, so hideCancelBtn() is reached only through a direct configure call.
        if (isHideCancel)
            hideCancelBtn();
    }

    @Override
    public int getMaxWidth() {
        // When popupInfo.maxWidth is 0 the width is 70% of the screen, e.g. 1080 px gives (int) 756.0 = 756.
        return popupInfo.maxWidth == 0 ?
                (int) (ScreenUtils.getScreenWidth(getContext()) * 0.7f) : popupInfo.maxWidth;
    }
}
