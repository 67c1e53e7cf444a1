/*
 * ButterKnife view binder for MacaoAddressChouseFragment. The constructor looks up five views by
 * id in the source view and assigns them to the target's public fields. unbind clears those fields
 * again. findRequiredViewAsType throws if an id is missing or has the wrong type, and the quoted
 * field name appears in that error.
 */
package com.dorvotro.boshengstore.goodsDetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvotro.boshengstore.R;

import butterknife.internal.Utils;

public class MacaoAddressChouseFragment_ViewBinding implements Unbinder {
        public MacaoAddressChouseFragment target;

        @UiThread
        public MacaoAddressChouseFragment_ViewBinding(MacaoAddressChouseFragment target, View source) {
            this.target = target;

            target.popAddressBottomLookIcon = Utils.findRequiredViewAsType(source, R.id.pop_address_bottom_look_icon, "field 'popAddressBottomLookIcon'", ImageView.class);
            target.popAddressBottomLook = Utils.findRequiredViewAsType(source, R.id.pop_address_bottom_look, "field 'popAddressBottomLook'", TextView.class);
            target.titleLin = Utils.findRequiredViewAsType(source, R.id.titleLin, "field 'titleLin'", LinearLayout.class);
            target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
            target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            MacaoAddressChouseFragment target = this.target;
            // Guards against double unbind, since the target reference is cleared on the first
            // call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The reference is dropped before the fields are nulled, so any later call hits the
            // guard above.
            this.target = null;
            target.popAddressBottomLookIcon = null;
            target.popAddressBottomLook = null;
            target.titleLin = null;
            target.confirm = null;
            target.imageRecyclerView = null;
        }
    }
