package com.dorvotro.boshengstore.NetWork;

import com.dorvotro.boshengstore.NetWork.RequestBean.AliCodeBean;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.bean.VersionBean;
import com.dorvotro.boshengstore.bean.ShopCarBean;
import com.dorvotro.boshengstore.bean.ClassifyLeftBean;
import com.dorvotro.boshengstore.bean.ClassifyRightBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The shop back end's paths on the Retrofit side: each takes the JSON body that Utils.getParam or
 * getParams builds and answers the payload that CustomGsonResponseBodyConverter takes out of the
 * envelope. Methods whose beans come with their screens are added with them, in the same shape
 * (GetOrderById, GetPersonalAddress, GetOrderList, GetAllChildJdCategory, GetMainCategory, getList,
 * getInfos, getFreight, newYearInsettOrder, newYearProductIsCollected, OrderTrack, GetShoppingCart,
 * newYearGetCollectedProductsList, search, GetSearchKeyword).
 */
public interface ApiService {

    @POST("api/Account/SendSmsCode")
    Observable<AliCodeBean> AlibabaSMSAuthorize(@Body RequestBody body);

    @POST("api/App/LastVersion")
    Observable<VersionBean> GetLastAppVersion();

    @POST("api/Category/GetMainCategory")
    Observable<List<ClassifyLeftBean>> GetMainCategory();

    // The body is the main category's id as a JSON string
    @POST("api/Category/GetAllChildJdCategory")
    Observable<List<ClassifyRightBean>> GetAllChildJdCategory(@Body String id);

    @POST("api/Address/Insert")
    Observable<NoDataResponseBean> InsertAddress(@Body RequestBody body);

    @POST("api/Address/Update")
    Observable<NoDataResponseBean> UpdateAddress(@Body RequestBody body);

    @POST("api/Address/Delete")
    Observable<NoDataResponseBean> DelAddress(@Body RequestBody body);

    @POST("api/Cart/Count")
    Observable<Integer> shopCarCount();

    @POST("api/Cart/List")
    Observable<ShopCarBean> GetShoppingCart();

    @POST("api/Cart/Add")
    Observable<NoDataResponseBean> newYearInsertShopcar(@Body RequestBody body);

    @POST("api/Cart/UpdateList")
    Observable<NoDataResponseBean> UpdateShoppingCart(@Body RequestBody body);

    @POST("api/Cart/Delete")
    Observable<NoDataResponseBean> DeleteShoppingCart(@Body RequestBody body);

    @POST("api/Collect/AddList")
    Observable<NoDataResponseBean> newYearDetailCollect(@Body RequestBody body);

    @POST("api/Collect/CancelList")
    Observable<NoDataResponseBean> newYearDetailCancelCollect(@Body RequestBody body);

    @POST("api/Order/TransferFee")
    Observable<String> GetTransferFee(@Body RequestBody body);

    @POST("api/Order/Cancel")
    Observable<NoDataResponseBean> CancelOrder(@Body RequestBody body);

    @POST("api/Order/Received")
    Observable<NoDataResponseBean> OrderReceived(@Body RequestBody body);

    @POST("api/Order/Delete")
    Observable<NoDataResponseBean> DeleteOrder(@Body RequestBody body);
}
