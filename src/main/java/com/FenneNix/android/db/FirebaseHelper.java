/*
 * Keeps the DatabaseReference passed to its constructor in a package-visible field.
 */
package com.FenneNix.android.db;

import com.google.firebase.database.DatabaseReference;

public class FirebaseHelper {
    DatabaseReference db;

    public FirebaseHelper(DatabaseReference db) {
        this.db = db;
    }
}
