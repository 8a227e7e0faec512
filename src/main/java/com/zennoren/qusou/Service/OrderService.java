/*
 * Declares the token-authenticated Retrofit calls for orders: join a line, confirm, reject or
 * cancel an order, list orders by tab or by line, read a comment and post a comment.
 */
package com.zennoren.qusou.Service;

import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.Model.OrderComment;

import java.util.HashMap;
import java.util.Map;
import java.util.List;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface OrderService {

    /**
     * Join and commentOrder send every entry of the given map as a form field, so the caller
     * decides the keys.
     */
    @FormUrlEncoded
    @POST("order/join")
    Call<Boolean> join(@Header("Access-Token") String accessToken, @FieldMap HashMap<String, String> map);

    /**
     * Confirm and reject name the side as passenger_or_driver, while cancel sends it under the
     * field type.
     */
    @FormUrlEncoded
    @POST("order/confirm")
    Call<Order> confirmOrder(@Header("Access-Token") String accessToken, @Field("pzz_order_id") String order_id, @Field("passenger_or_driver") String type);

    @FormUrlEncoded
    @POST("order/reject")
    Call<Order> rejectOrder(@Header("Access-Token") String accessToken, @Field("pzz_order_id") String order_id, @Field("passenger_or_driver") String type);

    @FormUrlEncoded
    @POST("order/cancel")
    Call<Order> cancelOrder(@Header("Access-Token") String accessToken, @Field("pzz_order_id") String order_id, @Field("type") String type);

    /**
     * The tab value is sent as its own query parameter next to the string map, and Retrofit leaves
     * out a null tab.
     */
    @GET("order")
    Call<List<Order>> getOrder(@Header("Access-Token") String accessToken, @Query("tab") Integer tab, @QueryMap Map<String, String> map);

    @GET("order/line/{id}")
    Call<List<Order>> getLineOrder(@Header("Access-Token") String accessToken, @Path("id") Long lineId, @QueryMap Map<String, Integer> params);

    /**
     * The path id comes from the parameter named rateId, and both the side and tab are sent as
     * strings.
     */
    @GET("order/{id}/comment")
    Call<OrderComment> lookComment(@Header("Access-Token") String accessToken, @Path("id") String rateId, @Query("passenger_or_driver") String type, @Query("tab") String tab);

    @FormUrlEncoded
    @POST("order/comment")
    Call<Order> commentOrder(@Header("Access-Token") String accessToken, @FieldMap HashMap<String, String> params);
}
