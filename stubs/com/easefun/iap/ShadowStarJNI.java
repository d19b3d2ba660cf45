/*
 * Stand-in for the game's native library, which implements StarJNI's natives and is not rebuilt
 * here: a Robolectric shadow of StarJNI (registered in robolectric.properties) that logs, under
 * the tag "StarJNI", what the Java side hands to the game.
 */
package com.easefun.iap;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.easefun.iap.StarJNI", isInAndroidSdk = false)
public class ShadowStarJNI {

    @Implementation
    protected static void updateProgress(int fProgress) {
        Log.i("StarJNI", "updateProgress " + fProgress);
    }
}
