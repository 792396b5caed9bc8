/*
 * Tests of the sdk.maneger classes against the vivo stubs: sendAds dispatch by type number, the
 * link intents, the package check, and the banner, interstitial and splash flows. setUp builds
 * MainActivity, which starts the splash, and keeps that intent so splash() can launch the activity
 * with it. The stubs deliver their callbacks through main-looper posts, so most tests call idle
 * before they assert.
 */
package sdk.maneger;

import static demo.AppTest.idle;
import static demo.AppTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jl.ccfc.vivo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import demo.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity main;
    private Intent splashIntent;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taking the splash intent here also empties the started-activity queue. Later checks then
        // see only the activities that a test starts.
        splashIntent = shadowOf(main).getNextStartedActivity();
    }

    /**
     * idle(1) runs the stub's posted load. By return the splash view is in place or the failure
     * has arrived, and the stub's 5 s timer has started.
     */
    private ActivityController<SplashDetailsLandscapeActivity> splash() {
        ActivityController<SplashDetailsLandscapeActivity> controller =
                Robolectric.buildActivity(SplashDetailsLandscapeActivity.class, splashIntent).setup();
        idle(1);
        return controller;
    }

    /**
     * Requests are queued and run on the handler during idle(1). Types 1 and 3 log to their own
     * tags. Types 4 and 6 each start an ACTION_VIEW intent, one with a tbopen link and one with a
     * market link.
     */
    @Test
    public void queuedRequestsEachRunTheirOwnType() {
        AdsManager.sendAds(1, 0);
        AdsManager.sendAds(3, 0);
        AdsManager.sendAds(4, 0);
        AdsManager.sendAds(6, 0);
        idle(1);
        assertEquals(List.of("1"), logs("oppenCLOSE_BANNER"));
        assertEquals(List.of("1"), logs("oppenADS_VIDEO"));
        // The latest started activity comes first.
        Intent tbopen = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tbopen.getAction());
        assertTrue(tbopen.getDataString().startsWith("tbopen://m.taobao.com/"));
        Intent fiveStar = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fiveStar.getAction());
        assertEquals("market://details?id=com.jl.ccfc.vivo", fiveStar.getDataString());
        // Only the two link intents were started by this test.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void linksWithoutHandlingAppDoNotStopLaterRequests() {
        // With this set, Robolectric makes startActivity throw when no activity resolves an
        // intent, as on a device without the app. The type 1 request queued after both links must
        // still run.
        shadowOf(main.getApplication()).checkActivities(true);
        AdsManager.sendAds(4, 0);
        AdsManager.sendAds(6, 0);
        AdsManager.sendAds(1, 0);
        idle(1);
        assertEquals(List.of("1"), logs("oppenCLOSE_BANNER"));
    }

    @Test
    public void typeOutsideRangeThrows() {
        // Type 7 fails in the call itself, before anything is queued, with an array index error.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AdsManager.sendAds(7, 0));
    }

    @Test
    public void isPkgInstalledOnlyForInstalledPackage() {
        // The app's own package counts as installed; an unknown name does not.
        assertTrue(AdsManager.isPkgInstalled(main, main.getPackageName()));
        assertFalse(AdsManager.isPkgInstalled(main, "com.example.missing"));
    }

    @Test
    public void showBannerReplacesBannerAtBottomCentre() {
        ViewGroup content = main.findViewById(android.R.id.content);
        // The second call leaves one child, so a new banner replaces the old one instead of
        // stacking.
        BannerAdActivity.showBanner();
        idle(1);
        BannerAdActivity.showBanner();
        idle(1);
        assertEquals(1, content.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);
    }

    @Test
    public void interstitialShowsWhenReady() {
        InterstialActivity.show();
        idle(1);
        // The load uses the default id, and readiness comes before the show.
        assertEquals(List.of("interstitial loadAd YOUR_INTERSTITIAL_POSITION_ID"), logs("VivoAd"));
        assertEquals(List.of("onAdReady-----", "onAdShow-----"), logs("2023--Interstia"));
    }

    @Test
    public void videoInterstitialShowsWhenReady() {
        // This class has its own default id but logs under the same interstitial tag.
        VideoInterstitialAd.show();
        idle(1);
        assertEquals(List.of("interstitial loadAd YOUR_INTERSTITIAL_VIDEO_POSITION_ID"), logs("VivoAd"));
        assertEquals(List.of("onAdReady-----", "onAdShow-----"), logs("2023--Interstia"));
    }

    @Test
    public void splashFillsContainerAndFinishesOnTimeOver() {
        SplashDetailsLandscapeActivity activity = splash().get();
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.splash_container)).getChildCount());
        // A back press does not end the splash. Only the stub's 5000 ms timer, started during
        // splash(), finishes it after idle(5).
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        idle(5);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashFinishesOnSkip() {
        SplashDetailsLandscapeActivity activity = splash().get();
        ((FrameLayout) activity.findViewById(R.id.splash_container)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashFinishesOnFailedLoad() {
        // With an empty id, the stub posts onAdFailed, which splash()'s idle(1) delivers.
        main.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("splash_position_id", "").commit();
        assertTrue(splash().get().isFinishing());
    }

    @Test
    public void splashFinishesOnReturnFromBackground() {
        // Pausing alone keeps the splash; the resume after it finishes the activity.
        ActivityController<SplashDetailsLandscapeActivity> controller = splash().pause();
        assertFalse(controller.get().isFinishing());
        controller.resume();
        assertTrue(controller.get().isFinishing());
    }
}
