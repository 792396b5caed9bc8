/*
 * Shows a unified banner ad at the bottom of MainActivity's content view. The static showBanner
 * works only on the shared static fields. It destroys any earlier banner ad, builds AdParams from
 * the SettingSp position id with a 30 s refresh interval, and loads a new ad. That ad's onAdReady
 * swaps the previous banner view for the new one in the content frame. An instance of this
 * activity only releases the shared ad when it is destroyed.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.MainActivity;

import util.SettingSp;

public class BannerAdActivity extends Activity implements View.OnClickListener {
    public static UnifiedVivoBannerAd mVivoBannerAd;
    private static View adView;
    private static ViewGroup mContainer;
    private static FrameLayout mFrameLayout;
    private static AdParams adParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public static void showBanner() {
        Log.d("2023---------", "showBanner-----");
        // The earlier ad object is destroyed before a new one replaces the static reference, so
        // only the newest banner ad stays alive.
        if (mVivoBannerAd != null) {
            mVivoBannerAd.destroy();
        }
        Log.d("2023---------", "3333-----");

        // The position id is read on every call, so a changed stored value takes effect on the
        // next showBanner.
        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance().getStringValue("banner_position_id", "YOUR_BANNER_POSITION_ID"));
        builder.setWxAppid("开发者自己的微信appid");
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();

        // android.R.id.content is the activity's content FrameLayout, so the banner overlays the
        // game view instead of reflowing it.
        mFrameLayout = MainActivity.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        mVivoBannerAd = new UnifiedVivoBannerAd(MainActivity.activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {
                //广告展示回调。请不要在此回调中进行自动跳转以及开启倒计时关闭的逻辑，避免误点击发生。
                Log.d("2023---------", "onAdShow-----");
            }
            @Override
            public void onAdFailed(VivoAdError adError) {
                Log.d("2023---------", "onAdFailed-----" + adError.toString());
            }


            @Override
            public void onAdReady(View view) {
                Log.d("2023---------", "onAdReady-----");
                // adView and mFrameLayout are static and outlive each showBanner call, so the view
                // from the previous ad can still be found and removed here.
                if (adView != null) {
                    mFrameLayout.removeView(adView);
                }
                adView = view;
                if (adView != null) {
                    //非信息流模板需要自己控制位置大小，开发者根据实际情况可修改LayoutParams的值
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                    // The earlier banner view was removed above, so only the latest one shows.
                    mFrameLayout.addView(adView, params);
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                Log.d("2023---------", "onAdClose-----");
            }
        });
        mVivoBannerAd.loadAd();

    }

    private void displayAD() {
    }

    public void onClick(View v) {

    }

    // 释放广告
    private void closeAD() {
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
        if (mVivoBannerAd != null) {
            mVivoBannerAd.destroy();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // closeAD runs after super.onDestroy. It destroys the static banner ad, which is the same
        // one showBanner created for MainActivity.
        closeAD();
    }

}
