/*
 * Connects the game's ad layer to the NGA ad SDK for interstitial ("inst") and rewarded video ads.
 * initComponents stores the activity, binds SplashAdDataService, creates both listeners and
 * initializes the SDK; on success reloadAd schedules delayed loads. NGA listener callbacks keep
 * the availability flags, controllers and retry counter up to date and forward events to the
 * preload, show and reward listeners. When a local property marks an ad type as splash, loading is
 * skipped for that type and showing launches SplashAdContentActivity instead; the result comes
 * back through the bound service into handleSplashAdMsg.
 */
package com.brineria.gameworks_adsdk.gwadsdk_aligame;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.brineria.gameworks_adsdk.data.GWADLocalData;
import com.brineria.gameworks_adsdk.gwadsdkcore.BaseGameworksAdTemplate;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADPreloadListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADRewardListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADShowListener;
import com.brineria.gameworks_adsdk.gwadsdkcore.IGameworksADTemplate;
import com.brineria.gameworks_adsdk.utils.GLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Aligame 渠道广告SDK中间件
 * 插屏广告和视频广告可按本地配置改用闪屏广告页面展示
 */
public class GWADSDK_aligame extends BaseGameworksAdTemplate implements IGameworksADTemplate, SplashAdDataService.SplashAdCallback
{
    /**
     * Returned by getPluginName, which is the key passed to getAppid, the scene-ID getters and the
     * priority getters.
     */
    public static final String ADSRV_MARK = "aligame";
    public static final String ADSRV_VERSION = "1.0.0a1";

    /**
     * Set by initComponents and then used by the listener callbacks for reloads, by the splash
     * launch and by the service unbind.
     */
    Activity currentActivity = null;

    private IGameworksADPreloadListener preloadListener = null;
    private IGameworksADShowListener showListener = null;
    private IGameworksADRewardListener rewardListener = null;

    private NGAInsertController mInstController;
    private NGAVideoController mVideoController;

    private NGAInsertListener mAdInstListener;
    private NGAVideoListener mAdVideoListener;

    private boolean isTestMode = false;

    /**
     * These flags are true once a controller is ready, or from initComponents onward when the type
     * is in splash mode. onRequestAd clears them.
     */
    private boolean instAdAvaliable = false;
    private boolean videoAdAvaliable = false;

    /**
     * Handler() binds to the Looper of the thread that loads this class. Runnables posted from
     * reloadAd's worker threads therefore run on that Looper's thread.
     */
    private static Handler insthandler = new Handler();
    private static Handler videohandler = new Handler();
    /**
     * A single counter limits error-driven reloads for both ad types. Only the inst onShowAd
     * resets it to 6, so a series of video errors can use up the retries for inst too.
     */
    int retryTimes = 6;

    private final static String INSTSPLASHSCREEN_TAG = "aligame.is_inst_ad_splash";
    private final static String VIDEOSPLASHSCREEN_TAG = "aligame.is_video_ad_splash";

    private SplashAdDataService mSplashAdDataService;
    private SplashAdServiceConnection mSplashAdServiceConnection;

    /**
     * Set when a show starts and cleared by handleSplashAdMsg or by a failed show attempt.
     * onErrorAd uses them to tell a show failure from a load failure.
     */
    boolean inInstAdShowing = false;
    boolean inVideoAdShowing = false;

    /**
     * Only the exact string "true" enables splash mode. A missing property reads as "false".
     */
    private boolean isVideoAdSplash(){
        String res = GWADLocalData.GetInstance().readProperty(VIDEOSPLASHSCREEN_TAG,"false");
        if (res.equals("true")){
            return true;
        }
        return false;
    }

    private boolean isInstAdSplash(){
        String res = GWADLocalData.GetInstance().readProperty(INSTSPLASHSCREEN_TAG,"false");
        if (res.equals("true")){
            return true;
        }
        return false;
    }

    /**
     * onReadyAd saves the controller and onCloseAd drops it, so showInstAd can only show an ad
     * that loaded after the last close.
     */
    private NGAInsertListener createInstListener() {
        return new NGAInsertListener() {
            @Override
            public void onShowAd() {
                GLog.Log("GWADSDK_aligame::NGAInsertListener - onShowAd");
                if (showListener!=null)
                    showListener.onShowSuccess("ok");
                retryTimes = 6;
            }

            @Override
            public void onClickAd() {

                GLog.Log("GWADSDK_aligame::NGAInsertListener - onClickAd");

                if (showListener!=null)
                    showListener.onADClick("onclick");
            }

            @Override
            public void onCloseAd() {
                GLog.Log("GWADSDK_aligame::NGAInsertListener - onCloseAd");

                if (showListener!=null)
                    showListener.onADClose("ok");

                mInstController = null;

                if (currentActivity!=null)
                    reloadInstAd(currentActivity);
            }

            // If the ad was available and showing, this reports a show failure and retries. If it
            // was not available, it reports a preload failure, but retries only when a preload
            // listener is set. If the ad was available but not showing, nothing happens.
            @Override
            public void onErrorAd(int code, String msg) {
                GLog.Log("GWADSDK_aligame::NGAInsertListener - onErrorAd:" + msg);

                if (instAdAvaliable && inInstAdShowing){
                    if (showListener!=null)
                        showListener.onShowFailed("fail", msg);

                    if(retryTimes > 0)
                    {
                        retryTimes = retryTimes - 1;
                        reloadInstAd(currentActivity);
                    }
                }else if (!instAdAvaliable){
                    instAdAvaliable = false;
                    if (preloadListener!=null){
                        preloadListener.onPreloadFailed("fail", msg);

                        if(retryTimes > 0)
                        {
                            retryTimes = retryTimes - 1;
                            reloadInstAd(currentActivity);
                        }
                    }
                }
            }

            @Override
            public void onRequestAd() {
                GLog.Log("GWADSDK_aligame::NGAInsertListener - onRequestAd");
                instAdAvaliable = false;
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T controller) {
                GLog.Log("GWADSDK_aligame::NGAInsertListener - onReadyAd");
                // The SDK passes a generic controller. The cast assumes the callback comes from an
                // insert request made with this listener.
                mInstController = (NGAInsertController) controller;

                instAdAvaliable = true;
                if (preloadListener != null)
                    preloadListener.onInstADLoaded("ready");
            }

        };
    }

    private NGAVideoListener createVideoListener() {
        return new NGAVideoListener() {
            @Override
            public void onCompletedAd() {
                // A video watched to its end pays the reward. Close and reload are handled in
                // onCloseAd.
                GLog.Log("GWADSDK_aligame::NGAVideoListener - onCompletedAd");
                if (rewardListener!=null){
                    rewardListener.onADRewardSuccess("ok");
                }
            }

            @Override
            public void onShowAd() {
                GLog.Log("GWADSDK_aligame::NGAVideoListener - onShowAd");
                if (showListener!=null)
                    showListener.onShowSuccess("ok");
            }

            @Override
            public void onClickAd() {
                GLog.Log("GWADSDK_aligame::NGAVideoListener - onClickAd");
                if (showListener!=null)
                    showListener.onADClick("ok");
            }

            @Override
            public void onCloseAd() {
                GLog.Log("GWADSDK_aligame::NGAVideoListener - onCloseAd");

                if (showListener!=null)
                    showListener.onADClose("ok");

                // Clearing the controller makes showVideoAd report "not ready" until the reload
                // started below calls onReadyAd again.
                mVideoController = null;

                if(currentActivity != null)
                    reloadVideoAd(currentActivity);
            }

            // Unlike the inst listener, a show failure here never triggers a reload. The preload
            // branch also covers the case where the ad was available but not showing.
            @Override
            public void onErrorAd(int code, String msg) {
                GLog.Log("GWADSDK_aligame::NGAVideoListener - onErrorAd :" + msg);
                if (videoAdAvaliable && inVideoAdShowing){
                    if (showListener!=null)
                        showListener.onShowFailed("fail", msg);
                }else{
                    if (preloadListener!=null){
                        preloadListener.onPreloadFailed("fail", msg);
                        videoAdAvaliable = false;
                        if(retryTimes > 0)
                        {
                            retryTimes = retryTimes - 1;
                            reloadVideoAd(currentActivity);
                        }
                    }
                }

            }

            @Override
            public void onRequestAd() {
                GLog.Log("GWADSDK_aligame::NGAVideoListener - onRequestAd");
                videoAdAvaliable = false;
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T controller) {
                GLog.Log("GWADSDK_aligame::NGAVideoListener - onReadyAd");
                mVideoController = (NGAVideoController)controller;
                // No preload-listener call is made here, so callers learn about video readiness
                // only by polling isVideoAdAvaliable.
                videoAdAvaliable = true;
            }

        };
    }

    public GWADSDK_aligame()
    {
    }

    /**
     * A no-op in splash mode, because that content is fetched by SplashAdContentActivity.
     * Otherwise each call starts a new SDK request whose outcome arrives in mAdInstListener.
     */
    public void reloadInstAd(Activity activity)
    {

        if (isInstAdSplash()){
            GLog.Log("Inst Ad is SplashAd content ,skip");
            return;
        }

        NGAInsertProperties properties = new NGAInsertProperties(activity, getAppid(getPluginName()), getInstSceneID(getPluginName()));
        properties.setListener(mAdInstListener);
        NGASDKFactory.getNGASDK().loadAd(properties);
    }

    public void reloadVideoAd(Activity activity)
    {
        if (isVideoAdSplash()){
            GLog.Log("video Ad is SplashAd content ,skip");
            return;
        }
        NGAVideoProperties properties = new NGAVideoProperties(activity, getAppid(getPluginName()), getVideoSceneID(getPluginName()));
        properties.setListener(mAdVideoListener);
        NGASDKFactory.getNGASDK().loadAd(properties);
    }

    @Override
    public void onActivityStart(Activity activity) {
    }

    @Override
    public void onActivityResume(Activity activity) {
    }

    @Override
    public void onActivityPause(Activity activity) {
    }


    @Override
    public void onActivityStop(Activity activity) {
    }

    /**
     * Releases both controllers and unbinds the splash service. The connection is created on the
     * UI thread inside initComponents, so it stays null if initComponents returned early on low
     * priority.
     */
    @Override
    public void onActivityDestroy(Activity activity) {

        if (mVideoController!=null){
            mVideoController.destroyAd();
        }

        if (mInstController!=null){
            mInstController.cancelAd();
        }

        if (mSplashAdServiceConnection!=null){
            currentActivity.unbindService(mSplashAdServiceConnection);
        }
    }

    @Override
    public void initComponents(final Activity activity) {

        currentActivity = activity;
        String appid = getAppid(getPluginName());

        // Both priorities default to 1 through getPriority. For example, inst=1 and video=1 skip
        // all setup, while inst=1 and video=3 continue.
        if (getPriority("inst")<=1 && getPriority("video")<=1){
            GLog.Log("Skip GWADSDK_aligame : low priority");
            return;
        }

        // Binding runs on the UI thread. mSplashAdDataService becomes usable only after
        // onServiceConnected, so a splash show started before then skips setSplashAdProperty.
        this.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSplashAdServiceConnection = new SplashAdServiceConnection();
                currentActivity.bindService(new Intent(currentActivity,SplashAdDataService.class),mSplashAdServiceConnection, Context.BIND_AUTO_CREATE);
            }
        });

        // The listeners must exist before init, because the success callback calls reloadAd, and
        // that passes them into the load properties.
        mAdInstListener = createInstListener();
        mAdVideoListener = createVideoListener();

        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        Map<String, Object> params = new HashMap<>();

        GLog.Log("Current APPID : " + appid);
        GLog.Log("Current DebugMode : " + isTestMode);

        params.put("appId", appid);
        params.put("debugMode", isTestMode);

        ngasdk.init(currentActivity, params, new NGASDK.InitCallback() {
            @Override
            public void success() {
                GLog.Log("GWADSDK_aligame::initComponents - init success");
                reloadAd(currentActivity);
            }

            @Override
            public void fail(Throwable throwable) {
                GLog.Log("GWADSDK_aligame::initComponents - init fail");
            }
        });

        // Splash-mode types count as available at once because nothing is preloaded for them.
        if (isInstAdSplash()){
            instAdAvaliable = true;
        }

        if (isVideoAdSplash()){
            videoAdAvaliable = true;
        }

    }

    @Override
    public boolean isInstAdAvaliable() {
        return instAdAvaliable;
    }

    @Override
    public boolean isVideoAdAvaliable() {
        return videoAdAvaliable;
    }

    // retCode: 0 success, 1/2 failure; slot type: 9001 inst, 9000 video
    @Override
    public void handleSplashAdMsg(SplashAdData splashAdData){

        // Both success and failure clear the showing flag of the matching slot type. A retCode
        // other than 0, 1 or 2 is ignored.
        if (splashAdData.retCode == 0){
            if (splashAdData.splashSlotType == 9001){
                inInstAdShowing = false;
            }else if (splashAdData.splashSlotType == 9000){
                inVideoAdShowing = false;
            }
            if (showListener != null)
                showListener.onShowSuccess("ok");
            return;
        }

        if (splashAdData.retCode == 2 || splashAdData.retCode == 1){
            if (splashAdData.splashSlotType == 9001){
                inInstAdShowing = false;
            }else if (splashAdData.splashSlotType == 9000){
                inVideoAdShowing = false;
            }
            if (showListener != null)
                showListener.onShowFailed("fail", "error");
        }
    }

    /**
     * Marks the slot as showing and then hands the ad parameters to the bound service, if there is
     * one. The content activity is started whether or not the service is bound.
     */
    private void CallSplashAdActivity(String appid, String slotid, int slottype){

        if (slottype == 9001){
            inInstAdShowing = true;
        }else if (slottype == 9000){
            inVideoAdShowing = true;
        }

        if (mSplashAdDataService!=null){
            mSplashAdDataService.setSplashAdProperty(appid, slotid, slottype,-1);
        }

        Intent intent = new Intent(currentActivity,SplashAdContentActivity.class);
        currentActivity.startActivity(intent);
    }

    /**
     * Any type other than "inst" or "video" gets 0.
     */
    @Override
    public int getPriority(String type){
        if (type.equals("inst"))
        {
            return getInstAdPriority(getPluginName(), 1);
        }
        else if (type.equals("video"))
        {
            return getVideoAdPriority(getPluginName(), 1);
        }
        return 0;
    }

    @Override
    public String getVersionCode()
    {
        return ADSRV_VERSION;
    }

    @Override
    public String getPluginName(){
        return ADSRV_MARK;
    }

    @Override
    public void enableTestMode() {
        isTestMode = true;
    }

    @Override
    public void preloadAd(Activity activity, IGameworksADPreloadListener preloadListener)
    {
        this.preloadListener = preloadListener;

        // This threshold is lower than reloadAd's. With inst=1 and video=1 the method still calls
        // reloadAd, which then loads nothing because neither value exceeds 1.
        if (getPriority("inst")<1 && getPriority("video")<1)
            return;

        reloadAd(activity);
    }

    @Override
    public void reloadAd(final Activity activity) {

        // A load is scheduled only for priority above 1. The worker thread only posts to the
        // static handler, so the load itself runs 1500 ms later on that handler's thread. Video
        // uses a 5000 ms delay.
        if (getPriority("inst")>1 ){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    insthandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadInstAd(activity);
                        }
                    }, 1500);
                }
            }).start();

        }

        if (getPriority("video")>1){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    videohandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadVideoAd(activity);
                        }
                    }, 5000);
                }
            }).start();

        }

    }

    /**
     * Any ad type other than "inst" or "video" is ignored without a callback.
     */
    @Override
    public void showAd(Activity activity, String adtype) {
        if (adtype.equals("inst"))
            showInstAd(activity);
        else if (adtype.equals("video"))
            showVideoAd(activity);
    }

    @Override
    public void showInstAd(Activity activity)
    {

        // Splash mode bypasses the controller check entirely, and success or failure is reported
        // later through handleSplashAdMsg.
        if (isInstAdSplash()){
            CallSplashAdActivity(getAppid(getPluginName()),getInstSceneID(getPluginName()),9001);
            return;
        }

        // Both a saved controller and the flag are needed. If either is missing, failure is
        // reported only when a show listener is set.
        if (mInstController!=null && isInstAdAvaliable()) {
            inInstAdShowing = true;
            mInstController.showAd();
        }else if (showListener != null){
            inInstAdShowing = false;
            showListener.onShowFailed("fail", "aligame inst ad not ready");
        }

    }

    @Override
    public void showVideoAd(Activity activity) {

        if(isVideoAdSplash()){
            CallSplashAdActivity(getAppid(getPluginName()), getVideoSceneID(getPluginName()), 9000);
            return;
        }

        if (mVideoController!=null && isVideoAdAvaliable()) {
            inVideoAdShowing = true;
            mVideoController.showAd();
        }else if (showListener != null) {
            inVideoAdShowing = false;
            showListener.onShowFailed("fail", "aligame video ad not ready");
        }
    }

    @Override
    public void setAdListener(IGameworksADShowListener listener) {
        this.showListener = listener;
    }

    @Override
    public void setAdRewardListener(IGameworksADRewardListener listener)
    {
        this.rewardListener = listener;
    }

    /**
     * Gives the ad template a direct reference to the local service and registers it as the splash
     * callback, so handleSplashAdMsg can receive results.
     */
    public class SplashAdServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            GLog.Log("SplashAdServiceConnection->onServiceConnected");

            // The cast works only for a binder from SplashAdDataService running in the same
            // process as its LocalBinder.
            mSplashAdDataService = ((SplashAdDataService.LocalBinder)service).getService();
            mSplashAdDataService.bindMasterActivity(GWADSDK_aligame.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect, CallSplashAdActivity starts the content activity without setting
            // the ad properties.
            mSplashAdDataService = null;
        }
    }
}
