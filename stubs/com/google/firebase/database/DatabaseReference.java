// Replacement for Firebase's DatabaseReference: the root of the local JSON database file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private final String file;
    private final Set<ChildEventListener> listeners = new HashSet<>();

    DatabaseReference(String file) {
        this.file = file;
    }

    /** Reads the file, then answers later on the main looper: each top-level child in order, or onCancelled. */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        listeners.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        try (Reader reader = new FileReader(file)) {
            final DataSnapshot root = new DataSnapshot(null, JsonParser.parseReader(reader).getAsJsonObject());
            // Sent once; Firebase stays attached and also reports later changes.
            main.post(() -> {
                String previous = null;
                // Children come in file order; Firebase sorts them by key.
                for (DataSnapshot child : root.getChildren()) {
                    if (listeners.contains(listener)) listener.onChildAdded(child, previous);
                    previous = child.getKey();
                }
            });
        } catch (Exception e) {
            main.post(() -> listener.onCancelled(new DatabaseError()));
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }
}
