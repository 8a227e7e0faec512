/*
 * Declares the Retrofit calls for accounts: login, create a user, update the profile, phone or
 * avatar, recover a password, request an SMS code and send feedback.
 */
package com.zennoren.qusou.Service;

import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.Model.UpdateUser;
import com.zennoren.tuolsframework.Model.User;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;

public interface UserService {

    /**
     * Login, creation, password recovery and the SMS request send no Access-Token header.
     */
    @POST("user/login")
    Call<User> login(@Body User user);

    @POST("user")
    Call<User> create(@Body User user);

    @PUT("user")
    Call<User> update(@Header("Access-Token") String token, @Body User user);

    @PUT("user/user_phone")
    Call<User> updatePhone(@Header("Access-Token") String token, @Body User user);

    @POST("user/find_pass")
    Call<SuccessModel> findPass(@Body User user);

    @FormUrlEncoded
    @POST("user/sms")
    Call<Boolean> getSms(@Field("user_phone") String phone, @Field("reigster") boolean flag);

    /**
     * Uses the same PUT user path as update, but with an UpdateUser body, so the server can tell
     * them apart only by the body content.
     */
    @PUT("user")
    Call<User> updateAvatar(@Header("Access-Token") String accessToken, @Body UpdateUser user);

    @FormUrlEncoded
    @POST("feedback")
    Call<Boolean> feedback(@Header("Access-Token") String accessToken, @Field("content") String content);

}
