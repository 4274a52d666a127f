/*
 * Shared by the service, the splash page and the callback; the page shows a request only while its
 * retCode is -1.
 */
package com.brineria.gameworks_adsdk.gwadsdk_aligame;

/**
 * One splash ad request and its result.
 * retCode: -1 no result yet, 0 success, 1 failure; slot type: 9001 inst, 9000 video
 */
public class SplashAdData {
    public String appId;
    public String slotId;
    public int splashSlotType;
    public int retCode = -1;
}
