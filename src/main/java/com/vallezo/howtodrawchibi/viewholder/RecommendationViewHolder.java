/*
 * Caches the image and title views of a recommendation row, looked up once in the constructor.
 */
package com.vallezo.howtodrawchibi.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallezo.howtodrawchibi.R;

public class RecommendationViewHolder extends RecyclerView.ViewHolder {

    private ImageView img;
    private TextView txtTitle;

    public RecommendationViewHolder(View v) {
        super(v);
        // Uses the same view ids as the drawing row, so both layouts must give these views the
        // same names.
        this.img = (ImageView) v.findViewById(R.id.imgDrawing);
        this.txtTitle = (TextView) v.findViewById(R.id.txtDrawingTitle);
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getTxtTitle() {
        return txtTitle;
    }
}
