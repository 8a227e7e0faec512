/*
 * Declares the Retrofit calls for ride lines: list all, search with or without a token, publish or
 * update a PubLine, post an Rrule for a String result, and cancel a line.
 */
package com.zennoren.qusou.Service;

import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.Model.PubLine;
import com.zennoren.qusou.Model.Rrule;
import com.zennoren.qusou.Model.SuccessModel;

import java.util.HashMap;
import java.util.List;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.QueryMap;

public interface LineService {

    @GET("line/all")
    Call<List<Line>> lines(@QueryMap HashMap<String, String> map);

    @GET("line/search")
    Call<List<Line>> searchLine(@Header("Access-Token") String accessToken, @QueryMap HashMap<String, String> map);

    @GET("line/search")
    Call<List<Line>> searchLine(@QueryMap HashMap<String, String> map);

    @POST("line")
    Call<SuccessModel> pubLine(@Header("Access-Token") String accessToken, @Body PubLine pubLine);

    /**
     * The path id is filled from the parameter named orderId. The reply is an Order, not a
     * SuccessModel as when publishing.
     */
    @PUT("line/{id}")
    Call<Order> updateLine(@Header("Access-Token") String accessToken, @Path("id") Long orderId, @Body PubLine pubLine);

    @POST("line/rrule")
    Call<String> reMakeRRule(@Body Rrule rrule);

    /**
     * Cancelling is a POST with the line id in the path, and it reports its outcome as a Boolean.
     */
    @POST("line/cancel/{id}")
    Call<Boolean> cancelLine(@Header("Access-Token") String accessToken, @Path("id") Long lineId);
}
