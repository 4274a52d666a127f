/*
 * Shows the wiring a game activity needs: listeners and initialize in onCreate, and each lifecycle
 * step forwarded to GWADBox. Every listener call appends one short word, or "failed: " plus the
 * message, to events, so tests can compare the exact order of ad events.
 */
package com.brineria.gameworks_adsdk.example;

import android.app.Activity;
import android.os.Bundle;

import com.brineria.gameworks_adsdk.gwadsdkcore.GWADBox;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADRewardListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADShowListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Example host: the game's part. It sets the listeners, initializes the ad system and forwards
 * its lifecycle to GWADBox; the events it hears are kept in {@link #events}.
 */
public class ExampleHostActivity extends Activity implements IGameworksADShowListener, IGameworksADRewardListener {
    /**
     * Public and never cleared by the host; tests clear it themselves between shows.
     */
    public final List<String> events = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GWADBox.setAdListener(this);
        GWADBox.setRewardListener(this);
        GWADBox.initialize(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start and resume are forwarded after super, and pause, stop and destroy before it,
        // mirroring the Activity's own order.
        GWADBox.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GWADBox.onResume(this);
    }

    @Override
    protected void onPause() {
        GWADBox.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        GWADBox.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        GWADBox.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onShowSuccess(String msg) { events.add("show"); }

    /**
     * Only the message is kept and the code is dropped, so tests see, for example, "failed: no ad
     * plugin".
     */
    @Override
    public void onShowFailed(String code, String msg) { events.add("failed: " + msg); }

    @Override
    public void onADClick(String msg) { events.add("click"); }

    @Override
    public void onADClose(String msg) { events.add("close"); }

    @Override
    public void onADRewardSuccess(String msg) { events.add("reward"); }
}
