// Replacement for Firebase's DataSnapshot: one keyed node of the local JSON database.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        // A leaf value throws here; Firebase gives a leaf no children.
        for (Map.Entry<String, JsonElement> child : value.getAsJsonObject().entrySet()) {
            children.add(new DataSnapshot(child.getKey(), child.getValue()));
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return new Gson().fromJson(value, type);
    }
}
