/*
 * Keeps the activity it is built with and declares the callback pair for a finished request (tag,
 * body, headers) or a failed one (tag, message); nothing here sends anything.
 */
package com.peldavia.pokigames;

import android.app.Activity;

import java.util.HashMap;

/**
 * This holds the activity that requests are made for. Main2Activity creates one and a listener but
 * sends no request through it.
 */
public class RequestNetwork {

    private Activity activity;

    public RequestNetwork(Activity activity) {
        this.activity = activity;
    }

    public interface RequestListener {
        void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);

        void onErrorResponse(String tag, String message);
    }
}
