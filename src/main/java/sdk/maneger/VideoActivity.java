/*
 * Loads a rewarded video ad and reports the result to the game script through
 * ExportJavaFunction.CallBackToJS on JSBridge's playOppoVideo. loadVideo is reached from
 * AdsManager.oppenADS_VIDEO. It builds params from the SettingSp position id and shows the ad in
 * onAdReady. A verified reward sends videoReward, and a failed load shows a toast and sends
 * noReward. showVid shows the stored ad directly and clears the field.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.JSBridge;
import demo.MainActivity;

import layaair.game.browser.ExportJavaFunction;

import util.SettingSp;

public class VideoActivity  extends Activity {

    public static SurfaceView mView;
    public static boolean isShow = false;
    public static View AdView;
    public static UnifiedVivoRewardVideoAd mVivoVideoAd = null;
    /**
     * Static and replaced on every loadVideo, so it holds only the params of the latest request.
     */
    public static AdParams.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoError(VivoAdError error) {
        }

        @Override
        public void onVideoCompletion() {
        }

        @Override
        public void onVideoCached() {
        }
    };
    public static void loadVideo() {
        String videoPositionId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        builder = new AdParams.Builder(videoPositionId);
        builder.setWxAppid("开发者自己的微信appid");
        final UnifiedVivoRewardVideoAd[] ad = new UnifiedVivoRewardVideoAd[1];
        mVivoVideoAd = ad[0] = new UnifiedVivoRewardVideoAd(MainActivity.activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onRewardVerify() {
                // The script hears videoReward only on reward verification. Closing the ad without
                // verification sends nothing.
                ExportJavaFunction.CallBackToJS(JSBridge.class, "playOppoVideo", "videoReward");
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Toast.makeText(MainActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                // noReward follows every failed load, so the script gets an answer even when no ad
                // appears.
                ExportJavaFunction.CallBackToJS(JSBridge.class, "playOppoVideo", "noReward");
            }

            @Override
            public void onAdReady() {
                // Shows only the ad of the latest loadVideo, and not one that showVid has shown.
                if (mVivoVideoAd == ad[0]) {
                    mVivoVideoAd.showAd(MainActivity.activity);
                }
            }

            @Override
            public void onAdClick() {
            }

        });
        mVivoVideoAd.loadAd();
        mVivoVideoAd.setMediaListener(mediaListener);
    }

    /**
     * Clearing the field after showing makes the pending onAdReady check fail, so the same ad is
     * not shown twice. A second showVid does nothing until the next loadVideo.
     */
    public static void showVid() {
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(MainActivity.activity);
            mVivoVideoAd = null;
        }
    }

}
