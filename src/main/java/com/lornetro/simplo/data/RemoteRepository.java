package com.lornetro.simplo.data;

import com.lornetro.simplo.ThemeApp;

import h5.g_2;

import java.util.ArrayList;
import java.util.List;

import k8.c_2;

import l8.b_2;
import l8.j_2;
import l8.k_2;

import o8.d_2;

import z8.a_2;

public class RemoteRepository {

    private static final RestClient.WallInterface wallInterface = RestClient.getClient();

    /**
     * Registers the user. ThemeApp.e().f().l(true) and m(email) are called only when the server
     * answers SUCCESS.
     */
    public static b_2 register(String name, String email) {
        return j_2.b((k_2<ServerResponseItem> emitter) ->
                wallInterface.registerUser(RestClient.WallInterface.REGISTER, name, email)
                        .f(result -> {
                            // This replacement response holds exactly one FAIL item, so
                            // getResponse can still read index 0.
                            ThemeApp.e().f().l(false);
                            ServerResponse returnResult = new ServerResponse();
                            ServerResponseItem failResult = new ServerResponseItem();
                            failResult.setSuccess(ServerResponseItem.FAIL);
                            List<ServerResponseItem> failList = new ArrayList<>();
                            failList.add(failResult);
                            returnResult.setResponse(failList);
                            return returnResult;
                        })
                        .e(c_2.e())
                        .i(a_2.a())
                        .d(getResponse())
                        .g(result -> {
                            String res = result.getResult();
                            String msg = result.getMsg();
                            // The check ignores case, and only a result equal to SUCCESS reaches
                            // the emitter.
                            if (result.getResult().equalsIgnoreCase(ServerResponseItem.SUCCESS)) {
                                ThemeApp.e().f().l(true);
                                ThemeApp.e().f().m(email);
                                emitter.onSuccess(result);
                            }
                        }, throwable -> {
                            // The flag is reset before the error is reported and passed on to the
                            // caller.
                            ThemeApp.e().f().l(false);
                            throwable.printStackTrace();
                            g_2.a().c(throwable);
                            emitter.onError(throwable);
                        })
        ).c();
    }

    /**
     * Follows the same flow as register but leaves ThemeApp state untouched and returns the stream
     * itself rather than c().
     */
    public static j_2<ServerResponseItem> addPurchase(String orderId, String email, String app, String amount) {
        return j_2.b((k_2<ServerResponseItem> emitter) ->
                wallInterface.addPurchase(RestClient.WallInterface.PURCHASE, orderId, email, app, amount)
                        .f(result -> {
                            // Like register, the replacement carries one FAIL item so getResponse
                            // has an element at index 0.
                            ServerResponse returnResult = new ServerResponse();
                            ServerResponseItem failResult = new ServerResponseItem();
                            failResult.setSuccess(ServerResponseItem.FAIL);
                            List<ServerResponseItem> failList = new ArrayList<>();
                            failList.add(failResult);
                            returnResult.setResponse(failList);
                            return returnResult;
                        })
                        .e(c_2.e())
                        .i(a_2.a())
                        .d(getResponse())
                        .g(result -> {
                            String res = result.getResult();
                            String msg = result.getMsg();
                            if (result.getResult().equalsIgnoreCase(ServerResponseItem.SUCCESS)) {
                                emitter.onSuccess(result);
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            g_2.a().c(throwable);
                            emitter.onError(throwable);
                        })
        );
    }

    /**
     * Takes only the first item. An empty response list throws IndexOutOfBoundsException here.
     */
    public static d_2<ServerResponse, ServerResponseItem> getResponse() {
        return item -> item.getResponse().get(0);
    }
}
