package com.lornetro.simplo.data;

import ab.m_2;

import h5.g_2;

import o8.c_2;

public class DatabaseObserver {
    private static final String TAG = DatabaseObserver.class.getSimpleName();

    /**
     * Returns a handler that prints any error and passes it to g_2.a().c; only m_2 errors have
     * their status code read.
     */
    public static c_2<Throwable> getErrorSubscriber() {
        return e -> {
            String error;
            if (e instanceof m_2) {
                m_2 t = (m_2) e;
                int statusCode = t.a();

                error = "response: " + Integer.toString(statusCode);
            }
            e.printStackTrace();
            g_2.a().c(e);
        };
    }

}
