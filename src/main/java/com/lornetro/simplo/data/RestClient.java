package com.lornetro.simplo.data;

import ab.g0_2;

import bb.h_2;

import db.p_2;
import db.t_2;

import ia.a0_2;

import java.util.concurrent.TimeUnit;

import l8.j_2;

import va.a_2;

public class RestClient {
    private static WallInterface wallInterface;

    /**
     * Built on the first call and reused afterwards. The two client timeouts are 20 seconds each.
     */
    public static WallInterface getClient() {
        if (wallInterface == null) {
            a_2 interceptor = new a_2();

            interceptor.d(a_2.a_3.BASIC);

            a0_2 client = new a0_2.a_2()
                    .G(20L, TimeUnit.SECONDS)
                    .b(20L, TimeUnit.SECONDS)
                    .a();

            g0_2 retrofit = new g0_2.b_2()
                    .d(Constant.BASE_URL)
                    .g(client)
                    .a(h_2.d())
                    .b(cb.a_2.f())
                    .e();

            wallInterface = retrofit.b(WallInterface.class);
        }
        return wallInterface;
    }

    /**
     * Both calls go to the same script and differ only in the task value, which is sent exactly as
     * written here.
     */
    public interface WallInterface {
        String PURCHASE = "purchase";
        String REGISTER = "registerg";
        String php = "4lfrewREcro.php";


        @p_2(RestClient.WallInterface.php)
        j_2<ServerResponse> addPurchase(@t_2("task") String task,
                                        @t_2("orderid") String orderid,
                                        @t_2("email") String email,
                                        @t_2("app") String app,
                                        @t_2("amount") String amount);

        @p_2(RestClient.WallInterface.php)
        j_2<ServerResponse> registerUser(@t_2("task") String task,
                                         @t_2("fullname") String name,
                                         @t_2("email") String email);
    }
}
