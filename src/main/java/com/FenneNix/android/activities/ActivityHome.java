/*
 * Shows the channel names of the last loaded category as a plain list built in code, with no
 * layout file.
 */
package com.FenneNix.android.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.FenneNix.android.Constants.Constant;

import java.util.Arrays;

/**
 * Lists the channel names of the category that WelcomesActivity loaded.
 */
public class ActivityHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValue is the last channel's id; ids run 1..n, so it is the number of channels loaded.
        int count = Integer.parseInt(getIntent().getStringExtra("isValue"));
        ListView list = new ListView(this);
        // With isValue "3", copyOf keeps slots 0 to 2 and drops the rest of the 100 slots; a count
        // past 100 pads with nulls.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Arrays.copyOf(Constant.mChannelNames, count)));
        setContentView(list);
    }
}
