/*
 * GWADManager gives every plugin's preloadAd one shared listener that only logs.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

/**
 * Hears the results of a plugin's ad loads.
 */
public interface IGameworksADPreloadListener {
    void onPreloadFailed(String code, String msg);

    void onInstADLoaded(String msg);
}
