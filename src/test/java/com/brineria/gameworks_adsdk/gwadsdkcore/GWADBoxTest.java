/*
 * Runs the ad system end to end under Robolectric, through GWADBox, the example host and the NGA
 * classes. Each test starts a host, lets the posted loads finish, calls the show entry points and
 * compares the host's events and the log under GLog.TAG. Several tests replace the config after
 * start to steer the plugin onto failure or splash paths.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.brineria.gameworks_adsdk.data.GWADLocalData;
import com.brineria.gameworks_adsdk.example.ExampleHostActivity;
import com.brineria.gameworks_adsdk.gwadsdk_aligame.R;
import com.brineria.gameworks_adsdk.gwadsdk_aligame.SplashAdContentActivity;
import com.brineria.gameworks_adsdk.gwadsdk_aligame.SplashAdDataService;
import com.brineria.gameworks_adsdk.utils.GLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GWADBoxTest {
    /**
     * The inst slot id fills %s; with both splash flags true the tests expect shows to open
     * SplashAdContentActivity, and replacing every "true" by "false" turns that off.
     */
    private static final String SPLASH_CONFIG = "{\"aligame.appid\": \"1000001\", \"aligame.inst_id\": \"%s\", "
            + "\"aligame.video_id\": \"2000002\", \"aligame.is_inst_ad_splash\": true, \"aligame.is_video_ad_splash\": true}";

    /** A host whose assets hold no GWADAppConfig.json. */
    public static class NoConfigHost extends ExampleHostActivity {
        @Override
        public AssetManager getAssets() {
            // The system assets hold no GWADAppConfig.json, so opening it throws and initialize
            // returns before creating any plugin.
            return Resources.getSystem().getAssets();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The core keeps static state; each test starts as a new process would.
        setStatic(GWADManager.class, "instance", null);
        setStatic(GLog.class, "debugOutput", false);
        // Android's part: the bound service is created by the system.
        SplashAdDataService service = Robolectric.setupService(SplashAdDataService.class);
        // Every bindService for that component then connects to this one binder, so the plugin
        // side and the splash page share one service, callback and stored request.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SplashAdDataService.class), service.onBind(null));
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static ExampleHostActivity startHost() throws InterruptedException {
        ExampleHostActivity host = Robolectric.buildActivity(ExampleHostActivity.class).setup().get();
        waitForLoads();
        return host;
    }

    /** The loads are posted from worker threads: let them post, then run the looper past them. */
    private static void waitForLoads() throws InterruptedException {
        // Ten rounds give about 200 ms of real time for the workers to post and 10 s of looper
        // time to run what they posted.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private ActivityController<SplashAdContentActivity> openSplashPage() {
        // Building the page with that intent runs onCreate, whose bind leads to the splash load.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashAdContentActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashAdContentActivity.class, intent).setup();
    }

    @Test
    public void interstitialShowsClosesAndReloadsWithoutReward() throws Exception {
        ExampleHostActivity host = startHost();
        GWADBox.showInterstitialAd(host);
        // The second show runs without waiting, so the reload after the first close is expected to
        // be ready at once; an interstitial pays no reward.
        GWADBox.showInterstitialAd(host);
        assertEquals(List.of("show", "close", "show", "close"), host.events);
    }

    @Test
    public void videoWatchedToItsEndPaysOneReward() throws Exception {
        ExampleHostActivity host = startHost();
        GWADBox.showVideoAd(host);
        assertEquals(List.of("show", "reward", "close"), host.events);
    }

    @Test
    public void showBeforeLoadReportsNotReadyAndLogsNothingWithoutDebugOutput() {
        // Without waitForLoads the posted loads have not run, so both shows find nothing ready,
        // and with debug output off nothing may be logged under the tag.
        ExampleHostActivity host = Robolectric.buildActivity(ExampleHostActivity.class).setup().get();
        GWADBox.showInterstitialAd(host);
        GWADBox.showVideoAd(host);
        assertEquals(List.of("failed: aligame inst ad not ready", "failed: aligame video ad not ready"), host.events);
        assertTrue(ShadowLog.getLogsForTag(GLog.TAG).isEmpty());
    }

    @Test
    public void missingConfigLogsErrorAndShowFails() {
        ExampleHostActivity host = Robolectric.buildActivity(NoConfigHost.class).setup().get();
        // LogError writes even with debug output off, so the config failure is logged; with no
        // plugin created, the show fails with "no ad plugin".
        assertTrue(ShadowLog.getLogsForTag(GLog.TAG).get(0).msg.contains("[GWADAppConfig.json] not exists"));
        GWADBox.showInterstitialAd(host);
        assertEquals(List.of("failed: no ad plugin"), host.events);
    }

    @Test
    public void debugOutputLogsAndTurnsOnSdkDebugMode() throws Exception {
        // Called before the host starts, so testMode is already set when initialize creates the
        // plugin and calls enableTestMode on it.
        GWADBox.enableDebugOutput();
        startHost();
        assertTrue(ShadowLog.getLogsForTag(GLog.TAG).stream().anyMatch(l -> l.msg.equals("Current DebugMode : true")));
    }

    @Test
    public void failedLoadIsRetriedSixTimes() throws Exception {
        GWADBox.enableDebugOutput();
        ExampleHostActivity host = startHost();
        // Debug output makes the load errors visible in the log; the new config leaves inst_id
        // empty and both splash flags false, so the first show still uses the ad loaded before,
        // and every reload after its close gets an empty slot id.
        GWADLocalData.GetInstance().loadConfig(String.format(SPLASH_CONFIG, "").replace("true", "false"));
        GWADBox.showInterstitialAd(host); // closes, then every reload fails
        long errors = ShadowLog.getLogsForTag(GLog.TAG).stream()
                .filter(l -> l.msg.startsWith("GWADSDK_aligame::NGAInsertListener - onErrorAd")).count();
        // Seven errors: the first reload plus six retries; no ad is left loaded, so the next show
        // reports not ready.
        assertEquals(7, errors);
        GWADBox.showInterstitialAd(host);
        assertEquals(List.of("show", "close", "failed: aligame inst ad not ready"), host.events);
    }

    @Test
    public void destroyDropsAdsAndUnbindsService() throws Exception {
        ActivityController<ExampleHostActivity> controller = Robolectric.buildActivity(ExampleHostActivity.class).setup();
        waitForLoads();
        // After destroy the shows are expected to produce no event at all, not even a failure, and
        // exactly one service connection is expected to be unbound.
        controller.pause().stop().destroy();
        ExampleHostActivity host = controller.get();
        GWADBox.showInterstitialAd(host);
        GWADBox.showVideoAd(host);
        assertEquals(List.of(), host.events);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void splashPagesShowPlaceholderAdAndFinishAfterClose() throws Exception {
        ExampleHostActivity host = startHost();
        // With a non-empty inst slot, both show types open the splash page, whose ad puts one view
        // into the container and reports "show" through the service callback.
        GWADLocalData.GetInstance().loadConfig(String.format(SPLASH_CONFIG, "2000001"));
        for (Runnable show : List.<Runnable>of(() -> GWADBox.showInterstitialAd(host), () -> GWADBox.showVideoAd(host))) {
            host.events.clear();
            show.run();
            SplashAdContentActivity page = openSplashPage().get();
            ViewGroup container = page.findViewById(R.id.aligame_splash_ad_container_layout);
            assertEquals(1, container.getChildCount());
            assertEquals(List.of("show"), host.events);
            // Four seconds of looper time pass NGASplashProperties' 3000 ms countdown, whose
            // onCloseAd finishes the page.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void splashWithEmptySlotIdFails() throws Exception {
        ExampleHostActivity host = startHost();
        GWADLocalData.GetInstance().loadConfig(String.format(SPLASH_CONFIG, ""));
        // NGASDK's loadAd answers the empty slot id with onErrorAd, so the page reports 1 and
        // finishes at once, and the host hears "failed: error".
        GWADBox.showInterstitialAd(host);
        assertTrue(openSplashPage().get().isFinishing());
        assertEquals(List.of("failed: error"), host.events);
    }

    @Test
    public void testPanelListsPluginsAndShowsAds() throws Exception {
        // This host's initialize fails, leaving the shared manager without plugins; startHost
        // below runs initialize again on the same manager and adds the plugin.
        GWADBox.showTestPanel(Robolectric.buildActivity(NoConfigHost.class).setup().get());
        assertEquals("No ad plugin", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ExampleHostActivity host = startHost();
        // Positive shows an interstitial and negative a video, giving show and close, then show,
        // reward and close.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            GWADBox.showTestPanel(host);
            AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("aligame 1.0.0a1\ninst: ready\nvideo: ready\n", shadowOf(panel).getMessage().toString());
            panel.getButton(button).performClick();
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(List.of("show", "close", "show", "reward", "close"), host.events);
    }
}
