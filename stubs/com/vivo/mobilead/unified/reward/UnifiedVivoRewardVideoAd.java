package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Plain stand-in for the vivo ad SDK: no ad service behind it. A shown video ends VIDEO_MS later
 * with the reward and the close.
 */
public class UnifiedVivoRewardVideoAd {
    private static final long VIDEO_MS = 5000;
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("VivoAd", "reward video loadAd " + params.positionId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                // Only an empty position id fails here. The vivo SDK also reports failures that
                // come from its ad service.
                if (TextUtils.isEmpty(params.positionId)) {
                    listener.onAdFailed(new VivoAdError("empty reward video position id"));
                } else {
                    listener.onAdReady();
                }
            }
        });
    }

    public void showAd(Activity activity) {
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (mediaListener != null) {
                    mediaListener.onVideoStart();
                    mediaListener.onVideoCompletion();
                }
                listener.onRewardVerify();
                listener.onAdClose();
            }
        }, VIDEO_MS);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }
}
