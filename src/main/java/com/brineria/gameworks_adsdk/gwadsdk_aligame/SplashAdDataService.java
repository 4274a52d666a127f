/*
 * A bound service used in-process: LocalBinder hands clients the service object itself, so the
 * plugin side and the splash page share one stored request and one callback. The callback and
 * request must be set before the page connects; the page's result is written into that same
 * request and passed to the callback.
 */
package com.brineria.gameworks_adsdk.gwadsdk_aligame;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Carries a splash ad request from GWADSDK_aligame to SplashAdContentActivity, and the page's
 * result back to the bound callback.
 */
public class SplashAdDataService extends Service {

    public interface SplashAdCallback {
        void handleSplashAdMsg(SplashAdData splashAdData);
    }

    public class LocalBinder extends Binder {
        public SplashAdDataService getService(){
            return SplashAdDataService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private SplashAdCallback mCallback = null;
    private SplashAdData mSplashAdData = null;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void bindMasterActivity(SplashAdCallback callback){
        mCallback = callback;
    }

    /**
     * Replaces any earlier request; pass -1 as retCode, since the page shows only a request whose
     * retCode is -1.
     */
    public void setSplashAdProperty(String appid, String slotid, int slottype, int retCode){
        mSplashAdData = new SplashAdData();
        mSplashAdData.appId = appid;
        mSplashAdData.slotId = slotid;
        mSplashAdData.splashSlotType = slottype;
        mSplashAdData.retCode = retCode;
    }

    // The stored request; its retCode is -1 until the page reports a result.
    public SplashAdData getSplashAdData(){
        return mSplashAdData;
    }

    // Called by the splash page; with no request stored the result carries no slot type.
    public void reportSplashAdResult(int retCode){
        // The stored object itself is updated, so its retCode stays 0 or 1 afterwards and a page
        // opened again without a new setSplashAdProperty fails.
        SplashAdData data = mSplashAdData != null ? mSplashAdData : new SplashAdData();
        data.retCode = retCode;
        if (mCallback != null)
            mCallback.handleSplashAdMsg(data);
    }
}
