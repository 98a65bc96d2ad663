/*
 * Caches the views of one drawing list row so that a list adapter can fill them without searching
 * the layout again. The constructor looks up each view once, and the getters hand them out. The
 * row layout must contain every id used here, since findViewById returns null for a missing one.
 */
package com.vallezo.howtodrawchibi.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallezo.howtodrawchibi.R;

public class DrawingViewHolder extends RecyclerView.ViewHolder {

    // Views
    private ImageView imgDrawing;
    /**
     * Star images for the easy, normal and hard levels, each found by its own id.
     */
    private ImageView imgStarEasy;
    private ImageView imgStarNormal;
    private ImageView imgStarHard;
    private TextView txtDrawingTitle;
    private TextView txtStepsNumber;
    private TextView txtDifficulty;

    public DrawingViewHolder(View v) {
        super(v);
        this.imgDrawing = (ImageView) v.findViewById(R.id.imgDrawing);
        this.imgStarEasy = (ImageView) v.findViewById(R.id.imgStarEasy);
        this.imgStarNormal = (ImageView) v.findViewById(R.id.imgStarNormal);
        this.imgStarHard = (ImageView) v.findViewById(R.id.imgStarHard);
        this.txtDrawingTitle = (TextView) v.findViewById(R.id.txtDrawingTitle);
        this.txtStepsNumber = (TextView) v.findViewById(R.id.txtStepsNumber);
        this.txtDifficulty = (TextView) v.findViewById(R.id.txtDifficulty);
    }


    public ImageView getImgDrawing() {
        return imgDrawing;
    }
    public ImageView getImgStarEasy() {
        return imgStarEasy;
    }
    public ImageView getImgStarNormal() {
        return imgStarNormal;
    }
    public ImageView getImgStarHard() {
        return imgStarHard;
    }
    public TextView getTxtDrawingTitle() {
        return txtDrawingTitle;
    }
    public TextView getTxtStepsNumber() {
        return txtStepsNumber;
    }
    public TextView getTxtDifficulty() {
        return txtDifficulty;
    }
}
