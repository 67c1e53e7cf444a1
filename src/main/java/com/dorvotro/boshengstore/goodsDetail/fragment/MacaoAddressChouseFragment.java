/*
 * Macao address page inside the address dialog. createView inflates the layout and calls
 * loadAddresses. That call fetches the address info through the shared API service, but only while
 * no list is cached, and hands the result to AddressInfoConsumer. onCreateView binds the views
 * with ButterKnife and only then attaches the click listener to titleLin. Tapping titleLin asks
 * for fine location permission and passes the answer to LocationPermissionListener. Those helper
 * classes reach the disposables, the cached list and the caller's listener through the static
 * accessors.
 */
package com.dorvotro.boshengstore.goodsDetail.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.bean.AddressBottomPopBean;

import java.util.List;

import unnamed.AddressInfoConsumer;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.LocationPermissionListener;

public class MacaoAddressChouseFragment extends BaseFragment implements View.OnClickListener {

    public Unbinder unbinder2;

    public ImageView popAddressBottomLookIcon;
    public TextView popAddressBottomLook;
    public LinearLayout titleLin;
    public TextView confirm;

    public RecyclerView imageRecyclerView;
    public List<AddressBottomPopBean> addressList;
    public final String[] addressSlot1 = new String[]{null};

    public final String[] addressSlot2 = new String[]{null};
    public final String[] addressSlot3 = new String[]{null};
    public final String[] addressSlot4 = new String[]{null};
    public final String[] addressSlot5 = new String[]{null};
    public final String[] addressSlot6 = new String[]{null};
    public final String[] addressSlot7 = new String[]{null};
    public final String[] addressSlot8 = new String[]{null};
    public final String[] addressSlot9 = new String[]{null};
    public final String[] addressSlot10 = new String[]{null};
    public AddressListener addressListener = null;
    public static MacaoAddressChouseFragment newInstance() {

        Bundle args = new Bundle();
        MacaoAddressChouseFragment fragment = new MacaoAddressChouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Exposes the CompositeDisposable inherited from BaseFragment.
     */
    public static CompositeDisposable getDisposables(MacaoAddressChouseFragment fragment) {
        return fragment.disposables;
    }

    public static List<AddressBottomPopBean> getAddressList(MacaoAddressChouseFragment fragment) {
        return fragment.addressList;
    }

    /**
     * Returns the list it stored, letting a caller assign and use it in one step.
     */
    public static List<AddressBottomPopBean> setAddressList(MacaoAddressChouseFragment fragment, List<AddressBottomPopBean> addressList) {
        fragment.addressList = addressList;
        return addressList;
    }

    public static AddressListener getAddressListener(MacaoAddressChouseFragment fragment) {
        return fragment.addressListener;
    }

    @Override
    public View createView(ViewGroup container) {
        // Inflated with no parent, so the root's layout_* attributes are not applied.
        View view = View.inflate(this.getAttachedActivity(), R.layout.macao_address_chouse_fragment, null);
        loadAddresses();
        return view;
    }

    public final void loadAddresses() {
        // A cached list skips the request, so recreating the view after a load does not fetch
        // again.
        if (null == addressList) {
            NetWorkManager.getInstance()
                    .getApiService()
                    .getInfos()
                    .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                    .subscribe(new AddressInfoConsumer(this));
        }
    }

    @Override
    public void initData() {

    }
    /**
     * titleLin is null until ButterKnife.bind has run, so this must follow the bind call.
     */
    public final void bindClickListeners() {
        titleLin.setOnClickListener(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by the base class; the returned Unbinder is kept for
        // onDestroyView.
        unbinder2 = ButterKnife.bind(this, view);
        bindClickListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder2.unbind();
    }

    @Override
    public void onClick(View view) {
        // titleLin is the only view registered with this listener, so other ids fall through.
        if(view.getId() == R.id.titleLin){
            RxPermissions permission1 = new RxPermissions(getActivity());
            // RxPermissions shows the system prompt if needed and emits the outcome to the
            // subscriber.
            permission1.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new LocationPermissionListener(this));
        }
    }

    public interface AddressListener{
        void onAddressSelected(String addressNamePro, String addressNameCity, String addressNameTown, String addressNameStreet, String addressNameNumber, String addressNamePerson, String addressNamePhone, String addressInfoZip, int i ,String pregionId,String cregionId);
    }

    public void setAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
    }

}
