// Stand-in for Firebase Realtime Database (not served here): the database is one JSON tree (Gson), kept in memory for the process.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
