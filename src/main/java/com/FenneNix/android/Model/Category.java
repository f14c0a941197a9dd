/*
 * Mutable holder for one category card's id, name, type and int thumbnail; id has a setter but no
 * getter, so nothing reads it back through this class.
 */
package com.FenneNix.android.Model;

public class Category {
    private String id;
    private String name;
    private String type;
    private int thumbnail;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }
}
