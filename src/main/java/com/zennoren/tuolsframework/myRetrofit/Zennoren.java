/*
 * Wraps a Retrofit instance built on an OkHttpClient with a Gson converter. Callers set options on
 * the Builder, call build, and then call createApi for each service interface; every service made
 * this way shares the one client and its timeouts.
 */
package com.zennoren.tuolsframework.myRetrofit;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * A Retrofit client with Gson: build it with Zennoren.Builder, then createApi for each service.
 */
public class Zennoren {
    private final Retrofit retrofit;

    private Zennoren(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T createApi(Class<T> service) {
        // Retrofit returns a proxy that turns each annotated method call on the interface into an
        // HTTP request on this client.
        return retrofit.create(service);
    }

    public static class Builder {
        private String baseUrl;
        private Context context;
        private boolean hasTry;
        /**
         * Used when setTimeout is never called.
         */
        private long timeout = 10;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Whether a request is tried again when the connection fails.
         */
        public Builder setHasTry(boolean hasTry) {
            this.hasTry = hasTry;
            return this;
        }

        /**
         * Connect, read and write timeout, in seconds.
         */
        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Each build makes a new OkHttpClient and Retrofit from the builder's current values, so
         * later setter calls only affect later builds; baseUrl must be set, as Retrofit.Builder
         * rejects a null base URL.
         */
        public Zennoren build() {
            OkHttpClient client = new OkHttpClient();
            client.setRetryOnConnectionFailure(hasTry);
            client.setConnectTimeout(timeout, TimeUnit.SECONDS);
            client.setReadTimeout(timeout, TimeUnit.SECONDS);
            client.setWriteTimeout(timeout, TimeUnit.SECONDS);
            return new Zennoren(new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build());
        }
    }
}
