/*
 * Binds to SplashAdDataService on create and, once connected, hands the stored request and the
 * page's container view to the NGA SDK as a splash load. The SDK's callbacks drive the rest:
 * onShowAd reports success to the service, onErrorAd reports failure and finishes, and onCloseAd
 * only finishes. Results go back through the service's callback, not through an activity result.
 */
package com.brineria.gameworks_adsdk.gwadsdk_aligame;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.ViewGroup;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGASplashListener;
import cn.sirius.nga.properties.NGASplashProperties;
import cn.sirius.nga.properties.NGAdController;

import com.brineria.gameworks_adsdk.utils.GLog;

/**
 * 闪屏广告页面
 * Shows the splash ad stored in SplashAdDataService and reports retCode 0 when it shows, 1 when
 * it fails or no request is stored. The page finishes when the ad closes or fails.
 */
public class SplashAdContentActivity extends Activity implements ServiceConnection, NGASplashListener {

    private SplashAdDataService mSplashAdDataService = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aligame_splash_acitivty_layout);
        // The ad load waits for onServiceConnected, since the request lives in the service;
        // BIND_AUTO_CREATE creates the service if it is not running.
        bindService(new Intent(this, SplashAdDataService.class), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Pairs the bind from onCreate and runs on every finish path, including the early error in
        // onServiceConnected.
        unbindService(this);
        super.onDestroy();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mSplashAdDataService = ((SplashAdDataService.LocalBinder) service).getService();
        SplashAdData data = mSplashAdDataService.getSplashAdData();
        // A request whose retCode is no longer -1 was already reported, for example 0 after an
        // earlier page showed it, so it counts as missing until the service stores a new request.
        if (data == null || data.retCode != -1) {
            onErrorAd(1, "no splash ad request");
            return;
        }
        NGASplashProperties properties = new NGASplashProperties(this, data.appId, data.slotId,
                (ViewGroup) findViewById(R.id.aligame_splash_ad_container_layout));
        properties.setListener(this);
        NGASDKFactory.getNGASDK().loadAd(properties);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mSplashAdDataService = null;
    }

    @Override
    public void onShowAd() {
        GLog.Log("SplashAdContentActivity - onShowAd");
        // The reference is null after a disconnect, and the result is then dropped.
        if (mSplashAdDataService != null)
            mSplashAdDataService.reportSplashAdResult(0);
    }

    @Override
    public void onCloseAd() {
        GLog.Log("SplashAdContentActivity - onCloseAd");
        // Closing reports nothing, since success was already reported in onShowAd.
        finish();
    }

    @Override
    public void onErrorAd(int code, String msg) {
        GLog.Log("SplashAdContentActivity - onErrorAd:" + msg);
        if (mSplashAdDataService != null)
            mSplashAdDataService.reportSplashAdResult(1);
        finish();
    }

    @Override
    public void onRequestAd() {
    }

    @Override
    public <T extends NGAdController> void onReadyAd(T controller) {
    }

    @Override
    public void onClickAd() {
    }
}
