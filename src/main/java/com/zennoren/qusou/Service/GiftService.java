/*
 * Declares the Retrofit GET that fetches one Gift object.
 */
package com.zennoren.qusou.Service;

import com.zennoren.qusou.Model.Gift;

import retrofit.Call;
import retrofit.http.GET;

public interface GiftService {

    @GET("gift")
    Call<Gift> gifts();

}
