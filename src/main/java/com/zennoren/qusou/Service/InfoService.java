/*
 * Declares the Retrofit calls for topics: create, update, list, search, list the user's own,
 * comment, like, dislike, collect, delete, allow and report. Listing and search each come in two
 * overloads, with and without the Access-Token header, so a caller without a token can still
 * query. The query maps send whatever keys the caller puts in them.
 */
package com.zennoren.qusou.Service;

import com.squareup.okhttp.RequestBody;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.SuccessModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface InfoService {

    /**
     * Create and update send a caller-built RequestBody as is, so the caller chooses its content
     * type and encoding.
     */
    @POST("topic")
    Call<Info> createTopic(@Header("Access-Token") String accessToken, @Body RequestBody file);


    @PUT("topic")
    Call<Info> updateTopic(@Header("Access-Token") String accessToken, @Body RequestBody file);

    @GET("topic")
    Call<List<Info>> topic(@Header("Access-Token") String accessToken, @QueryMap Map<String, String> map);

    @GET("topic")
    Call<List<Info>> topic(@QueryMap Map<String, String> map);

    @GET("topic/search")
    Call<List<Info>> infoSearch(@Header("Access-Token") String accessToken, @QueryMap Map<String, String> map);

    @GET("topic/search")
    Call<List<Info>> infoSearch(@QueryMap Map<String, String> map);

    /**
     * Sends one fixed type query value together with an Integer-valued map, so extra numeric
     * parameters are appended next to it.
     */
    @GET("topic/mine")
    Call<List<Info>> mineTopics(@Header("Access-Token") String accessToken, @Query("type") String type, @QueryMap HashMap<String, Integer> map);

    @POST("topic/comment")
    @FormUrlEncoded
    Call<Comment> comment(@Header("Access-Token") String accessToken, @Field("topic_id") String topic_id, @Field("content") String content);

    /**
     * An overload of the form-encoded comment call above. It posts to the same path but sends a
     * caller-built body instead of two form fields.
     */
    @POST("topic/comment")
    Call<Comment> comment(@Header("Access-Token") String accessToken, @Body RequestBody file);

    @GET("topic/comments")
    Call<List<Comment>> commnets(@QueryMap Map<String, String> comments);

    /**
     * Like and dislike return an Info.Count rather than a success flag, so the caller gets updated
     * counts back from the same request.
     */
    @POST("topic/like")
    @FormUrlEncoded
    Call<Info.Count> like(@Header("Access-Token") String accessToken, @Field("topic_id") String topic_id);

    @POST("topic/dislike")
    @FormUrlEncoded
    Call<Info.Count> dislike(@Header("Access-Token") String accessToken, @Field("topic_id") String topic_id);

    /**
     * Collecting uses GET, while removing a collection uses DELETE on the same path. Both are
     * keyed by topic_id as a query parameter.
     */
    @GET("topic/collect")
    Call<SuccessModel> collect(@Header("Access-Token") String accessToken, @Query("topic_id") String topic_id);

    @DELETE("topic/collect")
    Call<SuccessModel> deleteCollect(@Header("Access-Token") String accessToken, @Query("topic_id") String topic_id);

    @DELETE("topic/delete_topic")
    Call<SuccessModel> deleteInfo(@Header("Access-Token") String accessToken, @Query("topic_id") String topic_id);

    @POST("topic/allow")
    @FormUrlEncoded
    Call<SuccessModel> allow(@Header("Access-Token") String accessToken, @Field("topic_id") String topic_id, @Field("user_id") String user_id);

    @POST("topic/report")
    @FormUrlEncoded
    Call<SuccessModel> report(@Header("Access-Token") String accessToken, @Field("topic_id") String topic_id,@Field("reason")String reason,@Field("reason_type")String type);
}
