/*
 * A stand-in for the Firebase Realtime Database client, which the registry does not serve. The
 * server's data is a local JSON file named by the system property firebase.database.file; with no
 * setting, the database is empty.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
