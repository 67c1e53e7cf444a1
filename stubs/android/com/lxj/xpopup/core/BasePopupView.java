/* Stand-in for XPopup's BasePopupView (library not served here): a full-screen layer added to the
 * activity's decor view, holding the layout of getImplLayoutId(); r() (or show()) shows it, e()
 * dismisses it. The one-letter names are the ones the app's popups override and call. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    /** Settings from PopupBuilder.Builder, set by asCustom. */
    public PopupInfo b;
    private View popupContent;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return b.k;
    }

    protected View inflateContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Sets where the content sits in the layer; each popup kind sets its gravity. */
    protected void place(LayoutParams params) {
    }

    /** Runs once, on the first show, before o(). */
    protected void n() {
    }

    /** Runs once, on the first show, after n(): popups find their views here. */
    protected void o() {
    }

    public BasePopupView show() {
        return r();
    }

    public BasePopupView r() {
        if (getParent() != null) return this;
        if (popupContent == null) {
            popupContent = inflateContent();
            // Touches on the content stay there; touches on the layer around it dismiss.
            popupContent.setClickable(true);
            addView(popupContent);
            setOnClickListener(v -> {
                if (b.dismissOnTouchOutside) e();
            });
            // Back comes as a key no view took, so the popup leaves the focus where it was.
            addOnUnhandledKeyEventListener((v, event) -> {
                if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == KeyEvent.ACTION_UP && b.dismissOnBackPressed) e();
                return true;
            });
        }
        setBackgroundColor(b.hasShadowBg ? 0x7F000000 : 0);
        LayoutParams params = (LayoutParams) popupContent.getLayoutParams();
        place(params);
        popupContent.setLayoutParams(params);
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            n();
            o();
        }
        if (b.callback != null) b.callback.onShow();
        return this;
    }

    public void e() {
        if (getParent() == null) return;
        // a field of the popup that has focus lets it go first, so that it falls to no other view
        if (findFocus() != null) findFocus().clearFocus();
        ((ViewGroup) getParent()).removeView(this);
        if (b.callback != null) b.callback.onDismiss();
    }
}
