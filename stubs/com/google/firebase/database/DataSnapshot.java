// Stand-in for Firebase Realtime Database (not served here): the database is one JSON tree (Gson), kept in memory for the process.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** What was stored, as the asked class, or null where nothing was stored. */
    public <T> T getValue(Class<T> type) {
        return value == null || value.isJsonNull() ? null : new Gson().fromJson(value, type);
    }
}
