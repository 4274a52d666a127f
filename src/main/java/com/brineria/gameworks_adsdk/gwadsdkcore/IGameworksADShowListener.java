/*
 * GWADManager passes it to every plugin and itself calls onShowFailed with code "fail" when it has
 * no plugin.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

/**
 * The game's listener for ad shows.
 */
public interface IGameworksADShowListener {
    void onShowSuccess(String msg);

    void onShowFailed(String code, String msg);

    void onADClick(String msg);

    void onADClose(String msg);
}
