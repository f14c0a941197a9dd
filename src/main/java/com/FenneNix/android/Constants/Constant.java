/*
 * Static arrays with a fixed 100 slots, shared across screens; ActivityHome shows the first count
 * names.
 */
package com.FenneNix.android.Constants;

/**
 * The channels of the category last loaded; child i of the category is held at index i.
 */
public class Constant {
    public static String[] mChannelNames = new String[100];
    public static String[] mVideoTypes = new String[100];
    public static String[] mChannelIds = new String[100];
}
