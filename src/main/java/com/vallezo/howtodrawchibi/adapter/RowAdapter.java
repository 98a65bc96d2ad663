/*
 * Binds a mixed list of Drawing and Recommendation objects to a RecyclerView. getItemViewType
 * picks a type code from each element's runtime class. onCreateViewHolder inflates the matching
 * layout and holder for that code. onBindViewHolder casts the holder and fills it from the list
 * element at that position. The Context captured while creating holders is then used in binding to
 * look up drawables by name through Helper.getResourceId.
 */
package com.vallezo.howtodrawchibi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallezo.howtodrawchibi.R;
import com.vallezo.howtodrawchibi.helper.Helper;
import com.vallezo.howtodrawchibi.model.Drawing;
import com.vallezo.howtodrawchibi.model.Recommendation;
import com.vallezo.howtodrawchibi.viewholder.DrawingViewHolder;
import com.vallezo.howtodrawchibi.viewholder.RecommendationViewHolder;

import java.util.List;

public class RowAdapter extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder. The configure methods depend on it, and
     * RecyclerView creates a holder before binding one.
     */
    private Context mContext;
    /**
     * Elements must be Drawing or Recommendation; any other object maps to type -1, which neither
     * switch handles.
     */
    private List<Object> rowsList;
    /**
     * Type codes shared by getItemViewType and the switches in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int DRAWING = 0;
    private final int RECOMMENDATION = 1;

    public RowAdapter(List<Object> rowsList) {
        this.rowsList = rowsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        mContext = viewGroup.getContext();

        LayoutInflater inflater = LayoutInflater.from(mContext);

        switch (viewType) {

            case DRAWING:
                //Drawing

                View v1 = inflater.inflate(R.layout.drawing_list_row, viewGroup, false);
                viewHolder = new DrawingViewHolder(v1);
                break;
            case RECOMMENDATION:
                //recommendations

                View v = inflater.inflate(R.layout.recommendation_list_row, viewGroup, false);
                viewHolder = new RecommendationViewHolder(v);
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return rowsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A Drawing maps to 0, a Recommendation to 1, and anything else to -1.
        return rowsList.get(position) instanceof Drawing ? DRAWING : rowsList.get(position)
                instanceof Recommendation ? RECOMMENDATION : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the type stored on the holder, so the cast always matches the layout that holder
        // was inflated with.
        int type = viewHolder.getItemViewType();
        switch (type) {
            case DRAWING:
                DrawingViewHolder drawingHolder = (DrawingViewHolder) viewHolder;
                configureDrawingViewHolder(drawingHolder, position);
                break;
            case RECOMMENDATION:
                //recommendation
                RecommendationViewHolder recommendationHolder = (RecommendationViewHolder) viewHolder;
                configureViewHolderRecommendation(recommendationHolder, position);
                break;
            default:
                break;
        }
    }

    /**
     * The featured image id is a drawable name resolved in this app's package. The steps label is
     * the step count followed by the localized "steps" word, for example "6 steps".
     */
    private void configureDrawingViewHolder(DrawingViewHolder holder, int position) {
        //get drawing
        Drawing drawing = (Drawing) rowsList.get(position);
//image
        holder.getImgDrawing().setImageResource(Helper.getResourceId(mContext, drawing
                .getFeaturedImgId(), "drawable", mContext.getPackageName()));
//title
        holder.getTxtDrawingTitle().setText(drawing.getTitle());
//number of steps
        holder.getTxtStepsNumber()
                .setText(drawing.getStepsNumber() + " " + mContext.getString(R.string.steps_string));
//difficulty level
        if (drawing.getDifficulty() == Drawing.DIFFICULTY.EASY) {
            // EASY turns on only the first pencil icon. NORMAL turns on the first two. Any other
            // difficulty reaches the else branch and turns on all three.
            holder.getImgStarEasy().setImageResource(Helper.getResourceId(mContext, "pencil_on", "drawable",
                                                                          mContext.getPackageName()));
            holder.getImgStarNormal().setImageResource(Helper.getResourceId(mContext, "pencil_off", "drawable",
                                                                            mContext.getPackageName()));
            holder.getImgStarHard().setImageResource(Helper.getResourceId(mContext, "pencil_off", "drawable",
                                                                          mContext.getPackageName()));
            holder.getTxtDifficulty().setText(mContext.getString(R.string.easy));
        } else if (drawing.getDifficulty() == Drawing.DIFFICULTY.NORMAL) {
            holder.getImgStarEasy().setImageResource(Helper.getResourceId(mContext, "pencil_on", "drawable",
                                                                          mContext.getPackageName()));
            holder.getImgStarNormal().setImageResource(Helper.getResourceId(mContext, "pencil_on", "drawable",
                                                                            mContext.getPackageName()));
            holder.getImgStarHard().setImageResource(Helper.getResourceId(mContext, "pencil_off", "drawable",
                                                                          mContext.getPackageName()));
            holder.getTxtDifficulty().setText(mContext.getString(R.string.normal));
        } else {
            // Any difficulty other than EASY or NORMAL is shown as hard.
            holder.getImgStarEasy().setImageResource(Helper.getResourceId(mContext, "pencil_on", "drawable",
                                                                          mContext.getPackageName()));
            holder.getImgStarNormal().setImageResource(Helper.getResourceId(mContext, "pencil_on", "drawable",
                                                                            mContext.getPackageName()));
            holder.getImgStarHard().setImageResource(Helper.getResourceId(mContext, "pencil_on", "drawable",
                                                                          mContext.getPackageName()));
            holder.getTxtDifficulty().setText(mContext.getString(R.string.hard));
        }
    }

    /**
     * Fills a recommendation row with its title and an image whose drawable name is resolved like
     * the drawing images.
     */
    private void configureViewHolderRecommendation(RecommendationViewHolder holder, int position) {
        Recommendation reco = (Recommendation) rowsList.get(position);
        holder.getImg().setImageResource(Helper.getResourceId(mContext, reco.getImgId(), "drawable",
                                                              mContext.getPackageName()));
        holder.getTxtTitle().setText(reco.getTitle());
    }
}
