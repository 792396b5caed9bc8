/*
 * Shows a landscape splash ad while this activity is in front, then closes it. onCreate sets the
 * layout, builds AdParams from SettingSp (position id, fetch timeout, floor price 15) and starts
 * loading. splashAdListener places the ready ad view in the splash container. Skip, time over,
 * load failure and a return from the background all end in goToMainActivity, which finishes this
 * activity. The back key is ignored in the meantime.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jl.ccfc.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import util.SettingSp;

public class SplashDetailsLandscapeActivity extends Activity {
    /**
     * Set to the latest created instance in onCreate and not cleared here.
     */
    public static SplashDetailsLandscapeActivity activity = null;
    private static final String TAG = "SplashDetailsLandscapeActivity";

    /**
     * Set on the first onPause and never cleared, so coming back to this activity after leaving it
     * finishes the activity instead of waiting for the ad.
     */
    private boolean isForceMain = false;
    private FrameLayout mSplashContainer;
    public static View adView;
    private AdParams adParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);

        initLandscapeParams();
        // splashAdListener is a field initializer, so it already exists when onCreate passes it
        // here.
        UnifiedVivoSplashAd unifiedVivoSplashAd = new UnifiedVivoSplashAd(activity, splashAdListener, adParams);
        unifiedVivoSplashAd.loadAd();
    }
    private void initLandscapeParams() {
        String AdPositionId = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        //设置开屏广告超时时间
        AdParams.Builder builder = new AdParams.Builder(AdPositionId);
        // Fetch timeout comes from the stored splash_ad_time, or 3 when nothing is stored.
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));
        builder.setWxAppid("开发者自己的微信appid");
        //横版开屏
        builder.setSplashOrientation(2);
        //广告底价设置
        builder.setFloorPrice(15);
        adParams = builder.build();
    }
    //广告交互监听器
    private UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdReady(View view) {
            adView = view;

            if (adView != null) {
                mSplashContainer.setVisibility(View.VISIBLE);
                // Clearing first keeps only the newest ad view in the container.
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(adView);
            }
        }

        @Override
        public void onAdShow() {

            //广告展示
        }

        @Override
        public void onAdSkip() {
            //广告跳过
            goToMainActivity();
        }

        @Override
        public void onAdClick() {
            //广告点击
        }

        @Override
        public void onAdTimeOver() {
            //广告播放结束
            goToMainActivity();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            //广告加载失败
            goToMainActivity();
        }
    };
    protected void loadAd() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Any pause arms the finish-on-return check in onResume, including one caused by another
        // activity opening on top.
        isForceMain = true;
    }

    @Override
    public void onBackPressed() {
        // 开屏期间屏蔽返回键
    }

    private void goToMainActivity() {
        finish();
    }

}
