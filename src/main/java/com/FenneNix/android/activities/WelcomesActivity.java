/*
 * Shows a fixed list of four content categories and a banner ad, and at start loads either an
 * interstitial or a rewarded video ad at random, behind a progress dialog. Tapping a category
 * checks the network, then reads the top-level Firebase Realtime Database node whose key equals
 * the category's type. It copies each entry's channel name, type and id into the shared static
 * arrays in Constant, then opens ActivityHome with the type and an id. The progress dialog is
 * shared state: each load shows it, and the ad or database callbacks hide it.
 */
package com.FenneNix.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.FenneNix.android.Constants.Constant;
import com.FenneNix.android.HelperClasses.DialogGenerator;
import com.FenneNix.android.HelperClasses.InternetConnectivityErrorGenerator;
import com.FenneNix.android.HelperClasses.ProgressDialogGenerator;
import com.FenneNix.android.Model.Category;
import com.FenneNix.android.Model.MenuModel;
import com.FenneNix.android.R;
import com.FenneNix.android.adapters.AdapterCategory;
import com.FenneNix.android.adapters.RecyclerTouchListener;
import com.FenneNix.android.db.FirebaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WelcomesActivity extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener {
    RecyclerView _recyclerViewCategory;
    public List<Category> mList = new ArrayList<>();
    private RewardedVideoAd mRewardedVideoAd;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    AdView mAdView;
    AdapterCategory mAdapter;
    DatabaseReference db;
    /**
     * Holds the listener from the latest tap so onDestroy can remove it; it stays null until the
     * first category is tapped.
     */
    ChildEventListener menuListener;
    FirebaseHelper helper;
    /**
     * Ends up as the id of the last child read for the tapped category; it keeps its earlier
     * value, "1" at first, if that node has no children.
     */
    public String isValue = "1";
    /**
     * Write index into the Constant arrays, shared across taps; it is set back to 0 after each
     * read so the next category starts filling at index 0.
     */
    int i = 0;
    CardView _cv_disclaimer;
    DialogGenerator dialogGenerator;
    ProgressDialogGenerator progressDialog;
    InternetConnectivityErrorGenerator internetConnectivityError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcomes);
        // Must run first, because it creates progressDialog, which interstitial and
        // loadRewardedVideoAd use at once, and it finds the RecyclerView used below.
        init();
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);



        // Pick either an interstitial or a rewarded video ad at random
        Random rand = new Random();
        int startRange = 0;
        int endRange = 2;
        // nextInt(2) returns 0 or 1, so about half of the launches take each branch: 0 loads an
        // interstitial and 1 loads a rewarded video; adding startRange of 0 changes nothing.
        if (startRange + rand.nextInt(endRange) == 0) {
            interstitial();
        } else {
            loadRewardedVideoAd();
        }

        // Insertion order sets the row positions, so position 0 is this "Menu3" entry. Each type
        // string is the database key that getMenuItemList looks up on tap.
        Category tvStationsCat = new Category();
        tvStationsCat.setId("4");
        tvStationsCat.setName("Ertugrul Ghazi");
        tvStationsCat.setType("Menu3");
        tvStationsCat.setThumbnail(R.drawable.five);
        mList.add(tvStationsCat);

        Category movieCat = new Category();
        movieCat.setId("1");
        movieCat.setName("On Going Dramas");
        movieCat.setType("Menu");
        movieCat.setThumbnail(R.drawable.one);
        mList.add(movieCat);

        Category musicCat = new Category();
        musicCat.setId("2");
        musicCat.setName("Recently Completed Dramas");
        musicCat.setType("Menu1");
        musicCat.setThumbnail(R.drawable.two);
        mList.add(musicCat);

        Category live_channel = new Category();
        live_channel.setId("3");
        live_channel.setName("On Going Funny Dramas");
        live_channel.setType("Menu2");
        live_channel.setThumbnail(R.drawable.four);
        mList.add(live_channel);

        mAdapter = new AdapterCategory(this, mList);
        _recyclerViewCategory.setAdapter(mAdapter);
        _recyclerViewCategory.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), _recyclerViewCategory, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped position indexes mList directly; for example, position 1 gives type
                // "Menu" and reads the "Menu" node.
                Category cat = mList.get(position);
                String type = cat.getType();
                getMenuItemList(type);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    private void init() {
        dialogGenerator = new DialogGenerator(this);
        progressDialog = new ProgressDialogGenerator(this);
        internetConnectivityError = new InternetConnectivityErrorGenerator(this);

        // Firebase is set up before getInstance so the database reference can be obtained here.
        FirebaseApp.initializeApp(this);
        db = FirebaseDatabase.getInstance().getReference();
        helper = new FirebaseHelper(db);

        _recyclerViewCategory = findViewById(R.id.recyclerViewCategory);
        _cv_disclaimer = findViewById(R.id.cv_disclaimer);
        _cv_disclaimer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_disclaimer:
                dialogGenerator.DisclaimerDialog(getString(R.string.pref_disclaimer_title), getString(R.string.pref_disclaimer_des));
                break;
        }

    }

    /**
     * Leaves the progress dialog open; onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad
     * closes it when the load finishes.
     */
    private void loadRewardedVideoAd() {
        progressDialog.showDialog();
        progressDialog.pDialog.setMessage("Loading...");
        mRewardedVideoAd.loadAd(getResources().getString(R.string.Reward_ad_unit_id),
                new AdRequest.Builder().build());


        if (mRewardedVideoAd.isLoaded()) {
        }

    }

    /**
     * Builds a fresh InterstitialAd on each call and shows it as soon as it loads. Its listener
     * closes the progress dialog on load, on failure and on close.
     */
    public void interstitial() {
        progressDialog.showDialog();
        progressDialog.pDialog.setMessage("Loading...");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id_one));
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                progressDialog.hideDialog();
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                progressDialog.hideDialog();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                progressDialog.hideDialog();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }


    /**
     * Does nothing but show an error dialog when offline. Otherwise it adds a root listener whose
     * onChildAdded finds the child keyed by Type, fills the Constant arrays and starts
     * ActivityHome.
     */
    public void getMenuItemList(final String Type) {
        if (!internetConnectivityError.isNetworkAvailable()) {
            internetConnectivityError.createNetErrorDialog();
        } else {

            progressDialog.pDialog.setMessage("Please wait..");
            progressDialog.showDialog();
            // This listener sits on the database root, so onChildAdded fires once for every
            // top-level child. Only the child whose key equals Type is read. The listener is
            // removed once that child is read, or on destroy.
            db.addChildEventListener(menuListener = new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                    String key = dataSnapshot.getKey();
                    if (key.equals(Type)) {
                        // Removed before reading, so later child events on the root cannot run
                        // this block again for the same tap.
                        db.removeEventListener(this);
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            // Overwritten on every pass, so only the last child's id survives;
                            // with children whose ids are "a" then "b", ActivityHome gets "b".
                            isValue = ds.getValue(MenuModel.class).getId();

                            // The n-th child goes to index n of all three arrays, so the node must
                            // not have more children than the arrays hold.
                            Constant.mChannelNames[i] = ds.getValue(MenuModel.class).getChannelName();
                            Constant.mVideoTypes[i] = ds.getValue(MenuModel.class).getChannelType();
                            Constant.mChannelIds[i] = ds.getValue(MenuModel.class).getChannelIds();
                            i++;
                        }
                        //reset
                        i = 0;
                        progressDialog.hideDialog();
                        // ActivityHome gets the category key as "type" and the last child's id as
                        // "isValue"; the channel data itself travels through the Constant arrays.
                        Intent intent = new Intent(WelcomesActivity.this, ActivityHome.class);
                        intent.putExtra("type", Type);
                        intent.putExtra("isValue", isValue);
                        startActivity(intent);
                        overridePendingTransition(R.anim.open_next, R.anim.close_main);


                    }
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    // These callbacks only close the dialog. A change, removal or move at the root
                    // can close it before the matching child has been read.
                    progressDialog.hideDialog();
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                    progressDialog.hideDialog();
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                    progressDialog.hideDialog();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // Called when the read fails or is refused; the dialog closes, and the
                    // listener stays registered until onDestroy.
                    progressDialog.hideDialog();
                }
            });

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent tap's listener is held here, and the null check covers the case
        // where no category was tapped.
        if (menuListener != null) db.removeEventListener(menuListener);
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Shows the video as soon as it loads, then closes the loading dialog behind it.
        mRewardedVideoAd.show();
        progressDialog.hideDialog();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
            // Without this, a failed load would leave the loading dialog on screen.
            progressDialog.hideDialog();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
