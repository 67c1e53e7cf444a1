/*
 * An Rx consumer that stores the station list on the fragment, binds it to a new adapter, and sets
 * up item taps. A tap builds the listener's call from the tapped station and its transport
 * company's region.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

import com.dorvotro.boshengstore.adapter.AddressBottomPopAdapter_1;
import com.dorvotro.boshengstore.bean.AddressBottomPopBean;
import com.dorvotro.boshengstore.bean.AddressListBean;
import com.dorvotro.boshengstore.goodsDetail.fragment.MacaoAddressChouseFragment;

import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * The Macao page's pick-up stations: kept on the fragment and listed; a tapped station goes to the
 * page's address listener as a pick-up address (type 0) with its transport company's region.
 */
public class AddressInfoConsumer implements Consumer<List<AddressBottomPopBean>> {
    public final MacaoAddressChouseFragment fragment;

    public AddressInfoConsumer(MacaoAddressChouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<AddressBottomPopBean> list) {
        // The fragment keeps the same list that the lambda below reads from, so positions in both
        // match.
        MacaoAddressChouseFragment.setAddressList(fragment, list);
        AddressBottomPopAdapter_1 adapter = new AddressBottomPopAdapter_1(list);
        // A new layout manager and adapter are set on every accept, which replaces the earlier
        // list display.
        fragment.imageRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        fragment.imageRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            AddressBottomPopBean bean = list.get(position);
            // Region names and ids come from the station's transport company, not from the station
            // itself.
            AddressListBean.RegionAddressBean region = bean.getTransportCompany();
            // With no address listener on the fragment, taps do nothing.
            if (MacaoAddressChouseFragment.getAddressListener(fragment) != null) {
                // The arguments are the four region names, the station's address, three empty text
                // slots, type 0, and the province and city values as the last two.
                MacaoAddressChouseFragment.getAddressListener(fragment).onAddressSelected(region.getProvinceName(), region.getCityName(),
                        region.getCountryName(), region.getTownName(), bean.getAddress(), "", "", "", 0,
                        region.getProvinceValue(), region.getCityValue());
            }
        });
    }
}
