package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Plain stand-in for the vivo ad SDK: no ad service behind it. The splash is a green placeholder
 * view with the word "Skip": a tap skips it, untapped it times over SHOW_MS after it shows.
 */
public class UnifiedVivoSplashAd {
    private static final long SHOW_MS = 5000;
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private boolean ended;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.d("VivoAd", "splash loadAd " + params.positionId);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                // Only an empty position id fails here. The vivo SDK also reports failures that
                // come from its ad service.
                if (TextUtils.isEmpty(params.positionId)) {
                    listener.onAdFailed(new VivoAdError("empty splash position id"));
                    return;
                }
                TextView view = new TextView(activity);
                view.setText("Skip");
                view.setTextSize(32);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.rgb(20, 110, 60));
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        end(true);
                    }
                });
                listener.onAdReady(view);
                listener.onAdShow();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        end(false);
                    }
                }, SHOW_MS);
            }
        });
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }
}
