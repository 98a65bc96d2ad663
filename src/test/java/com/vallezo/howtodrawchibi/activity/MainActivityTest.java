/*
 * Robolectric tests of the launcher list: what each row shows, how pencil icons reflect
 * difficulty, that a reused row resets its pencils, and where a tap leads. Each test gets a
 * freshly set-up MainActivity from startApp, so taps and bindings never carry over. The helpers
 * read text and drawable resource ids from the child views of the list.
 */
package com.vallezo.howtodrawchibi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallezo.howtodrawchibi.R;
import com.vallezo.howtodrawchibi.model.Drawing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void startApp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        list = (RecyclerView) activity.findViewById(R.id.recyclerView);
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private int image(int row, int id) {
        return imageOf(list.getChildAt(row), id);
    }

    private int imageOf(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsEachDrawingWithItsDifficultyThenTheRecommendation() {
        // Four children: three drawings from the XML plus the appended recommendation.
        assertEquals(4, list.getChildCount());
        assertEquals("Chibi girl", text(0, R.id.txtDrawingTitle));
        assertEquals("3 steps", text(0, R.id.txtStepsNumber));
        assertEquals(R.drawable.d1_0, image(0, R.id.imgDrawing));
        int[] pencils = {R.id.imgStarEasy, R.id.imgStarNormal, R.id.imgStarHard};
        String[] labels = {"Easy", "Normal", "Hard"};
        // Row r has difficulty level r, so pencils 0..r are on; for example, row 1 (Normal) has
        // the easy and normal pencils on and the hard one off.
        for (int row = 0; row < 3; row++) {
            assertEquals(labels[row], text(row, R.id.txtDifficulty));
            for (int pencil = 0; pencil < 3; pencil++)
                assertEquals(pencil <= row ? R.drawable.pencil_on : R.drawable.pencil_off, image(row, pencils[pencil]));
        }
        assertEquals("How to draw anime", text(3, R.id.txtDrawingTitle));
        assertEquals(R.drawable.recommendation, image(3, R.id.imgDrawing));
    }

    @Test
    public void aRowRecycledForAnEasierDrawingTurnsItsHigherPencilsOff() {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder made straight from the adapter, outside the list, so one holder can be bound to
        // several positions in turn, as recycling does.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(2));
        adapter.bindViewHolder(holder, 2);
        // After the hard row, binding the normal row must turn the hard pencil off rather than
        // leave it on from the last bind.
        adapter.bindViewHolder(holder, 1);
        assertEquals(R.drawable.pencil_off, imageOf(holder.itemView, R.id.imgStarHard));
        adapter.bindViewHolder(holder, 0);
        assertEquals(R.drawable.pencil_off, imageOf(holder.itemView, R.id.imgStarNormal));
        assertEquals(R.drawable.pencil_off, imageOf(holder.itemView, R.id.imgStarHard));
    }

    @Test
    public void tappingADrawingOpensItsSteps() {
        // Row 1 is the second drawing, "Chibi boy".
        list.getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawingStepsActivity.class.getName(), intent.getComponent().getClassName());
        Drawing drawing = (Drawing) intent.getSerializableExtra(DrawingStepsActivity.DRAWING_STEPS_KEY);
        assertEquals("Chibi boy", drawing.getTitle());
    }

    @Test
    public void tappingTheRecommendationOpensItsStorePage() {
        // Row 3 is the recommendation, added after the three drawings.
        list.getChildAt(3).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.vallezo.howtodrawanime", intent.getDataString());
    }
}
