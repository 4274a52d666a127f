/*
 * For each new plugin GWADManager calls, in order, the listener and test-mode setters, then
 * initComponents and preloadAd; showAd and the lifecycle methods come later.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

import android.app.Activity;

/**
 * An ad plugin, as GWADManager drives it. Ad types are "inst" and "video".
 */
public interface IGameworksADTemplate {
    void initComponents(Activity activity);

    void enableTestMode();

    String getPluginName();

    String getVersionCode();

    /**
     * Called with "inst" or "video"; on equal values GWADManager keeps the earlier plugin.
     */
    int getPriority(String type);

    boolean isInstAdAvaliable();

    boolean isVideoAdAvaliable();

    void preloadAd(Activity activity, IGameworksADPreloadListener preloadListener);

    void reloadAd(Activity activity);

    /**
     * May be called when no ad of that type is available; the plugin then reports the failure to
     * its show listener.
     */
    void showAd(Activity activity, String adtype);

    void showInstAd(Activity activity);

    void showVideoAd(Activity activity);

    void setAdListener(IGameworksADShowListener listener);

    void setAdRewardListener(IGameworksADRewardListener listener);

    void onActivityStart(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityStop(Activity activity);

    void onActivityDestroy(Activity activity);
}
