/*
 * Declares the single Retrofit GET that fetches the list of Adversite entries.
 */
package com.zennoren.qusou.Service;

import com.zennoren.tuolsframework.Model.Adversite;

import java.util.List;

import retrofit.Call;
import retrofit.http.GET;

public interface AdvertisingService {

    @GET("advertising")
    Call<List<Adversite>> getAdversites();
}
