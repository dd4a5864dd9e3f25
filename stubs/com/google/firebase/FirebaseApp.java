// Stand-in for Firebase (not served here): there is no project to connect to, the database stand-in
// lives in memory.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
