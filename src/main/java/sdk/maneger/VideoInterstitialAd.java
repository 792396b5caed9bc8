/*
 * Works like InterstialActivity.show but for an interstitial video position. It reads the id
 * stored under interstitial_video_position_id, sets a floor price of 10 without calling
 * setWxAppid, and shows the ad in onAdReady. Its static mVivoInterstitialAd and mediaListener are
 * separate from InterstialActivity's. It logs under the same tag and prefix, so log lines from the
 * two classes look alike.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.MainActivity;

import util.SettingSp;

public class VideoInterstitialAd extends Activity {
    /**
     * Same value as InterstialActivity's TAG, so filtering logs by this tag shows events from both
     * classes.
     */
    private static final String TAG = "InterstialActivity";
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    public static AdParams imageAdParams;
    public static AdParams videoAdParams;
    private static FrameLayout mFrameLayout;
    public static boolean isClick = false;
    private static VivoNativeAd mVivoNativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void handlerBidding(int type) {
    }


    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.d(TAG, "onVideoError: " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    public static void show() {
        // Read on every call, so a changed stored id is used by the next show.
        String interstitialPositionId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(interstitialPositionId);
        builder.setFloorPrice(10);  // 设置广告底价
        // Stored in the static videoAdParams and replaced on every call.
        videoAdParams = builder.build();
        // The field is static and each call overwrites it, so the listener shows its own ad, ad[0].
        final UnifiedVivoInterstitialAd[] ad = new UnifiedVivoInterstitialAd[1];
        mVivoInterstitialAd = ad[0] = new UnifiedVivoInterstitialAd(MainActivity.activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.d("2023--Interstia", "onAdReady-----");
                //广告就绪
                ad[0].showAd();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            // A failed load is only logged. Nothing retries until show is called again.
            @Override
            public void onAdFailed(VivoAdError error) {
                //失败回调
                Log.d("2023--Interstia", "onAdFailed-----" + error.toString());
            }

            @Override
            public void onAdShow() {
                //广告展示回调。请不要在此回调中进行自动跳转以及开启倒计时关闭的逻辑，避免误点击发生。
                Log.d("2023--Interstia", "onAdShow-----");
            }
        });
        // loadAd runs before the shared media listener is attached. Display happens only from
        // onAdReady.
        mVivoInterstitialAd.loadAd();
        mVivoInterstitialAd.setMediaListener(mediaListener);
    }

}
