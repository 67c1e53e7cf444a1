/*
 * Binds saved addresses from a single AddressBean into rows. Each row shows the name, the phone
 * number, the address joined into one line, and a mark showing whether it is the default address.
 * bindData looks up the row's views into adapter fields, then bindAddressData fills them and
 * attaches three click listeners: default, edit and delete. Each listener is given this adapter,
 * the bean and the position. showEditDialog creates a loading dialog and sends the row's record
 * through ApiClient.updateAddress with the chosen default flag; an AddressUpdateCallback gets the
 * result. Static getters and setters expose the dialog, toast helper, listener and context outside
 * the adapter.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.AddressBean;

import unnamed.AddressDefaultClickListener;
import unnamed.AddressRowEditClickListener;
import unnamed.AddressHolder;
import unnamed.AddressUpdateCallback;
import unnamed.ApiClient;
import unnamed.DialogUtil;
import com.bumptech.glide.Glide;
import unnamed.ToastHelper;

public class AddressAdapter extends CBaseRecyclerViewAdapter<AddressBean> {

    /**
     * These view fields are overwritten on every bindData call. After binding they refer to
     * whichever row was bound last.
     */
    public TextView nameView;
    public TextView phoneNumView;
    public TextView addressView;
    public ImageView selectView;
    public LinearLayout defaultLayout;
    public LinearLayout editLayout;
    public LinearLayout deleteLayout;
    /**
     * Copied from the bound row in bindAddressData, so like the view fields it reflects the
     * last-bound row.
     */
    public boolean defaultAddress;
    public TextView defaultAddressView;
    public Context context2;
    public Dialog loadingDialog;
    public ToastHelper loader;

    /**
     * onDefaultChanged receives the new checked state and the row index. onAddressSelected
     * receives a shipping id.
     */
    public interface AddressItemListener{
        //选择默认地址
        void onDefaultChanged(boolean isChecked, int index);

        void onAddressSelected(String shippingId);
    }

    public AddressAdapter(Context context, AddressBean data, int layoutId) {
        super(context, data, layoutId);
        this.context2 = context;
    }

    public AddressItemListener listener = null;

    public void setListener(AddressItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(CBaseViewHolder holder, AddressBean data, int pos) {
        // The views must be stored in the fields before bindAddressData runs, because it reads
        // only the fields.
        nameView = holder.getView(R.id.name);
        phoneNumView = holder.getView(R.id.phoneNum);
        addressView = holder.getView(R.id.title);
        selectView = holder.getView(R.id.select);
        defaultLayout = holder.getView(R.id.defult_address_lin);
        editLayout = holder.getView(R.id.bianji_lin);
        deleteLayout = holder.getView(R.id.shanchu_lin);
        defaultAddressView = holder.getView(R.id.defult_address);
        bindAddressData(data,pos);
    }

    public final void bindAddressData(AddressBean data,int pos){
        // Every value comes from data.getDatas().get(pos), so pos must be within that list. The
        // address line joins province, city, county and the user address with single spaces: "P",
        // "C", "X" and "No. 5" give "P C X No. 5".
        String name = data.getDatas().get(pos).getName();
        String phoneNumber = data.getDatas().get(pos).getPhoneNumber();
        String provinceName = data.getDatas().get(pos).getProvinceName();
        String cityName = data.getDatas().get(pos).getCityName();
        String countyName = data.getDatas().get(pos).getCountyName();
        data.getDatas().get(pos).getUserId();
        data.getDatas().get(pos).getUserArea();
        String remark = data.getDatas().get(pos).getUserAddress();
        boolean defaultAddress = data.getDatas().get(pos).getIsDefaultAddress();

        //收件人
        nameView.setText(name);
        //电话号码
        phoneNumView.setText(phoneNumber);
        //具体的地址
        addressView.setText(provinceName+" "+cityName+" "+countyName+" "+remark);

        // The default flag picks both the drawable and the label colour. The drawable is decoded
        // from resources and handed to Glide for selectView.
        if (defaultAddress) {
            Glide.with(context2)
                    .load(BitmapFactory.decodeResource(addressView.getResources(),
                            R.drawable.select_sign))
                    .into(selectView);
            defaultAddressView.setTextColor(ContextCompat.getColor(context2,R.color.color_F39700));
        } else {
            Glide.with(context2)
                    .load(BitmapFactory.decodeResource(addressView.getResources(),
                            R.drawable.unselect_sign))
                    .into(selectView);
            defaultAddressView.setTextColor(ContextCompat.getColor(context2,R.color.color_8B8B8B));
        }

        // The field is updated, but the listener below gets the local flag, passed by value at
        // bind time.
        this.defaultAddress = data.getDatas().get(pos).getIsDefaultAddress();
        // Each bind replaces all three click handlers with ones tied to this bean and position.
        defaultLayout.setOnClickListener(new AddressDefaultClickListener(this,defaultAddress, data, pos));

        editLayout.setOnClickListener(new AddressRowEditClickListener(this,data,pos));

        deleteLayout.setOnClickListener(new AddressHolder(this,data,pos));
    }

    /**
     * 修改地址，isDefaultAddress = true （设为默认地址）
     * 修改地址，isDefaultAddress = false  （取消默认地址）
     * @param data
     * @param pos
     */
    public final void showEditDialog(AddressBean data, int pos, boolean isDefaultAddress) {

        // The new dialog replaces any earlier one in loadingDialog and is passed into the update
        // request.
        loadingDialog = DialogUtil.createLoadingDialog(context2,context2.getString(R.string.jia_zai_zhong___));

        // The row's stored values are sent back as they are, except the default flag, which comes
        // from the parameter. A literal false is also passed. getUser() is cast to String.
        ApiClient.getInstance().updateAddress(context2,
                loadingDialog, data.getDatas().get(pos).getCityName(),data.getDatas().get(pos).getCityValue(),
                data.getDatas().get(pos).getCountyName(),data.getDatas().get(pos).getCountyValue(),
                data.getDatas().get(pos).getCreatedOnUtc(),false,data.getDatas().get(pos).getId(),
                isDefaultAddress,data.getDatas().get(pos).getName(),data.getDatas().get(pos).getPhoneNumber(),
                data.getDatas().get(pos).getProvinceName(),data.getDatas().get(pos).getProvinceValue(),
                data.getDatas().get(pos).getUpdatedOnUtc(),(String) data.getDatas().get(pos).getUser(),
                data.getDatas().get(pos).getUserAddress(),data.getDatas().get(pos).getUserArea(),
                data.getDatas().get(pos).getUserId(),
                new AddressUpdateCallback(this,isDefaultAddress,pos));
    }

    @Override
    public int getDataCount(AddressBean data) {
        // The count is the size of getDatas(); an empty list gives 0.
        return data.getDatas().size()==0?0:data.getDatas().size();
    }


    //修改地址loading
    public static Dialog getLoadingDialog(AddressAdapter adapter) {
        return adapter.loadingDialog;
    }

    /**
     * Assigns the dialog and returns the value just assigned.
     */
    public static Dialog setLoadingDialog(AddressAdapter adapter,Dialog dialog) {
        return adapter.loadingDialog = dialog;
    }

    public static ToastHelper getLoader(AddressAdapter adapter) {
        return adapter.loader;
    }

    /**
     * Assigns the toast helper and returns it.
     */
    public static ToastHelper setLoader(AddressAdapter adapter,ToastHelper toastHelper) {
        return adapter.loader = toastHelper;
    }

    //获取监听
    public static AddressItemListener getListener(AddressAdapter adapter) {
        return adapter.listener;
    }

    public static Context getContext(AddressAdapter adapter) {
        return adapter.context2;
    }

    /**
     * Static wrapper that calls showEditDialog on the given adapter.
     */
    public static void showEditDialogFor(AddressAdapter adapter,AddressBean data, int pos, boolean isDefaultAddress) {
        adapter.showEditDialog(data,pos,isDefaultAddress);
    }
}
