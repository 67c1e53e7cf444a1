/*
 * Receives the user's address list for the product detail screen and stores it on the activity. It
 * then picks one address and passes its region codes, names and type to the activity through
 * submitSkuSelection. Afterwards it builds a one-line delivery address in songzhiContent. The
 * state it shares with the activity is deliveryType, which it sets from the chosen address. It
 * also reads provinceName, cityName, districtName, deliveryFlag, remark1 and remark2 after
 * submitSkuSelection has run. The subscription handle goes to the activity's disposable
 * collection.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.AddressListBean;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import java.util.List;
import io.reactivex.disposables.Disposable;

//商品详情获取地址省市区街道
public class ProductAddressSubscriber extends ErrorSubscriber<List<AddressListBean>> {
    public final NewYearVersion_ProductDetailsActivity activity;


    public ProductAddressSubscriber(NewYearVersion_ProductDetailsActivity newYearVersion_productDetailsActivity) {
        activity = newYearVersion_productDetailsActivity;
    }

    @Override
    public void onNext(List<AddressListBean> addressListBean) {
        NewYearVersion_ProductDetailsActivity.setAddressList(activity, addressListBean);
        String addressStr = "";
        if (!NewYearVersion_ProductDetailsActivity.getAddressList(activity).isEmpty()) {
            // s starts at 0, so with no default address the first entry is used. The loop stops at
            // the first default, so defaults at indexes 2 and 4 give s = 2. deliveryType is set
            // only when a default is found; otherwise it keeps its earlier value.
            int s = 0;
            for (int add = 0; add < NewYearVersion_ProductDetailsActivity.getAddressList(activity).size(); add++) {
                if (NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(add).isIsDefaultAddress()) {
                    s = add;
                    activity.deliveryType = String.valueOf(NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(add).getAddressType());

                    break;

                }
            }
            //0========自提  1========大陆送货
            if ("0".equals(activity.deliveryType)) {
                // For a pickup address the region, detail address and name all come from the
                // pick-up station's transport company.
                NewYearVersion_ProductDetailsActivity.submitSkuSelection(activity,NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getPickUpStation().getTransportCompany().getProvinceValue(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getPickUpStation().getTransportCompany().getCityValue(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getPickUpStation().getTransportCompany().getCountryValue(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getPickUpStation().getTransportCompany().getTownValue(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getPickUpStation().getTransportCompany().getProvinceName(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getPickUpStation().getTransportCompany().getCityName(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getPickUpStation().getTransportCompany().getCountryName(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getPickUpStation().getTransportCompany().getTownName(),
                        String.valueOf(NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getAddressType())
                        , NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getPickUpStation().getTransportCompany().getDetailAddress(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getPickUpStation().getTransportCompany().getName());
            } else {
                // Any deliveryType other than "0" uses the mainland receipt address and passes an
                // empty name as the last argument.
                NewYearVersion_ProductDetailsActivity.submitSkuSelection(activity,NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getMainlandReceiptAddress().getProvinceValue(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getMainlandReceiptAddress().getCityValue(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getMainlandReceiptAddress().getCountryValue(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getMainlandReceiptAddress().getTownValue(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getMainlandReceiptAddress().getProvinceName(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getMainlandReceiptAddress().getCityName(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getMainlandReceiptAddress().getCountryName(),
                        NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getMainlandReceiptAddress().getTownName(),
                        String.valueOf(NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getAddressType())
                        , NewYearVersion_ProductDetailsActivity.getAddressList(activity).get(s).getMainlandReceiptAddress().getDetailAddress()

                        , "");

            }

        } else {

            // An empty list submits a fixed set of region codes and names with address type "1".
            // deliveryType is left untouched here.
            NewYearVersion_ProductDetailsActivity.submitSkuSelection(activity, "1",
                    "2812",
                    "51130",
                    "0",
                    "北京",
                    "顺义区",
                    "光明街道",
                    "0",
                    "1",
                    "",
                    "");
        }

        // The branch choice uses deliveryType as it stands after the selection above, including a
        // value kept from earlier when no default was found.
        if ("0".equals(activity.deliveryType)) {//自提


            // Pickup text ends with remark2. With province A, city B and district C, a flag of "0"
            // gives "A B C R2", while flag F gives "A B C F R2".
            addressStr = ("0".equals(activity.deliveryFlag) ? (activity.provinceName + " " + activity.cityName + " " + activity.districtName) : (activity.provinceName + " " + activity.cityName + " " + activity.districtName + " " + activity.deliveryFlag)) + " " + activity.remark2;

        } else {//送货
            // Delivery uses the same layout with remark1, so flag "0" gives "A B C R1".
            addressStr = ("0".equals(activity.deliveryFlag) ? (activity.provinceName + " " + activity.cityName + " " + activity.districtName) : (activity.provinceName + " " + activity.cityName + " " + activity.districtName + " " + activity.deliveryFlag)) + " " + activity.remark1;


        }
        activity.songzhiContent.setText(addressStr);

    }


    @Override
    public void onSubscribe(Disposable subscriptionHandle) {
        // The handle is passed to the activity instead of being kept here, so the activity holds
        // what it needs to cancel this request.
        activity.addDisposable(subscriptionHandle);

    }


}
