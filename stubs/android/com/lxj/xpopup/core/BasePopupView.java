/* Stand-in for XPopup's BasePopupView (library not served here): a full-screen layer added to the
 * activity's decor view, holding the layout of getImplLayoutId(); show() shows it, dismiss()
 * dismisses it. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    /** Settings from XPopup.Builder, set by asCustom. */
    public PopupInfo popupInfo;
    private View popupContent;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected View inflateContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Sets where the content sits in the layer; each popup kind sets its gravity. */
    protected void place(LayoutParams params) {
    }

    /** Runs once, on the first show, before onCreate(). */
    protected void initPopupContent() {
    }

    /** Runs once, on the first show, after initPopupContent(): popups find their views here. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        if (popupContent == null) {
            popupContent = inflateContent();
            // Touches on the content stay there; touches on the layer around it dismiss.
            popupContent.setClickable(true);
            addView(popupContent);
            setOnClickListener(v -> {
                if (popupInfo.dismissOnTouchOutside) dismiss();
            });
            // Back comes as a key no view took, so the popup leaves the focus where it was.
            addOnUnhandledKeyEventListener((v, event) -> {
                if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
                return true;
            });
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        LayoutParams params = (LayoutParams) popupContent.getLayoutParams();
        place(params);
        popupContent.setLayoutParams(params);
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (popupInfo.callback != null) popupInfo.callback.onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        // a field of the popup that has focus lets it go first, so that it falls to no other view
        if (findFocus() != null) findFocus().clearFocus();
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.callback != null) popupInfo.callback.onDismiss();
    }
}
