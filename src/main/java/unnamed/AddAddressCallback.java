/*
 * Handles the server reply to an add-address request made from EditAddressAvtivity. A reply whose
 * JSON code is 200 becomes an AddressBean holding a single DatasBean. That bean is built from
 * region names and codes kept by the activity plus entries of its form bean list, and it goes back
 * to the caller as the "addressInfo" extra with RESULT_OK before the activity finishes. A network
 * failure, a non-200 code or unparsable JSON all show the same failure toast and leave the
 * activity open.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.EditAddressAvtivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddAddressBean;
import com.dorvotro.boshengstore.bean.AddressBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class AddAddressCallback implements ResponseCallback {
    public final EditAddressAvtivity activity;
    public final boolean isDefault;

    /**
     * isDefault is copied unchanged into the new address's default flag; the callback does not
     * read it from the form.
     */
    public AddAddressCallback(EditAddressAvtivity editAddressAvtivity, boolean isDefault) {
        this.activity = editAddressAvtivity;
        this.isDefault = isDefault;
    }

    @Override
    public void onFailure(IOException e) {
        EditAddressAvtivity.getToaster(this.activity).show(EditAddressAvtivity.getContext(this.activity), this.activity.getString(R.string.tian_jia_xin_di_zhi_shi_bai));
    }

    @Override
    public void onSuccess(Response call, String s) {
        Logger4.log("adadadadadadasdwdedasfad+添加地址W", s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // optInt yields 0 when "code" is missing or not a number, so such a reply takes the
            // failure branch.
            int i = jsonObject.optInt("code");
            // Any code other than 200 shows the failure toast, and the activity stays open.
            if (200 == i) {
                AddressBean addressBean = new AddressBean();
                AddressBean.DatasBean addressInfoBean = new AddressBean.DatasBean();
                addressInfoBean.setCityName(EditAddressAvtivity.getCityName(this.activity));
                addressInfoBean.setCityValue(EditAddressAvtivity.getCityCode(this.activity));
                addressInfoBean.setCountyName(EditAddressAvtivity.getCountyName(this.activity));
                addressInfoBean.setCountyValue(EditAddressAvtivity.getCountyCode(this.activity));
                addressInfoBean.setIsDefaultAddress(this.isDefault);
                // Form entries are read by position: 0 gives the name, 1 the phone number and 3
                // the street address, while entry 2 is not read here. The list needs at least four
                // entries, and an IndexOutOfBoundsException from a shorter list is not caught by
                // the JSONException handler below.
                addressInfoBean.setName(((AddAddressBean) EditAddressAvtivity.getBeanList(this.activity).get(0)).getContent());
                addressInfoBean.setPhoneNumber(((AddAddressBean) EditAddressAvtivity.getBeanList(this.activity).get(1)).getContent());

                addressInfoBean.setProvinceName( EditAddressAvtivity.getProvinceName(this.activity));
                addressInfoBean.setProvinceValue(EditAddressAvtivity.getProvinceCode(this.activity));
                addressInfoBean.setUserAddress(((AddAddressBean) EditAddressAvtivity.getBeanList(this.activity).get(3)).getContent());
                addressInfoBean.setUserArea("");
                List<AddressBean.DatasBean> list = new ArrayList<>();
                list.add(addressInfoBean);
                addressBean.setDatas(list);
                Intent intent = new Intent();
                intent.putExtra("addressInfo", addressBean);
                // The result is set before finish() so that it is delivered to the activity that
                // started this one.
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            } else {
                EditAddressAvtivity.getToaster(this.activity).show(EditAddressAvtivity.getContext(this.activity), this.activity.getString(R.string.tian_jia_xin_di_zhi_shi_bai));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EditAddressAvtivity.getToaster(this.activity).show(EditAddressAvtivity.getContext(this.activity), this.activity.getString(R.string.tian_jia_xin_di_zhi_shi_bai));
        }
    }
}
