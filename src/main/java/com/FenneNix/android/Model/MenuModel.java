/*
 * The fields have no setters or constructor, so they are filled only by reflective mapping, where
 * a JSON key must match a field name.
 */
package com.FenneNix.android.Model;

/**
 * One channel of a category, as the database holds it.
 */
public class MenuModel {
    private String id;
    private String channelName;
    private String channelType;
    private String channelIds;

    public String getId() {
        return id;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getChannelIds() {
        return channelIds;
    }
}
