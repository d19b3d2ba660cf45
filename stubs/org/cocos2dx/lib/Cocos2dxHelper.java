/*
 * Stand-in for the Cocos2d-x engine's Java helper, which is not rebuilt here: only the calls this
 * project makes. It keeps the keys, for real, in the engine's SharedPreferences file
 * "Cocos2dxPrefsFile", the file Update.java reads "version" from.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.SharedPreferences;

public class Cocos2dxHelper {
    private static final String PREFS_NAME = "Cocos2dxPrefsFile";
    private static Context sContext;

    /**
     * This stub only stores the context, whereas the engine's init also sets up audio, assets and
     * native paths.
     */
    public static void init(Context context) {
        sContext = context;
    }

    public static boolean getBoolForKey(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static void setBoolForKey(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).commit();
    }

    public static void setStringForKey(String key, String value) {
        getPrefs().edit().putString(key, value).commit();
    }

    private static SharedPreferences getPrefs() {
        return sContext.getSharedPreferences(PREFS_NAME, 0);
    }
}
