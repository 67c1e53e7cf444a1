package com.dorvotro.boshengstore.NetWork;

import com.dorvotro.boshengstore.NetWork.RequestBean.AliCodeBean;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.bean.VersionBean;
import com.dorvotro.boshengstore.bean.AddressBottomPopBean;
import com.dorvotro.boshengstore.bean.AddressListBean;
import com.dorvotro.boshengstore.bean.FreightBean;
import com.dorvotro.boshengstore.bean.InsertOrderBean;
import com.dorvotro.boshengstore.bean.NewYearProductIsCollectedBean;
import com.dorvotro.boshengstore.bean.ShopCarBean;
import com.dorvotro.boshengstore.bean.ClassifyLeftBean;
import com.dorvotro.boshengstore.bean.ClassifyRightBean;
import com.dorvotro.boshengstore.bean.HotSearchEntity;
import com.dorvotro.boshengstore.bean.SearchBean;
import com.dorvotro.boshengstore.bean.SearchFilterBean;
import com.dorvotro.boshengstore.bean.OrderListBean;
import com.dorvotro.boshengstore.bean.OrderDetailBean;
import com.dorvotro.boshengstore.bean.LogisticsProgressBean;

import java.util.List;
import java.util.Map;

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

    @POST("api/Search/Hot")
    Observable<List<HotSearchEntity>> getList();

    // The body is the typed text as a JSON string
    @POST("api/Search/Keyword")
    Observable<List<SearchFilterBean>> GetSearchKeyword(@Body String keyword);

    // pageIndex, pageSize, keyword, catId, min, max, brand and sortType as a JSON object
    @POST("api/Search/Products")
    Observable<SearchBean> search(@Body Map<String, Object> params);

    @POST("api/Address/Insert")
    Observable<NoDataResponseBean> InsertAddress(@Body RequestBody body);

    @POST("api/Address/Update")
    Observable<NoDataResponseBean> UpdateAddress(@Body RequestBody body);

    @POST("api/Address/Delete")
    Observable<NoDataResponseBean> DelAddress(@Body RequestBody body);

    @POST("api/Address/List")
    Observable<List<AddressListBean>> GetPersonalAddress(@Body RequestBody body);

    // The pick-up stations the Macao address pickers list
    @POST("api/Address/PickUpStations")
    Observable<List<AddressBottomPopBean>> getInfos();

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

    // The page size and index go in the query
    @POST("api/Collect/List")
    Observable<List<com.dorvotro.boshengstore.bean.NewYearGetCollectedProductsListBean>> newYearGetCollectedProductsList(
            @retrofit2.http.Query("pageSize") int pageSize, @retrofit2.http.Query("pageIndex") int pageIndex);

    // The body is the product id as a JSON string
    @POST("api/Collect/IsCollected")
    Observable<NewYearProductIsCollectedBean> newYearProductIsCollected(@Body String productId);

    @POST("api/Order/TransferFee")
    Observable<String> GetTransferFee(@Body RequestBody body);

    // addressId and storeList (storeId, productList) as a JSON object
    @POST("api/Order/Freight")
    Observable<FreightBean> getFreight(@Body RequestBody body);

    // addressId and storeList (storeId, remark, productList); the answer has no data: read whole
    @POST("api/Order/Create")
    Observable<InsertOrderBean> newYearInsettOrder(@Body RequestBody body);

    @POST("api/Order/Cancel")
    Observable<NoDataResponseBean> CancelOrder(@Body RequestBody body);

    @POST("api/Order/Received")
    Observable<NoDataResponseBean> OrderReceived(@Body RequestBody body);

    // status, pageIndex and pageSize as a JSON object
    @POST("api/Order/List")
    Observable<List<OrderListBean>> GetOrderList(@Body Map<String, Object> params);

    @POST("api/Order/Delete")
    Observable<NoDataResponseBean> DeleteOrder(@Body RequestBody body);

    // The body is the order id as a JSON string
    @POST("api/Order/Detail")
    Observable<OrderDetailBean> GetOrderById(@Body String id);

    // The body is the order SKU's id as a JSON string
    @POST("api/Order/Track")
    Observable<LogisticsProgressBean> OrderTrack(@Body String orderSkuId);
}
