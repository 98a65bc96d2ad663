package com.vallezo.howtodrawchibi.helper;

import android.content.Context;

public class Helper {

    public static int getResourceId(Context context, String pVariableName, String pResourcename, String pPackageName) {

        int resId = -1;

        try {
            resId = context.getResources().getIdentifier(pVariableName, pResourcename,
                    pPackageName);
        } catch (Exception e) {
            e.printStackTrace();

            resId = -1;
        }
        return resId;
    }
}
