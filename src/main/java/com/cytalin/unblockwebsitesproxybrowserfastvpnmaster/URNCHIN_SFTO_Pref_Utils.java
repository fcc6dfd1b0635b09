/*
 * Wraps one private SharedPreferences file in static methods, so init must run with an activity
 * before any getter or setter is used. Each getter stores its default when the key is absent (0
 * for ints, "8080" for the port string) and then reads the key back, so later contains checks see
 * the key as present. The setters skip the write when the key is null or init has not run, and
 * every write uses commit, which saves synchronously.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class URNCHIN_SFTO_Pref_Utils {

    /**
     * One static field is shared by all callers in the process, and every init call replaces it
     * with a preferences object for the same file name.
     */
    private static SharedPreferences mPref = null;
    private static final String NAME = "VPN_DATA";

    public static void init(Activity activity) {
        mPref = activity.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    // Stores a default of 0 when the key is missing, then reads it back.
    public static int getInt(String key){

        if(mPref == null || (mPref!=null && !mPref.contains(key))){
            SharedPreferences.Editor editor = mPref.edit();
            editor.putInt(key, 0);
            editor.commit();
        }
        return mPref.getInt(key, 0);
    }

    // Stores a default port of "8080" when the key is missing, then reads it back.
    public static String getPort(String key){

        if(mPref == null || (mPref!=null && !mPref.contains(key))){
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString(key, "8080");
            editor.commit();
        }
        return mPref.getString(key, "8080");
    }

    /**
     * The value is logged at error level before the checks, so it is logged even when the write is
     * skipped.
     */
    public static void setInt(String key, int value){
        Log.e("shared", value+"");
        if(key != null && mPref!=null) {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public static void setPort(String key, String value){
        Log.e("shared", value+"");
        if(key != null && mPref!=null) {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

}
