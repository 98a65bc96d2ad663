/*
 * Shows one step image of a drawing tutorial. The caller puts the drawable's name in the arguments
 * under KEY. onCreate reads that name and keeps the hosting activity as context. onCreateView runs
 * afterwards, looks up the drawable by name in the app's own package and shows it in the layout's
 * image view.
 */
package com.vallezo.howtodrawchibi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallezo.howtodrawchibi.R;
import com.vallezo.howtodrawchibi.helper.Helper;

public class DrawingStepFragment extends Fragment{

    // region Members
    public static final String KEY = "com.knoozapps.howtodraw.StepDrawingFragmentAdapter.KEY";
    private Context mContext;
    private String stepImgId;
    // endregion

    // region Lifecycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        stepImgId = (String) getArguments().get(KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_step_drawing, container, false);

        ImageView imgDrawingStep = (ImageView) fragmentView.findViewById(R.id.imgDrawingStep);
        imgDrawingStep.setImageResource(Helper.getResourceId(mContext, this.stepImgId, "drawable",  mContext.getPackageName()));
        return fragmentView;
    }
    // endregion



}
