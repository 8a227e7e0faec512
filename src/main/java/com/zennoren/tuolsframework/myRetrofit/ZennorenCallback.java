package com.zennoren.tuolsframework.myRetrofit;

import com.squareup.okhttp.ResponseBody;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Splits a Retrofit answer: a 2xx response goes to onSuccess; any other status goes to onFailed with
 * its code and error body, and a failed call with code 0, no body and the cause.
 */
public abstract class ZennorenCallback<T> implements Callback<T> {

    public abstract void onSuccess(Response<T> response);

    public void onFailed(int code, ResponseBody errorBody, Throwable t) {
    }

    @Override
    public void onResponse(Response<T> response, Retrofit retrofit) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onFailed(response.code(), response.errorBody(), null);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        onFailed(0, null, t);
    }
}
