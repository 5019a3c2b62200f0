/*
 * Keeps a static reference to the running application and, at start, sets up messaging, the
 * Firebase app and mobile ads. isConnected reads the network through that static reference, and
 * adsEnabled through isConnected, so both rely on onCreate having run first. showDialog is the
 * shared way activities build a centered, transparent, cancelable dialog and then hand it to a
 * listener that wires its buttons.
 */
package com.jalvovik.english;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import callbacks.ContinuationAction;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;

import firebase.FirebaseApp;

import app.screens.DialogLoadedListener;
import screens.InitializationListener;

import tasks.ContinuationListener;
import tasks.ListenableTask;
import tasks.MainExecutors;

public class MyApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    public static MyApplication application;
    @Override
    public final void onCreate() {
        super.onCreate();
        // This is set first, so isConnected works for every call made after this point.
        application = this;

        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // queue the "app" action on the messaging task and let it run its listeners
        ContinuationAction action = new ContinuationAction(9, "app");
        ListenableTask task = messaging.instanceTask;
        ListenableTask result = new ListenableTask();
        ContinuationListener listener = new ContinuationListener(MainExecutors.MAIN_THREAD, action, result);
        // The listener runs on the main-thread executor and writes into the fresh result task.
        // notifyListeners is called right after the add so the queued listener is offered to the
        // task at once.
        task.listenerQueue.add(listener);
        task.notifyListeners();

        FirebaseApp.initializeApp(this);

        MobileAds.initialize(this, new InitializationListener());
    }

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) (getInstance())
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the null check turns
        // that into false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return null != activeNetwork && activeNetwork.isConnected();
    }

    /**
     * Ads are on while a network connection is active.
     */
    public static boolean adsEnabled() {
        return isConnected();
    }

    private static synchronized MyApplication getInstance() {
        return application;
    }

    public static void showDialog(Activity activity, int layout, DialogLoadedListener loaded){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(layout, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // The window is styled before show. The listener gets the dialog only after show, so
        // findViewById on it can reach the inflated buttons.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.setCancelable(true);
        alertDialog.show();
        loaded.onLoaded(alertDialog);
    }
}
