/*
 * Looks up a resource id at run time from its name, type and package. getIdentifier gives 0 when
 * nothing matches, and this method gives -1 when the lookup throws.
 */
package com.vallezo.howtodrawchibi.helper;

import android.content.Context;

public class Helper {

    public static int getResourceId(Context context, String pVariableName, String pResourceType, String pPackageName) {

        int resId = -1;

        try {
            resId = context.getResources().getIdentifier(pVariableName, pResourceType,
                    pPackageName);
        } catch (Exception e) {
            e.printStackTrace();

            resId = -1;
        }
        return resId;
    }
}
