/*
 * The switch is static and process-wide, so enabling it from any caller turns on debug lines for
 * every class; the tests reset it by reflection.
 */
package com.brineria.gameworks_adsdk.utils;

import android.util.Log;

/**
 * GameWorks 广告SDK 日志
 * Log writes only once debug output is on; LogError always writes.
 */
public class GLog {
    public static final String TAG = "GWADSDK";

    private static boolean debugOutput = false;

    public static void EnableOutput(){
        debugOutput = true;
    }

    public static void Log(String msg){
        if (debugOutput)
            Log.d(TAG, msg);
    }

    public static void LogError(String msg){
        Log.e(TAG, msg);
    }
}
