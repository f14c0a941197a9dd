/*
 * Robolectric tests drive WelcomesActivity through its real views: cards are tapped through the
 * RecyclerView touch path, and dialogs and started intents are read back from shadows. Database
 * answers come from the JSON file that the firebase.database property names and, like the failed
 * ad loads, arrive as posted main-looper tasks, so results are checked only after idling. The
 * Constant arrays are static and carry over from one load to the next.
 */
package com.FenneNix.android.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.FenneNix.android.Constants.Constant;
import com.FenneNix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomesActivityTest {
    /**
     * setup runs create, start, resume and visible, so the cards are laid out and child views
     * exist before each test.
     */
    private ActivityController<WelcomesActivity> screen = Robolectric.buildActivity(WelcomesActivity.class).setup();
    private WelcomesActivity activity = screen.get();

    /** Taps a card through the RecyclerView's touch path; returns the screen that it started. */
    private Intent tap(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewCategory);
        View row = list.getChildAt(position);
        long t = SystemClock.uptimeMillis();
        // A DOWN then an UP at the same point, 10 px inside the row, make one single tap, which
        // RecyclerTouchListener reports as onClick.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, row.getLeft() + 10, row.getTop() + 10, 0));
        }
        // Idling runs the posted database and ad callbacks, so the load and its dialog dismissal
        // finish before anything is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.progressDialog.pDialog.isShowing());
        // null when the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String homeList(Intent intent) {
        // ActivityHome reads isValue from the tap's intent, and the first child of its content
        // view is the ListView it built.
        ViewGroup content = Robolectric.buildActivity(ActivityHome.class, intent).setup().get().findViewById(android.R.id.content);
        ListView list = (ListView) content.getChildAt(0);
        String names = "";
        for (int i = 0; i < list.getCount(); i++) {
            names += list.getItemAtPosition(i) + ";";
        }
        return names;
    }

    @Test
    public void launchShowsDisclaimerAndCategoryCardsInOrder() {
        CardView disclaimer = activity.findViewById(R.id.cv_disclaimer);
        assertEquals("Disclaimer", ((TextView) disclaimer.getChildAt(0)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerViewCategory);
        String[] names = {"Ertugrul Ghazi", "On Going Dramas", "Recently Completed Dramas", "On Going Funny Dramas"};
        int[] thumbnails = {R.drawable.five, R.drawable.one, R.drawable.two, R.drawable.four};
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
            ImageView thumbnail = row.findViewById(R.id.imgThumbnail);
            assertEquals(thumbnails[i], shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void startUpAdHidesItsLoadingDialogWhenNoAdIsServed() {
        // Being the latest dialog means no other dialog opened at launch; not showing means the
        // failed ad load has already closed it.
        assertSame(activity.progressDialog.pDialog, ShadowDialog.getLatestDialog());
        assertFalse(activity.progressDialog.pDialog.isShowing());
    }

    @Test
    public void disclaimerTapShowsDisclaimer() {
        activity.findViewById(R.id.cv_disclaimer).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Disclaimer", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.pref_disclaimer_des), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void categoryTapWithoutNetworkShowsErrorAndStartsNothing() {
        // A null active network makes isNetworkAvailable false, so the tap must show the offline
        // alert instead of loading.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(tap(1));
        assertEquals("No internet connection.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void categoryTapLoadsItsChannelsAndOpensHome() {
        Intent intent = tap(1);
        assertEquals(ActivityHome.class.getName(), intent.getComponent().getClassName());
        assertEquals("Menu", intent.getStringExtra("type"));
        // Slot 2 holds the category's third child, since the Constant arrays are filled in child
        // order.
        assertEquals("dailymotion", Constant.mVideoTypes[2]);
        assertEquals("ongoing3", Constant.mChannelIds[2]);
        assertEquals("Ongoing 1;Ongoing 2;Ongoing 3;", homeList(intent));
        // An isValue of 1 limits the list to slot 0, so names left in higher slots by the earlier
        // load are not shown.
        assertEquals("Funny 1;", homeList(tap(3)));
    }

    @Test
    public void leavingBeforeTheCategoryLoadsOpensNothing() {
        // getMenuItemList only posts its answer, so destroying the screen before idling checks
        // that a late answer opens nothing.
        activity.getMenuItemList("Menu");
        screen.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unreadableDatabaseHidesDialogAndStartsNothing() {
        // A file that cannot be read makes the listen end in onCancelled; the previous value is
        // restored in finally so later tests read the usual database.
        String database = System.setProperty("firebase.database", "missing.json");
        try {
            activity = Robolectric.buildActivity(WelcomesActivity.class).setup().get();
        } finally {
            System.setProperty("firebase.database", database);
        }
        // The tap still runs the checks in tap(), so the progress dialog must be hidden even after
        // a cancelled load.
        assertNull(tap(1));
    }
}
