/*
 * Robolectric tests of the drawing-steps screen. Most tests open it through a real tap in
 * MainActivity, so it receives the exact intent the launcher builds. They check the title, the
 * "step/total" counter and the shown image, the arrows' moves and visibility, and that swiping is
 * blocked. They also check that the step survives recreation, that share opens a chooser, and that
 * up shows the interstitial and then loads a new one. The controller field keeps the last activity
 * built by start, which recreation needs.
 */
package com.vallezo.howtodrawchibi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.vallezo.howtodrawchibi.R;
import com.vallezo.howtodrawchibi.model.Drawing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class DrawingStepsActivityTest {
    /**
     * Set by start; turningThePhoneKeepsTheStep recreates through it, so it must come after start.
     */
    private ActivityController<DrawingStepsActivity> controller;

    // Taps the launcher's row, as a user does, and starts the steps screen with the intent that it sends.
    private DrawingStepsActivity openRow(int row) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    private DrawingStepsActivity start(Intent intent) {
        // setup() moves the activity through create, start and resume, so its views and fragments
        // exist before any assertion.
        controller = Robolectric.buildActivity(DrawingStepsActivity.class, intent).setup();
        return controller.get();
    }

    private static String steps(DrawingStepsActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtSteps)).getText().toString();
    }

    private static int visibility(DrawingStepsActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Returns the drawable resource id of the image in the current page's fragment, which lets a
     * test tell which step is on screen.
     */
    private static int shownStep(DrawingStepsActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // FragmentPagerAdapter's tag for the fragment at a position
        String tag = "android:switcher:" + R.id.pager + ":" + pager.getCurrentItem();
        ImageView image = (ImageView) activity.getSupportFragmentManager().findFragmentByTag(tag).getView()
                .findViewById(R.id.imgDrawingStep);
        // getCreatedFromResId gives the resource the drawable was loaded from, so it can be
        // compared with R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOnTheFirstStepOfTheTappedDrawing() {
        // Row 2 is the third drawing, the hard one with five steps.
        DrawingStepsActivity activity = openRow(2);

        assertEquals("Chibi ninja", activity.getSupportActionBar().getTitle());
        assertEquals("1/5", steps(activity));
        assertEquals(R.drawable.d3_1, shownStep(activity));
    }

    @Test
    public void arrowsMoveOneStepAndHideAtTheEnds() {
        DrawingStepsActivity activity = openRow(2);
        View left = activity.findViewById(R.id.imgLeft);
        View right = activity.findViewById(R.id.imgRight);

        // On the first step, tapping left leaves the counter at 1/5 and the left arrow stays
        // hidden.
        left.performClick();
        assertEquals("1/5", steps(activity));
        assertEquals(View.INVISIBLE, left.getVisibility());
        right.performClick();
        assertEquals("2/5", steps(activity));
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
        // From 2/5 only three taps reach 5/5; the fourth checks that right does not move past the
        // last step.
        for (int i = 0; i < 4; i++)
            right.performClick();
        assertEquals("5/5", steps(activity));
        assertEquals(View.INVISIBLE, right.getVisibility());
        // The last step shows d3_0, the featured image, since the XML lists it after the numbered
        // steps.
        assertEquals(R.drawable.d3_0, shownStep(activity));
        left.performClick();
        assertEquals("4/5", steps(activity));

        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The pager's touch listener returns true for a move, which consumes the drag, so the
        // arrows are the only way to change step.
        assertTrue("swiping is off", shadowOf(pager).getOnTouchListener()
                .onTouch(pager, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0)));
    }

    @Test
    public void aOneStepDrawingHidesBothArrows() {
        // A Drawing built by hand with a single step, covering the case where the first step is
        // also the last.
        Vector<String> steps = new Vector<String>();
        steps.add("d1_0");
        DrawingStepsActivity activity = start(new Intent().putExtra(DrawingStepsActivity.DRAWING_STEPS_KEY,
                new Drawing(1, "One", 1, Drawing.DIFFICULTY.EASY, "d1_0", steps)));

        assertEquals("1/1", steps(activity));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.imgLeft));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.imgRight));
    }

    @Test
    public void turningThePhoneKeepsTheStep() {
        DrawingStepsActivity activity = openRow(2);
        activity.findViewById(R.id.imgRight).performClick();
        activity.findViewById(R.id.imgRight).performClick();

        // recreate() destroys and rebuilds the activity as a rotation does; two right taps earlier
        // put it on 3/5 with the left arrow shown.
        DrawingStepsActivity turned = controller.recreate().get();

        assertEquals("3/5", steps(turned));
        assertEquals(View.VISIBLE, visibility(turned, R.id.imgLeft));
    }

    @Test
    public void shareOpensAChooserOfTheAppLink() {
        DrawingStepsActivity activity = openRow(0);

        // Goes through the activity's options-item handling for the share item, as a menu tap
        // does.
        shadowOf(activity).clickMenuItem(R.id.action_share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the share message followed by the app's package name, forming the link to
        // this app.
        assertEquals(activity.getString(R.string.share_msg) + "com.vallezo.howtodrawchibi",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upFinishesAndShowsTheInterstitialThenLoadsAnother() throws Exception {
        DrawingStepsActivity activity = openRow(0);
        // Reads the private mInterstitialAd field by reflection; renaming that field makes
        // getDeclaredField throw NoSuchFieldException.
        Field field = DrawingStepsActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitial = (InterstitialAd) field.get(activity);
        // Precondition: the ad was already loaded when the screen opened.
        assertTrue(interstitial.isLoaded());

        shadowOf(activity).clickMenuItem(android.R.id.home);

        assertTrue(activity.isFinishing());
        assertFalse("shown", interstitial.isLoaded());
        // Running the main looper's pending tasks delivers the ad's close notice, and the
        // activity's listener responds by loading another ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("loaded again once closed", interstitial.isLoaded());
    }
}
