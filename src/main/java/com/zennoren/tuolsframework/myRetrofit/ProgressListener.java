package com.zennoren.tuolsframework.myRetrofit;

/**
 * Told how many of a request body's bytes have been written.
 */
public interface ProgressListener {
    void transferred(long num, long max);
}
