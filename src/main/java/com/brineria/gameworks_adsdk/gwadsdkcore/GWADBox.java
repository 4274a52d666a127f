/*
 * Static entry point for the ad SDK. Every method forwards to the shared GWADManager singleton
 * from GetInstance(), so all calls act on one manager state. Setup only reaches that manager when
 * a GWADAppConfig.json file sits at the root of the app's assets. The host activity's lifecycle
 * events are passed through so the manager can track them.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

import android.app.Activity;
import android.content.res.AssetManager;

import com.brineria.gameworks_adsdk.utils.GLog;

import java.io.IOException;

/**
 * GameWorks 广告SDK
 */
public class GWADBox {
    static public void initialize(Activity activity){
        // When the config is missing, the manager is never initialized and only an error is
        // logged.
        if(isAppConfigExists(activity)) {
            GWADManager.GetInstance().initialize(activity);
        }
        else {
            GLog.LogError(String.format("App config file [%s] not exists. Can't init ad system", "GWADAppConfig.json"));
        }
    }

    // log output switch
    public static void enableDebugOutput(){
        GWADManager.GetInstance().enableDebugOutput();
    }

    public static void setAdListener(IGameworksADShowListener listener){
        GWADManager.GetInstance().setAdListener(listener);
    }

    public static void setRewardListener(IGameworksADRewardListener listener){
        GWADManager.GetInstance().setRewardListener(listener);
    }

    public static void showInterstitialAd(Activity activity){
        GWADManager.GetInstance().showInterstitialAd(activity);
    }

    public static void showVideoAd(Activity activity){
        GWADManager.GetInstance().showVideoAd(activity);
    }

    public static void showTestPanel(Activity activity){
        GWADManager.GetInstance().showTestPanel(activity);
    }

    private static boolean isAppConfigExists(Activity activity){
        AssetManager assetManager = activity.getAssets();
        try {
            // Lists only the top level of assets, so a config placed in a subfolder is not found.
            // The name must match exactly, including case.
            String []names =assetManager.list("");
            for(int i=0; i< names.length; i++){
                if(names[i].equals("GWADAppConfig.json")){
                    return true;
                }
            }
        }
        catch (IOException e){
        }
        // Reached both when no name matches and when listing throws an IOException, so a listing
        // failure counts as missing.
        System.out.println("AppConfig不存在！");
        return false;
    }

    /**
     * Lifecycle hooks are forwarded unchanged to the manager.
     */
    public static void onStart(Activity act){ GWADManager.GetInstance().onActivityStart(act);}
    public static void onStop(Activity act){GWADManager.GetInstance().onActivityStop(act);}
    public static void onPause(Activity act){GWADManager.GetInstance().onActivityPause(act);}

    public static void onResume(Activity activity){
        GWADManager.GetInstance().onActivityResume(activity);
    }
    public static void onDestroy(Activity activity){
        GWADManager.GetInstance().onActivityDestroy(activity);
    }
}
