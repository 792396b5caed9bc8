package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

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
        shadowOf(Looper.getMainLooper()).idleFor(185 + 95, TimeUnit.SECONDS);
        JSBridge.playOppoVideo();
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        System.out.println("splash finished: " + splash.isFinishing());
        ViewGroup content = main.findViewById(android.R.id.content);
        System.out.println("content frame views: " + content.getChildCount());
    }
}
