/*
 * Reads GWADAppConfig.json from the host's assets into GWADLocalData, then builds each plugin
 * named in PLUGIN_CLASSES by reflection, configures it and starts its first load. Listeners and
 * test mode are kept in fields as well as pushed to existing plugins, so they reach every plugin
 * whatever the order of the set calls and initialize. Show requests pick one plugin by
 * availability and priority; lifecycle calls go to every plugin.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.brineria.gameworks_adsdk.data.GWADLocalData;
import com.brineria.gameworks_adsdk.utils.GLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * GameWorks 广告SDK 管理器
 * Loads the config, creates the ad plugins by class name and hands each call of GWADBox on to them.
 */
public class GWADManager {
    private static final String APP_CONFIG = "GWADAppConfig.json";
    /**
     * Each name must be a class implementing IGameworksADTemplate with a no-argument constructor;
     * a name that cannot be loaded or built is logged and skipped.
     */
    private static final String[] PLUGIN_CLASSES = {
            "com.brineria.gameworks_adsdk.gwadsdk_aligame.GWADSDK_aligame"
    };

    private static GWADManager instance = null;

    /**
     * Filled only by initialize, in PLUGIN_CLASSES order, and that order decides ties in showAd.
     */
    private final List<IGameworksADTemplate> plugins = new ArrayList<>();
    private IGameworksADShowListener adListener = null;
    private IGameworksADRewardListener rewardListener = null;
    private boolean testMode = false;

    // A plugin retries a failed load only when a preload listener is set.
    private final IGameworksADPreloadListener preloadListener = new IGameworksADPreloadListener() {
        @Override
        public void onPreloadFailed(String code, String msg) {
            GLog.Log("GWADManager - preload failed: " + msg);
        }

        @Override
        public void onInstADLoaded(String msg) {
            GLog.Log("GWADManager - inst ad loaded");
        }
    };

    public static GWADManager GetInstance(){
        if (instance == null)
            instance = new GWADManager();
        return instance;
    }

    public void initialize(Activity activity){
        // Any failure, a missing asset or JSON that does not parse, stops initialize before any
        // plugin exists, so every later show reports "no ad plugin".
        try (InputStream in = activity.getAssets().open(APP_CONFIG)) {
            GWADLocalData.GetInstance().loadConfig(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        catch (Exception e){
            GLog.LogError(String.format("App config file [%s] can't be read: %s", APP_CONFIG, e));
            return;
        }

        for (String className : PLUGIN_CLASSES) {
            IGameworksADTemplate plugin;
            try {
                plugin = (IGameworksADTemplate) Class.forName(className).getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException e){
                GLog.LogError("Ad plugin " + className + " not found: " + e);
                continue;
            }
            // Listeners and test mode are applied before initComponents and preloadAd, so the
            // first load's events already reach them.
            plugin.setAdListener(adListener);
            plugin.setAdRewardListener(rewardListener);
            if (testMode)
                plugin.enableTestMode();
            plugins.add(plugin);
            plugin.initComponents(activity);
            plugin.preloadAd(activity, preloadListener);
        }
    }

    public void enableDebugOutput(){
        // Neither GLog nor this class has a call that turns debug output or test mode off again.
        GLog.EnableOutput();
        testMode = true;
        for (IGameworksADTemplate plugin : plugins)
            plugin.enableTestMode();
    }

    public void setAdListener(IGameworksADShowListener listener){
        adListener = listener;
        for (IGameworksADTemplate plugin : plugins)
            plugin.setAdListener(listener);
    }

    public void setRewardListener(IGameworksADRewardListener listener){
        rewardListener = listener;
        for (IGameworksADTemplate plugin : plugins)
            plugin.setAdRewardListener(listener);
    }

    public void showInterstitialAd(Activity activity){
        showAd(activity, "inst");
    }

    public void showVideoAd(Activity activity){
        showAd(activity, "video");
    }

    /**
     * A plugin with an ad of that type available goes first, then the higher priority. When none is
     * available the highest-priority plugin is asked anyway and reports its own failure.
     */
    private void showAd(Activity activity, String type){
        IGameworksADTemplate best = null;
        boolean bestAvailable = false;
        for (IGameworksADTemplate plugin : plugins) {
            // Any type other than "inst" is checked as video.
            boolean available = type.equals("inst") ? plugin.isInstAdAvaliable() : plugin.isVideoAdAvaliable();
            // Example: A (priority 5, not available), B (2, available), C (9, available): A is
            // taken first, B replaces it by being available, C replaces B on priority; an equal
            // priority never replaces, because the comparison is strict.
            if (best == null || (available && !bestAvailable)
                    || (available == bestAvailable && plugin.getPriority(type) > best.getPriority(type))) {
                best = plugin;
                bestAvailable = available;
            }
        }
        // best is null only when the plugin list is empty.
        if (best != null)
            best.showAd(activity, type);
        else if (adListener != null)
            adListener.onShowFailed("fail", "no ad plugin");
    }

    public void showTestPanel(final Activity activity){
        StringBuilder text = new StringBuilder();
        // Readiness is read once, when the panel opens, and the text does not refresh after a
        // show.
        for (IGameworksADTemplate plugin : plugins) {
            text.append(plugin.getPluginName()).append(' ').append(plugin.getVersionCode())
                    .append("\ninst: ").append(plugin.isInstAdAvaliable() ? "ready" : "not ready")
                    .append("\nvideo: ").append(plugin.isVideoAdAvaliable() ? "ready" : "not ready").append('\n');
        }
        // Either button runs the normal show path with the panel's activity.
        new AlertDialog.Builder(activity)
                .setTitle("GameWorks AD test panel")
                .setMessage(plugins.isEmpty() ? "No ad plugin" : text)
                .setPositiveButton("Interstitial", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showInterstitialAd(activity);
                    }
                })
                .setNegativeButton("Video", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showVideoAd(activity);
                    }
                })
                .show();
    }

    /**
     * Lifecycle calls are forwarded as they are, and with no plugins they do nothing.
     */
    public void onActivityStart(Activity activity){
        for (IGameworksADTemplate plugin : plugins)
            plugin.onActivityStart(activity);
    }

    public void onActivityStop(Activity activity){
        for (IGameworksADTemplate plugin : plugins)
            plugin.onActivityStop(activity);
    }

    public void onActivityPause(Activity activity){
        for (IGameworksADTemplate plugin : plugins)
            plugin.onActivityPause(activity);
    }

    public void onActivityResume(Activity activity){
        for (IGameworksADTemplate plugin : plugins)
            plugin.onActivityResume(activity);
    }

    public void onActivityDestroy(Activity activity){
        for (IGameworksADTemplate plugin : plugins)
            plugin.onActivityDestroy(activity);
    }
}
