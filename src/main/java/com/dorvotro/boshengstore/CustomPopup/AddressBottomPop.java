/*
 * Bottom popup that lists AddressBottomPopBean items in a vertical RecyclerView and offers close,
 * look and confirm buttons. onCreate builds the list from the constructor's list and wires every
 * click: item taps go to an AddressPopItemClickListener created with this popup, which can read
 * the caller's listener through the static getListener, while the four buttons share onClick. A
 * button click reports to the listener with a null bean and then dismisses. setListener can be
 * called at any time before a click, and a listener added later is still used because onClick
 * reads the field each time.
 */
package com.dorvotro.boshengstore.CustomPopup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.AddressBottomPopAdapter;
import com.dorvotro.boshengstore.bean.AddressBottomPopBean;

import java.util.List;

import unnamed.AddressPopItemClickListener;

/**
 * 底部选择器
 *
 */
public class AddressBottomPop extends BottomPopupView implements View.OnClickListener {
    public final Context context;
    public final List<AddressBottomPopBean> addresses;
    public OnAddressSelectListener listener;

    public AddressBottomPop(@NonNull Context context, List<AddressBottomPopBean> addresses) {
        super(context);
        this.context = context;
        this.addresses = addresses;
    }

    /**
     * Static accessor so the item click listener can reach the selection listener; it returns null
     * until setListener is called.
     */
    public static OnAddressSelectListener getListener(AddressBottomPop pop) {
        return pop.listener;
    }

    /**
     * super.onCreate() runs first; the views below come from pop_address_bottom.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView imageRecyclerView = findViewById(R.id.imageRecyclerView);
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same list object that was passed to the constructor.
        AddressBottomPopAdapter adapter = new AddressBottomPopAdapter(addresses);
        imageRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddressPopItemClickListener(this));

        findViewById(R.id.pop_address_bottom_close).setOnClickListener(this);
        findViewById(R.id.pop_address_bottom_look).setOnClickListener(this);
        findViewById(R.id.pop_address_bottom_look_icon).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_address_bottom;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, a button click does nothing and dismiss() is not called either.
        if (listener != null) {
            // Button clicks carry no bean, so the receiver tells the buttons apart by view id; for
            // example, the close and look buttons both arrive with a null second argument.
            listener.onItemSelected(view, null);
            dismiss();
        }
    }

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectListener {
        void onItemSelected(View view, AddressBottomPopBean addressBottomPopBean);
    }
}
