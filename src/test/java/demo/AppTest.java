/*
 * Robolectric tests that drive the app from MainActivity's start: the timed ad rotation, settings
 * that replace default position ids, and the answer the JS bridge sends back for a video. Each
 * test builds a fresh MainActivity, whose onCreate sets the static activity and runs
 * AdsManager.adsInit. Time moves only when a test advances the paused main looper with idle, which
 * runs the stubs' posted and delayed callbacks. Results are read from logcat through ShadowLog,
 * from the content frame's children and from the latest toast.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import sdk.maneger.AdsManager;
import sdk.maneger.InterstialActivity;
import sdk.maneger.SplashDetailsLandscapeActivity;
import sdk.maneger.VideoActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Both statics are set before buildActivity, because onCreate calls AdsManager.adsInit
        // during setup().
        AdsManager.isShowBanner = true;
        // The rotation test expects the interstitial 90 s after the banner, the same span as these
        // 90000 ms.
        AdsManager.jshitime = 90000;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs every main-looper task due within the span, so idle(10) covers a stub's posted load and
     * the reward stub's 5000 ms video.
     */
    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /**
     * Keeps logcat order, so tests can compare exact callback sequences.
     */
    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * This is the same "settings" file that SettingSp reads. commit writes synchronously, so the
     * next call already sees the value.
     */
    private SharedPreferences.Editor settings() {
        return main.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
    }

    @Test
    public void startOpensSplashWithAdsReady() {
        assertSame(main, MainActivity.activity);
        assertNotNull(AdsManager.handler);
        assertEquals(SplashDetailsLandscapeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The banner must be absent after 184 s and present at 185 s, with no interstitial yet. Then
     * 90 s later, at 275 s, the interstitial logs ready and then show.
     */
    @Test
    public void rotationShowsBannerAt185sThenInterstitial() {
        ViewGroup content = main.findViewById(android.R.id.content);
        idle(184);
        assertEquals(0, content.getChildCount());
        idle(1);
        assertEquals(1, content.getChildCount());
        assertTrue(logs("2023--Interstia").isEmpty());
        idle(90);
        assertEquals(List.of("onAdReady-----", "onAdShow-----"), logs("2023--Interstia"));
    }

    @Test
    public void storedPositionIdTakesPlaceOfDefault() {
        // Without a stored value, the default id named by the caller is used. The second show sees
        // the new value, so the id is read again on each call.
        InterstialActivity.show();
        assertEquals("YOUR_INTERSTITIAL_POSITION_ID", InterstialActivity.imageAdParams.positionId);
        settings().putString("interstitial_position_id", "stored-id").commit();
        InterstialActivity.show();
        assertEquals("stored-id", InterstialActivity.imageAdParams.positionId);
    }

    @Test
    public void playOppoVideoAnswersJsWithReward() {
        // Ten seconds cover the posted load and the stub's 5 s video, which ends with
        // onRewardVerify.
        JSBridge.playOppoVideo();
        idle(10);
        assertEquals(List.of("demo.JSBridge.playOppoVideo <- videoReward"), logs("LayaJS"));
    }

    @Test
    public void failedVideoLoadGivesToastAndNoReward() {
        // An empty id makes the stub's loadAd report onAdFailed. The JS side gets noReward instead
        // of a reward.
        settings().putString("video_position_id", "").commit();
        JSBridge.playOppoVideo();
        idle(10);
        assertEquals("广告加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("demo.JSBridge.playOppoVideo <- noReward"), logs("LayaJS"));
    }

    @Test
    public void showVidShowsLoadedAdOnce() {
        // The load alone already produces one JS callback.
        VideoActivity.loadVideo();
        idle(10);
        assertEquals(1, logs("LayaJS").size());
        // Two showVid calls add only one more callback, so a loaded video is shown once.
        VideoActivity.showVid();
        VideoActivity.showVid();
        idle(10);
        assertEquals(2, logs("LayaJS").size());
    }
}
