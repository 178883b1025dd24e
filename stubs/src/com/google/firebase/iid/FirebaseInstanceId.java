// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid needs firebase-common, which
// is not served): the id is made on the device once (random, like the real one) and kept in
// SharedPreferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static final String PREFERENCES = "com.google.android.gms.appid";
    private static final String KEY_ID = "|S|id";
    private static FirebaseInstanceId instance;

    private final FirebaseApp app;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstanceId getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseInstanceId getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    /** The stable identifier of this app instance; made and stored on first use. */
    public synchronized String getId() {
        SharedPreferences prefs = app.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            byte[] bytes = new byte[17];
            new SecureRandom().nextBytes(bytes);
            // the first four bits of an instance id are 0111
            bytes[0] = (byte) (0x70 + (0x0F & bytes[0]));
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
