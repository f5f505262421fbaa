/*
 * Lets an implementer resolve drawable, color and string resources from annotated resource ids.
 */
package com.veldelor.grab.api.interfaces;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public interface IContextResourcesImp {
    /**
     * Each parameter is an Android resource id of the annotated kind.
     */
    Drawable getContextDrawable(@DrawableRes int drawableRes);

    int getContextColor(@ColorRes int colorRes);

    CharSequence getContextString(@StringRes int stringRes);
}
