package com.syterel.com.android.migym.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syterel.com.migym.memberme.R;

/*
 * The type Animation util.
 */
public class AnimationUtil {

    /**
     * To include expand view animation
     *
     * @param context To assign the context
     * @return Animation expand animations
     */
    public static Animation expandViewAnimation(Context context) {
        // Loads the expand animation resource for the given context.
        return AnimationUtils.loadAnimation(context, R.anim.expand_view_animation);
    }

    /**
     * To Include collapse view animation
     *
     * @param context To assign the context
     * @return Animation collapse animation
     */
    public static Animation collapseViewAnimation(Context context) {
        // Loads the collapse animation resource for the given context.
        return AnimationUtils.loadAnimation(context, R.anim.collapse_view_animation);
    }


}
