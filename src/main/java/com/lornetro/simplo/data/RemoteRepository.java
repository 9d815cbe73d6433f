/*
 * Sends registration and purchase requests through the shared Retrofit interface and reduces each
 * reply to one ServerResponseItem. Both methods wrap the network Single in Single.create. A
 * transport error is swapped for a synthetic FAIL reply, the request runs on the io scheduler and
 * results arrive on the Android main thread. getResponse then picks the first item, and the item's
 * result code decides whether the outer emitter succeeds or fails. register also records
 * registration state and email in the app preferences.
 */
package com.lornetro.simplo.data;

import com.lornetro.simplo.ThemeApp;

import h5.g_2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import io.reactivex.functions.Function;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RemoteRepository {

    /**
     * Fetched once at class load; it is the same cached instance RestClient hands to every caller.
     */
    private static final RestClient.WallInterface wallInterface = RestClient.getClient();

    /**
     * Registers the user. The preferences' setRegistered(true) and setEmail(email) are called only
     * when the server answers SUCCESS.
     */
    public static Completable register(String name, String email) {
        // Nothing is sent until the returned Completable is subscribed, and Single.create runs
        // this lambda again for each subscriber, so each subscription sends its own request.
        return Single.create((SingleEmitter<ServerResponseItem> emitter) ->
                wallInterface.registerUser(RestClient.WallInterface.REGISTER, name, email)
                        .onErrorReturn(result -> {
                            // On a request error the registered flag is cleared first. A one-item
                            // FAIL reply then lets the chain reach the result check instead of
                            // ending. For example, a timeout yields result "0", which fails the
                            // SUCCESS check and ends in an Exception whose message is null, since
                            // no message is set here.
                            ThemeApp.getInstance().getPreferences().setRegistered(false);
                            ServerResponse returnResult = new ServerResponse();
                            ServerResponseItem failResult = new ServerResponseItem();
                            failResult.setResult(ServerResponseItem.FAIL);
                            List<ServerResponseItem> failList = new ArrayList<>();
                            failList.add(failResult);
                            returnResult.setResponse(failList);
                            return returnResult;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(getResponse())
                        .subscribe(result -> {
                            // Read before the branch but used only when the result is not SUCCESS.
                            String msg = result.getMsg();
                            // The check ignores case; any result other than SUCCESS reaches the
                            // emitter as an error with the server's message.
                            if (result.getResult().equalsIgnoreCase(ServerResponseItem.SUCCESS)) {
                                // Preferences are written before onSuccess so code reacting to
                                // success already sees the registered state and stored email.
                                ThemeApp.getInstance().getPreferences().setRegistered(true);
                                ThemeApp.getInstance().getPreferences().setEmail(email);
                                emitter.onSuccess(result);
                            } else {
                                emitter.onError(new Exception(msg));
                            }
                        }, throwable -> {
                            // Reached when a step after onErrorReturn fails, for example
                            // getResponse on a reply whose list is empty.
                            ThemeApp.getInstance().getPreferences().setRegistered(false);
                            throwable.printStackTrace();
                            g_2.a().c(throwable);
                            emitter.onError(throwable);
                        })
        ).ignoreElement();
    }

    /**
     * Follows the same flow as register but leaves ThemeApp state untouched and returns the stream
     * itself rather than ignoreElement().
     */
    public static Single<ServerResponseItem> addPurchase(String orderId, String email, String app, String amount) {
        // Sends task PURCHASE with the order id, email, app and amount as query parameters.
        return Single.create((SingleEmitter<ServerResponseItem> emitter) ->
                wallInterface.addPurchase(RestClient.WallInterface.PURCHASE, orderId, email, app, amount)
                        .onErrorReturn(result -> {
                            // A transport error becomes a FAIL item with no message, so the caller
                            // gets an Exception with a null message rather than the original
                            // error.
                            ServerResponse returnResult = new ServerResponse();
                            ServerResponseItem failResult = new ServerResponseItem();
                            failResult.setResult(ServerResponseItem.FAIL);
                            List<ServerResponseItem> failList = new ArrayList<>();
                            failList.add(failResult);
                            returnResult.setResponse(failList);
                            return returnResult;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(getResponse())
                        .subscribe(result -> {
                            String msg = result.getMsg();
                            // A result of "1" in any case succeeds, while "0" or any other code
                            // fails with the server's message.
                            if (result.getResult().equalsIgnoreCase(ServerResponseItem.SUCCESS)) {
                                emitter.onSuccess(result);
                            } else {
                                emitter.onError(new Exception(msg));
                            }
                        }, throwable -> {
                            // The error is printed and handed to g_2 before it reaches the caller.
                            throwable.printStackTrace();
                            g_2.a().c(throwable);
                            emitter.onError(throwable);
                        })
        );
    }

    /**
     * Only the first item is read and any further items are ignored. An empty list throws
     * IndexOutOfBoundsException inside map, which sends the flow to the error consumer.
     */
    public static Function<ServerResponse, ServerResponseItem> getResponse() {
        return item -> item.getResponse().get(0);
    }
}
