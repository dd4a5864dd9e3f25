// Stand-in for Firebase Realtime Database (not served here): the database is one JSON tree (Gson), kept in memory for the process.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
