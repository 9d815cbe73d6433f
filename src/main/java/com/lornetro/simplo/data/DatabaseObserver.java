package com.lornetro.simplo.data;

import retrofit2.HttpException;

import h5.g_2;

import io.reactivex.functions.Consumer;

public class DatabaseObserver {
    private static final String TAG = DatabaseObserver.class.getSimpleName();

    /**
     * Returns a handler that prints any error and passes it to g_2.a().c; only HttpException
     * errors have their status code read.
     */
    public static Consumer<Throwable> getErrorSubscriber() {
        return e -> {
            String error;
            if (e instanceof HttpException) {
                HttpException t = (HttpException) e;
                int statusCode = t.code();

                error = "response: " + Integer.toString(statusCode);
            }
            e.printStackTrace();
            g_2.a().c(e);
        };
    }

}
