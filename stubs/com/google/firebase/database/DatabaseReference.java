// Stand-in for Firebase Realtime Database (not served here): the database is one JSON tree (Gson), kept in memory for the process.
// setValue stores the object's JSON at this path (null removes it); a single-value listener gets,
// on the main looper, a snapshot of what is stored at this path then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(database, path + "/" + key);
    }

    private String[] keys() {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "").split("/");
    }

    public void setValue(Object value) {
        String[] keys = keys();
        JsonObject parent = database.root;
        for (int i = 0; i < keys.length - 1; i++) {
            JsonElement next = parent.get(keys[i]);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                parent.add(keys[i], next);
            }
            parent = next.getAsJsonObject();
        }
        String last = keys[keys.length - 1];
        if (value == null) {
            parent.remove(last);
        } else {
            parent.add(last, new Gson().toJsonTree(value));
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        JsonElement value = database.root;
        for (String key : keys()) {
            value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(key) : null;
        }
        DataSnapshot snapshot = new DataSnapshot(value == null ? null : value.deepCopy());
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
