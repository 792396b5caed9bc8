package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Plain stand-in for the vivo ad SDK: no ad service behind it. showAd only reports the show and
 * a played video.
 */
public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("VivoAd", "interstitial loadAd " + params.positionId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                // Only an empty position id fails here. The vivo SDK also reports failures that
                // come from its ad service.
                if (TextUtils.isEmpty(params.positionId)) {
                    listener.onAdFailed(new VivoAdError("empty interstitial position id"));
                } else {
                    listener.onAdReady();
                }
            }
        });
    }

    public void showAd() {
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoCompletion();
        }
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }
}
