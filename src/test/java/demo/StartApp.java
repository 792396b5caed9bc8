package demo;

import static demo.AppTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sdk.maneger.SplashDetailsLandscapeActivity;

/**
 * The start command (see README): Robolectric hosts the app as Android would. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SplashDetailsLandscapeActivity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The splash, the first rotation turn at 185 s (banner) and the next one (interstitial).
        idle(185 + 95);
        JSBridge.playOppoVideo();
        idle(10);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        System.out.println("splash finished: " + splash.isFinishing());
        ViewGroup content = main.findViewById(android.R.id.content);
        System.out.println("content frame views: " + content.getChildCount());
    }
}
