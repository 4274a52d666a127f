/*
 * GWADManager hands it to every plugin, including plugins created after it is set.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

/**
 * The game's listener for rewards earned by watching an ad.
 */
public interface IGameworksADRewardListener {
    void onADRewardSuccess(String msg);
}
