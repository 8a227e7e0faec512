package com.zennoren.qusou.Model;

/**
 * Error body returned by the server, e.g. {"error": "invalidate token"}.
 */
public class ErrorModel {
    private String error;

    public String getError() {
        return error;
    }
}
