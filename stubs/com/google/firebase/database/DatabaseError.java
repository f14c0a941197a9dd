// Replacement for Firebase's DatabaseError: a read of the local JSON database failed.
package com.google.firebase.database;

/**
 * Empty here; Firebase's carries a code and a message.
 */
public class DatabaseError {
}
