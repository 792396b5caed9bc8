package demo;

import sdk.maneger.AdsManager;

/**
 * Called by the game's JavaScript. The result comes back through ExportJavaFunction.CallBackToJS.
 */
public class JSBridge {

    public static void playOppoVideo() {
        AdsManager.sendAds(AdsManager.ADS_TYPE.ADS_VIDEO.ordinal(), 0);
    }
}
