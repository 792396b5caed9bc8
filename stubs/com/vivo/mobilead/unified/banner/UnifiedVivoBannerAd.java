package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Plain stand-in for the vivo ad SDK: no ad service behind it. The banner is a blue placeholder
 * view with the word "AD"; a destroyed banner gives no more callbacks.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("VivoAd", "banner loadAd " + params.positionId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (destroyed) {
                    return;
                }
                // Only an empty position id fails here. The vivo SDK also reports failures that
                // come from its ad service.
                if (TextUtils.isEmpty(params.positionId)) {
                    listener.onAdFailed(new VivoAdError("empty banner position id"));
                    return;
                }
                TextView view = new TextView(activity);
                view.setText("AD");
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.rgb(30, 70, 160));
                view.setPadding(60, 12, 60, 12);
                listener.onAdReady(view);
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
