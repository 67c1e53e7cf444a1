/*
 * Receives the result of a location permission request. It is built from either the Macao address
 * fragment or an address popup listener, and on a grant it uses whichever one is set to get the
 * activity that opens the web map screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorvotro.boshengstore.AddressWebView;
import com.dorvotro.boshengstore.goodsDetail.fragment.MacaoAddressChouseFragment;

import io.reactivex.functions.Consumer;

/**
 * Location granted: the pick-up station map opens (AddressWebView); refused: nothing happens.
 */
public class LocationPermissionListener implements Consumer<Boolean> {
    public static final String MAP_URL = "https://admin.shop.example/pages/map/index";
    public final MacaoAddressChouseFragment fragment;
    public final AddressPopClickListener listener;

    /**
     * Each constructor leaves the other source null, and accept relies on exactly one of fragment
     * and listener being set.
     */
    public LocationPermissionListener(MacaoAddressChouseFragment fragment) {
        this.fragment = fragment;
        this.listener = null;
    }

    public LocationPermissionListener(AddressPopClickListener listener) {
        this.fragment = null;
        this.listener = listener;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            // The fragment is used when present; otherwise the popup listener's owner activity is
            // the context.
            Context context = fragment != null ? fragment.getActivity() : listener.owner.activity;
            context.startActivity(new Intent(context, AddressWebView.class).putExtra("url", MAP_URL));
        }
    }
}
