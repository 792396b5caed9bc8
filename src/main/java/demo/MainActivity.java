package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sdk.maneger.AdsManager;
import sdk.maneger.SplashDetailsLandscapeActivity;

/**
 * Launcher activity. The ad classes show over it through the static activity field.
 */
public class MainActivity extends Activity {
    public static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adsInit reads this field, so it is set first.
        activity = this;
        AdsManager.adsInit();
        startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
    }
}
