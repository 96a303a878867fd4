/*
 * A stand-in for the Firebase Realtime Database client: a path into the local JSON tree that
 * FirebaseDatabase describes.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

public class DatabaseReference {

    private final String path;
    private final Handler main = new Handler(Looper.getMainLooper());

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the file now and posts onChildAdded for each child of this path, in key order, to the
     * main thread, so that the calls arrive after the current main-thread work, as the server's
     * answers do. A file that is set but can't be read reaches onCancelled instead. Each call is
     * posted with the listener as its token, so that removing the listener drops the calls still
     * waiting.
     */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        final Object node;
        try {
            // Read once per listener, so later file edits never arrive, unlike Firebase, which
            // keeps the listener live and also sends changed, removed and moved children.
            node = read();
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError(-1, "Can't read the database file: " + e);
            main.postAtTime(() -> listener.onCancelled(error), listener, SystemClock.uptimeMillis());
            return listener;
        }
        if (node instanceof JSONObject) {
            JSONObject children = (JSONObject) node;
            String previous = null;
            for (String key : new TreeSet<>(keys(children))) {
                final DataSnapshot child = new DataSnapshot(key, toJava(children.opt(key)));
                final String previousKey = previous;
                main.postAtTime(() -> listener.onChildAdded(child, previousKey), listener, SystemClock.uptimeMillis());
                previous = key;
            }
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        main.removeCallbacksAndMessages(listener);
    }

    private Object read() throws Exception {
        String file = System.getProperty("firebase.database.file");
        if (file == null || file.isEmpty()) {
            return null;
        }
        Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(segment) : null;
            }
        }
        return node;
    }

    private static ArrayList<String> keys(JSONObject object) {
        ArrayList<String> keys = new ArrayList<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    /** Turns JSON objects into HashMaps and arrays into ArrayLists, as the client hands them on. */
    private static Object toJava(Object value) {
        if (value instanceof JSONObject) {
            HashMap<String, Object> map = new HashMap<>();
            for (String key : keys((JSONObject) value)) {
                map.put(key, toJava(((JSONObject) value).opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(toJava(((JSONArray) value).opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
