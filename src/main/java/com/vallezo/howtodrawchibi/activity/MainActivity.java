package com.vallezo.howtodrawchibi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vallezo.howtodrawchibi.R;
import com.vallezo.howtodrawchibi.adapter.RowAdapter;
import com.vallezo.howtodrawchibi.helper.XMLHelper;
import com.vallezo.howtodrawchibi.model.Drawing;
import com.vallezo.howtodrawchibi.model.Recommendation;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Name of the drawings file handed to XMLHelper; the shipped file yields three drawings.
     */
    private final String DRAWINGS_FILE = "drawings.xml";
    private RecyclerView mRecyclerView;
    private List<Object> rowsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //drawings followed by the recommendation
        rowsList = new ArrayList<Object>(XMLHelper.getDrawingsFromXMLFile(this, DRAWINGS_FILE));
        // Added after every drawing, so it is always the last row; with three drawings it sits at
        // position 3.
        rowsList.add(new Recommendation(getString(R.string.recommendation_id), "recommendation",
                                        getString(R.string.recommendation_title)));
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new RowAdapter(rowsList));
        //a tap on a row opens its drawing or the recommended app's store page
        final View.OnClickListener rowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's adapter position is used as the index into rowsList, which works only
                // because the adapter was built on this same list.
                Object row = rowsList.get(mRecyclerView.getChildAdapterPosition(v));
                if (row instanceof Drawing) {
                    Intent intent = new Intent(MainActivity.this, DrawingStepsActivity.class);
                    // The whole Drawing goes in the extra; the tests read it back with
                    // getSerializableExtra.
                    intent.putExtra(DrawingStepsActivity.DRAWING_STEPS_KEY, (Drawing) row);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + ((Recommendation) row).getId())));
                }
            }
        };
        // Row views get the listener each time they attach, so rows created later by scrolling or
        // recycling can be tapped too; there is nothing to undo on detach.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(rowClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}
