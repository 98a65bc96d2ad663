/*
 * Supplies the step pages: one DrawingStepFragment per step image id, with the id passed in the
 * fragment's arguments under KEY. The page count and page titles both come from the same id
 * vector.
 */
package com.vallezo.howtodrawchibi.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.vallezo.howtodrawchibi.fragment.DrawingStepFragment;

import java.util.Vector;

public class StepDrawingFragmentAdapter extends FragmentPagerAdapter {
    public static final String KEY = "com.knoozapps.howtodraw.StepDrawingFragmentAdapter.KEY";
    /**
     * Static, so it is shared by all instances; each constructor call replaces it.
     */
    private static  Vector<String> stepsImgsIds;

    public StepDrawingFragmentAdapter(FragmentManager fm,Vector<String> stepsImgsIds) {
        super(fm);
        this.stepsImgsIds=stepsImgsIds;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new DrawingStepFragment();
        Bundle args = new Bundle();
        // For positions 0 to size - 1 the modulo leaves the index unchanged; with 4 ids, position
        // 2 gets id 2.
        args.putSerializable(KEY, stepsImgsIds.get(position % stepsImgsIds.size()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return stepsImgsIds.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return stepsImgsIds.get(position % stepsImgsIds.size());
    }
}
