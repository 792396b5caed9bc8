package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Plain stand-in for the vivo ad SDK: no ad service behind it. */
public interface UnifiedVivoRewardVideoAdListener {
    void onAdShow();

    void onRewardVerify();

    void onAdClose();

    void onAdFailed(VivoAdError error);

    void onAdReady();

    void onAdClick();
}
