/*
 * Declares the token-authenticated Retrofit calls that list messages, mark one as read, delete
 * several and fetch a CountModel.
 */
package com.zennoren.qusou.Service;

import com.zennoren.qusou.Model.CountModel;
import com.zennoren.qusou.Model.MessageModel;

import java.util.Map;
import java.util.List;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.QueryMap;

public interface MessageService {

    @GET("message")
    Call<List<MessageModel>> message(@Header("Access-Token") String accessToken, @QueryMap Map<String, Integer> map);

    @FormUrlEncoded
    @POST("message/read")
    Call<Boolean> readMessage(@Header("Access-Token") String accessToken, @Field("message_id") Long message_id);

    /**
     * Deletion posts to the same path that the list is read from with GET. All ids go in one ids
     * form field, in whatever string format the caller builds.
     */
    @FormUrlEncoded
    @POST("message")
    Call<Boolean> deleteMessages(@Header("Access-Token") String accessToken, @Field("ids") String ids);

    @GET("message/count")
    Call<CountModel> count(@Header("Access-Token") String accessToken);

}
