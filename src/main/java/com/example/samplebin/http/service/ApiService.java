/*
 * Declares the app's HTTP endpoints for Retrofit. Each method describes one request: its method
 * and path come from the annotations, and its query, path, header and form values come from the
 * parameters. Each returns an RxJava Observable of the parsed result bean. Most methods take a
 * @HeaderMap, so the caller supplies the request headers each time; doLogin, getCountryRegions and
 * getVerificationCode take none. Paths that begin with "/" resolve from the host root. The two
 * that do not, "api/goods/app_category/" and "api/vc/sms_codes/{phone}/", resolve against the base
 * URL's path, which gives the same place when the base has no path.
 */
package com.example.samplebin.http.service;

import com.example.samplebin.bean.AddShopCarGoodResultBean;
import com.example.samplebin.bean.AllAddressResult;
import com.example.samplebin.bean.BannerResult;
import com.example.samplebin.bean.CountryResult;
import com.example.samplebin.bean.DataArrayResult;
import com.example.samplebin.bean.DeleteShopCarGoodResultBean;
import com.example.samplebin.bean.FenLeiGoodResult;
import com.example.samplebin.bean.FenLeiSecondTypeResult;
import com.example.samplebin.bean.FenLeiTypeResult;
import com.example.samplebin.bean.GoodDetialResult;
import com.example.samplebin.bean.LoginRequest;
import com.example.samplebin.bean.MyOrderTagResult;
import com.example.samplebin.bean.OrdersListResult;
import com.example.samplebin.bean.PayResultBean;
import com.example.samplebin.bean.PingJiaResult;
import com.example.samplebin.bean.RegionResultBean;
import com.example.samplebin.bean.ResultBean;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.bean.SubmitOrderResult;
import com.example.samplebin.bean.SubmitOrderResultBean;
import com.example.samplebin.bean.TagGoodsResult;
import com.example.samplebin.bean.TagsResult;
import com.example.samplebin.bean.UpdateAddressResult;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.bean.VXPayResultBean;
import com.example.samplebin.bean.VerficationBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The constant ends with "/", which Retrofit requires of a base URL. Leading-slash paths below
     * replace any path part of the base, so a base with a sub-path would be ignored by those
     * methods.
     */
    String HOST_BASE = "https://admin.samplebin.example/";

    /*post请求(登录)*/
    @POST("/api/user/app_login/")
    Observable<UserDataBean> doLogin(@Body LoginRequest body);

    /**
     * 获取首页分类
     */
    @GET("api/goods/app_category/")
    Observable<FenLeiTypeResult> doGetFirstType(@HeaderMap Map<String, String> map);

    /**
     * Takes only the header map: each entry becomes one request header, and no query or path
     * values are added. The result is parsed as BannerResult.
     */
    @GET("/api/goods/app_banner/")
    Observable<BannerResult> doGetBanner(@HeaderMap Map<String, String> map);

    /**
     * 获取分类下的商品
     */
    @GET("/api/goods/app_sku/category2/")
    Observable<FenLeiGoodResult> doGetTypeGoods(@HeaderMap Map<String, String> map, @Query("category2") String category2);

    /**
     * 获取二级分类
     */
    @GET("/api/goods/app_category/{id}/")
    Observable<FenLeiSecondTypeResult> doGetSecondType(@HeaderMap Map<String, String> map, @Path("id") String id);

    /**
     * 获取商品详情
     */
    @GET("/api/goods/app_sku/{id}/")
    Observable<GoodDetialResult> doGetGoodsDetial(@HeaderMap Map<String, String> map, @Path("id") String id);

    /**
     * Uses the same path as the two id-taking methods below but without an id, so it requests the
     * list at the root of /api/address/region/.
     */
    @GET("/api/address/region/")
    Observable<RegionResultBean> getProRegions(@HeaderMap Map<String, String> map);

    /**
     * The id is inserted into the path and URL-encoded by default. For example, id "12" requests
     * /api/address/region/12/, while an id containing "/" is encoded rather than adding a path
     * segment.
     */
    @GET("/api/address/region/{id}/")
    Observable<RegionResultBean> getCityRegions(@HeaderMap Map<String, String> map, @Path("id") String id);

    /**
     * Builds exactly the same request as getCityRegions and returns the same RegionResultBean
     * type, so the two differ only in name and in the id the caller passes.
     */
    @GET("/api/address/region/{id}/")
    Observable<RegionResultBean> getQuRegions(@HeaderMap Map<String, String> map, @Path("id") String id);

    /*post添加地址*/
    @FormUrlEncoded
    @POST("/api/address/mailing_address/")
    Observable<UpdateAddressResult> addAddress(@HeaderMap Map<String, String> map,
                                               @Field("phone") String phone,
                                               @Field("nickname") String nickname,
                                               @Field("region_prov") String region_prov,
                                               @Field("region_city") String region_city,
                                               @Field("region") String region,
                                               @Field("community") String community,
                                               @Field("address") String address);

    /*修改地址*/
    @FormUrlEncoded
    @PATCH("/api/address/mailing_address/{id}/")
    Observable<UpdateAddressResult> updateAddress(@HeaderMap Map<String, String> map,
                                                  @Path("id") String id,
                                                  @Field("phone") String phone,
                                                  @Field("nickname") String nickname,
                                                  @Field("region_prov") String region_prov,
                                                  @Field("region_city") String region_city,
                                                  @Field("region") String region,
                                                  @Field("community") String community,
                                                  @Field("address") String address);

    /*删除地址*/
    @DELETE("/api/address/mailing_address/{id}/")
    Observable<ResultBean> deleteAddress(@HeaderMap Map<String, String> map,
                                         @Path("id") String id);

    /* 获取当前用户所有地址信息 */
    @GET("/api/address/mailing_address/")
    Observable<AllAddressResult> allAddress(@HeaderMap Map<String, String> map);

    /* 获取社区 */
    @GET("/api/address/community/region/")
    Observable<CountryResult> getCountryRegions(@Query("region") String region);


    /**
     * 搜索商品
     */
    @GET("/api/goods/app_sku/")
    Observable<FenLeiGoodResult> doSearchGoods(@HeaderMap Map<String, String> map, @Query("name") String name);

    /*购物车接口*/
    //添加商品到购物车
    @FormUrlEncoded
    @POST("/api/carts/goods/")
    Observable<AddShopCarGoodResultBean> addShopCarGood(@HeaderMap Map<String, String> map,
                                                        @Field("sku_id") String sku_id,
                                                        @Field("count") String count,
                                                        @Field("selected") String selected);

    //查询购物车列表
    @GET("/api/carts/goods/")
    Observable<ShopCarGoodsResultBean> getShopCarGoods(@HeaderMap Map<String, String> map);

    //购物车商品全选/全不选

    @FormUrlEncoded
    @PUT("/api/carts/selection/")
    Observable<DataArrayResult> allSelectShopCarGood(@HeaderMap Map<String, String> map,
                                                     @Field("selected") String selected);

    //删除某个商品
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/api/carts/goods/", hasBody = true)
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Observable<DeleteShopCarGoodResultBean> deleteShopCarGood(@HeaderMap Map<String, String> map,
                                                              @Field("sku_id") String sku_id
    );

    //更细购物车某个商品数量
    @FormUrlEncoded
    @PUT("/api/carts/goods/")
    Observable<AddShopCarGoodResultBean> updateShopCarGood(@HeaderMap Map<String, String> map,
                                                           @Field("sku_id") String sku_id,
                                                           @Field("count") String count,
                                                           @Field("selected") String selected);


    /*下单接口*/
    /*下单准备接口*/
    @GET("/api/orders/settlement/")
    Observable<SubmitOrderResultBean> doPreSubmitOrder(@HeaderMap Map<String, String> map);

    /* 获取短信验证码 */
    @POST("api/vc/sms_codes/{phone}/")
    Observable<VerficationBean> getVerificationCode(@Path("phone") String phone);

    /*获取当前用户所有订单*/
    @GET("/api/orders/own_order/")
    Observable<OrdersListResult> getOrders(@HeaderMap Map<String, String> header, @Query("status") String status, @Query("ispage") String ispage, @Query("offset") String offset, @Query("limit") String limit);

    /*提交订单*/
    @FormUrlEncoded
    @POST("/api/orders/commit/")
    Observable<SubmitOrderResult> submitOrder(@HeaderMap Map<String, String> map, @Field("address") String address, @Field("pay_method") String pay_method);

    /*获取订单状态标签*/
    @GET("/api/args/order_status/")
    Observable<MyOrderTagResult> getOrderStatus(@HeaderMap Map<String, String> header, @Query("order_type") String order_type);


    /*获取标签*/
    @GET("/api/goods/app_label/")
    Observable<TagsResult> getTags(@HeaderMap Map<String, String> header);

    /*获取标签下的商品*/
    @GET("/api/goods/app_label/subs/")
    Observable<TagGoodsResult> getTagGoods(@HeaderMap Map<String, String> header, @Query("label") String label);

    /*评价*/
    @FormUrlEncoded
    @PATCH("/api/orders/own_evaluate/{id}/")
    Observable<PingJiaResult> goPj(@HeaderMap Map<String, String> header, @Path("id") String id, @Field("score") String score, @Field("comment") String comment);
    /*支付*/
    /*获取支付参数*/

    @GET("/api/payment/order/")
    Observable<PayResultBean> getPaySign(@HeaderMap Map<String, String> header, @Query("order_id") String order_id, @Query("pay_method") String pay_method);

    /*获取微信支付信息*/
    @GET("/api/payment/order_wechat/")
    Observable<VXPayResultBean> getVXPaySign(@HeaderMap Map<String, String> header, @Query("order_id") String order_id);
}
