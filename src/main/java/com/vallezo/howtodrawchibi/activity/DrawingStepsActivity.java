/*
 * Shows the step images of a Drawing, received through the launching Intent, in a pager that moves
 * only with the left and right arrow buttons. After each move, updateStatuses refreshes the
 * "n/total" counter and which arrows are visible. The current page index is saved in the instance
 * state and restored when the activity is recreated. onCreate loads a banner ad and an
 * interstitial; the interstitial reloads after it closes and is shown from finish() if loaded. The
 * options menu offers up navigation and a plain-text share.
 */
package com.vallezo.howtodrawchibi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.vallezo.howtodrawchibi.R;
import com.vallezo.howtodrawchibi.adapter.StepDrawingFragmentAdapter;
import com.vallezo.howtodrawchibi.model.Drawing;

public class DrawingStepsActivity extends AppCompatActivity {
    /**
     * Extra key under which the caller must put a serializable Drawing; onCreate casts it and
     * reads its title and step image ids.
     */
    public static final String DRAWING_STEPS_KEY = "com.knoozapps.howtodraw.DetailDrawingActivity.DRAWING_DETAIL";
    /**
     * Read by the pager's touch listener; false makes that listener consume every touch, so
     * swiping is disabled.
     */
    final private boolean IS_SWAPPABLE = false;
    /**
     * Bundle key for the pager index written in onSaveInstanceState and read back in onCreate.
     */
    private static String CURRENT_PAGE_ITEM_INDEX = "CURRENT_PAGE_ITEM_INDEX";
    private ViewPager mPager;
    private ImageButton imgLeft;
    private ImageButton imgRight;
    private TextView txtSteps;
    private StepDrawingFragmentAdapter mAdapter;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing_steps);
        MobileAds.initialize(getApplicationContext(), getString(R.string.app_id));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

//interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Reloading after each close means a later finish() can show a fresh ad; a closed ad is
        // not reused.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
              mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //setup actionbar title & back button
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //get intent
        Drawing drawing = (Drawing) getIntent().getSerializableExtra(DRAWING_STEPS_KEY);
        // The same Drawing supplies the action bar title and, below, the step list for the pager.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(drawing.getTitle());
        //get views
        imgLeft = (ImageButton) findViewById(R.id.imgLeft);
        imgRight = (ImageButton) findViewById(R.id.imgRight);
        /*views end*/
        /*setup pager start*/
        mAdapter = new StepDrawingFragmentAdapter(getSupportFragmentManager(), drawing.getStepsImgsIds());
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
        //check if an orientation change happened, if happened set current item
        if (savedInstanceState != null) {
            // The index is restored without animation before updateStatuses runs, so the counter
            // and arrows match the restored page.
            int prevPageItemIdx = savedInstanceState.getInt(CURRENT_PAGE_ITEM_INDEX);
            mPager.setCurrentItem(prevPageItemIdx, false);
        }
        //setup pager end
        /*steps views start*/
        txtSteps = (TextView) findViewById(R.id.txtSteps);
        /*steps view end*/
        updateStatuses();
        //Listeners for onclick on arrows start
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the index at 0 or above. Arrow clicks call updateStatuses themselves
                // because no page-change listener is registered.
                if (mPager.getCurrentItem() > 0) {
                    mPager.setCurrentItem(mPager.getCurrentItem() - 1, false);
                    updateStatuses();
                }
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the index at most count - 1, so the last step is the furthest page.
                if (mPager.getCurrentItem() < mAdapter.getCount() - 1) {
                    mPager.setCurrentItem(mPager.getCurrentItem() + 1, false);
                    updateStatuses();
                }

            }
        });
        //Listeners for onclick on arrows end
        //set swappable or non swappable true and false
        mPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch before the pager handles it, so the arrows are
                // the only way to change pages.
                return !IS_SWAPPABLE;
            }
        });


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current page so onCreate can restore it after recreation, for example on
        // rotation.
        outState.putInt(CURRENT_PAGE_ITEM_INDEX, mPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    /**
     * Both helpers read mPager's current item, so call this after every setCurrentItem.
     */
    public void updateStatuses() {
        updateCurrentStepIndex();
        updateArrows();


    }

    /**
     * Shows a 1-based position; with 5 steps and item 2 current, the text is "3/5".
     */
    public void updateCurrentStepIndex() {
        //update steps views start
        txtSteps.setText((mPager.getCurrentItem() + 1) + "/" + mPager.getAdapter().getCount());
        //update steps views end
    }

    /**
     * Page 0 hides the left arrow and shows the right one only if there is more than one page. The
     * last page shows only the left arrow, and middle pages show both. With a single page, the
     * first branch matches and both arrows are hidden.
     */
    public void updateArrows() {

        if (mPager.getCurrentItem() == 0) {
            if (mAdapter.getCount() > 1)
                imgRight.setVisibility(View.VISIBLE);
            else
                imgRight.setVisibility(View.INVISIBLE);
            imgLeft.setVisibility(View.INVISIBLE);
        } else if (mPager.getCurrentItem() == mAdapter.getCount() - 1) {
            imgRight.setVisibility(View.INVISIBLE);
            imgLeft.setVisibility(View.VISIBLE);
        } else {
            imgRight.setVisibility(View.VISIBLE);
            imgLeft.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Up navigation ends the activity through the overridden finish(), which also tries to
            // show the interstitial.
            case android.R.id.home:
                finish();
                result = true;
                break;
            case R.id.action_share:
                // The share text is share_msg with this app's package name appended.
                share
                        (getString(R.string.share_subject),
                         getString(R.string.share_msg) + getPackageName());

                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Sends subject and text as a text/plain ACTION_SEND through a chooser titled "Share via".
     */
    public void share(String subject, String msg) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, msg);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }


    /**
     * Does nothing unless an ad has finished loading.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Every call to finish, including the up button, closes the activity and then shows the
     * interstitial if one is ready.
     */
    @Override public void finish() {
        super.finish();
        showInterstitialAd();
    }
}
