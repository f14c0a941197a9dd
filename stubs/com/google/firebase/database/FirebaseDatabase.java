// Replacement for Firebase's FirebaseDatabase: the database is the JSON file that the system property firebase.database names.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        // A new object on each call; Firebase's is a singleton.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(System.getProperty("firebase.database"));
    }
}
