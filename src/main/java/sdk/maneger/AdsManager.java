/*
 * Routes ad requests from the game to ad methods and runs a repeating loop that alternates banner
 * and interstitial ads. adsInit must run first. It stores MainActivity.activity as context, builds
 * the JniAdsHandler on the looper current at that moment, and starts oppenADS_NATIVEsmall 185000
 * ms later on the main looper. sendAds posts a message whose what is an ADS_TYPE ordinal, and the
 * handler's switch calls the method for that type. All state is static and shared by every caller;
 * AdsType and AdsIndex keep the type and index from the most recent sendAds.
 */
package sdk.maneger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import demo.MainActivity;

import java.lang.ref.WeakReference;

public class AdsManager {

    /**
     * Callers pass integers that are turned into constants through values()[n], so order fixes the
     * mapping: 0 is ADS_OPEN_BANNER, 4 is ADS_FIVESTAR and 6 is ADS_CLOSE_NATIVE. Reordering or
     * inserting constants changes which ad an existing integer selects.
     */
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE
    }

    public static final int MSG_TYPE_ADS = 0;
    public static Context context = null;
    public static Handler handler = null;

    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    /**
     * Holds -1 until the first sendAds stores its index.
     */
    public static int AdsIndex = -1;
    public static int isShowChap = 0;
    public static int showFullVieo = 0;
    public static int showbanner = 0;
    public static boolean isShowBanner = true;
    public static boolean isShowVideo = false;
    public static boolean is233Video = false;
    public static boolean IsShowVideo = false;
    public static boolean newchap = true;
    public static boolean newrewad = true;
    /**
     * Delay in ms before the next turn of the banner/interstitial loop. It starts at 90000, grows
     * by 2200 after each turn fires, and is reset to 90000 once it passes 150000.
     */
    public static int jshitime = 90000;



    /**
     * context and handler stay null until this runs, so sendAds and the intent-opening methods
     * need it first. MainActivity.activity is read only here, so it must already be set.
     */
    public static void adsInit() {
        context = MainActivity.activity;
        handler = new JniAdsHandler((MainActivity) context);
        // The first alternating ad turn starts 185000 ms after init, on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenADS_NATIVEsmall();
            }
        }, 185000);
    }

    /**
     * type outside 0..6 throws ArrayIndexOutOfBoundsException before anything is sent. The handler
     * switches on message.what, so each queued call runs its own type.
     */
    static public void sendAds(int type, int index) {
        Message message = new Message();
        message.what = type;
        AdsType = ADS_TYPE.values()[type];
        AdsIndex = index;
        // handler is null before adsInit, so an earlier call throws NullPointerException after
        // AdsType and AdsIndex are already overwritten.
        handler.sendMessage(message);
    }

    public static void oppenBanner() {
        Log.e("oppenBanner", "1");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
            }

        }, 400);

    }

    public static void oppenCLOSE_BANNER() {
        Log.e("oppenCLOSE_BANNER", "1");
    }

    public static void oppenADS_PLAQUE() {
        Log.e("oppenADS_PLAQUE", "1");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
            }
        }, 200);
    }

    public static void oppenADS_VIDEO() {
        Log.e("oppenADS_VIDEO", "1");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {

                // Runs 200 ms later on the main looper; loadVideo loads a reward video and shows
                // it once the SDK reports it ready.
                VideoActivity.loadVideo();
            }
        }, 200);
    }
    public static void oppenADS_Full_VIDEO() {
        Log.e("oppenADS_VIDEO", "1");
        showFullVieo++;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
            }
        }, 200);
    }

    public static void oppenADS_JSfullVideo() {
    }

    public static void twotwoVideo() {
    }

    public static void playAds() {
    }

    public static void oppenADS_NATIVEBig() {
    }

    /**
     * Each call shows one ad and posts the next call, so after adsInit the loop keeps running and
     * nothing here stops it. Turns go banner, interstitial, banner, and so on, starting with a
     * banner because isShowBanner starts true.
     */
    public static void oppenADS_NATIVEsmall() {
        // 轮流展示横幅和插屏广告
        if (isShowBanner) {
            isShowBanner = false;
            BannerAdActivity.showBanner();
        } else {
            isShowBanner = true;
            InterstialActivity.show();

        }
        // 按逐渐增加的间隔重新调度，超过上限后恢复初始间隔
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenADS_NATIVEsmall();
                // The increment runs after the nested call has already posted its delay, so a new
                // value only takes effect one turn later. The first two delays are both 90000.
                jshitime = jshitime + 2200;
            }
        }, jshitime);
        // The check runs after the post, so the raised delay is still used once. Posted delays go
        // 90000, 90000, 92200, … 149400, 151600. The value 151600 trips the reset, and the next
        // turn waits 90000 again.
        if (jshitime > 150000) {
            jshitime = 90000;
        }

    }

    /**
     * Opens a fixed VIEW link through the context set in adsInit. If no installed app handles the
     * scheme, the ActivityNotFoundException is printed and nothing opens.
     */
    public static void oppenADS_CLOSE_NATIVE() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tbopen://m.taobao.com/tbopen/index.html?source=auto&action=ali.open.nav&module=h5&bootImage=0&spm=2014.ugdhh.2200606446343.219402-10614-32768&bc_fl_src=growth_dhh_2200606446343_219402-10614-32768&materialid=219402&h5Url=https%3A%2F%2Fh5.m.taobao.com%2Fbcec%2Fdahanghai-jump.html%3Fspm%3D2014.ugdhh.2200606446343.219402-10614-32768%26bc_fl_src%3Dgrowth_dhh_2200606446343_219402-10614-32768"));
        try {
            // context is null before adsInit, which gives a NullPointerException here instead of
            // the caught exception.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the package manager has info for pkgName. A missing package throws
     * NameNotFoundException, which is printed and leaves packageInfo null, so the result is false.
     * Flag 0 requests no extra package details.
     */
    public static boolean isPkgInstalled(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    static public void getGameDataFromNetService() {
    }


    /**
     * Runs handleMessage on the looper current when adsInit built it, for the type in msg.what.
     */
    public static class JniAdsHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep the activity from being collected.
         */
        WeakReference<MainActivity> mActivity;

        JniAdsHandler(MainActivity activity) {
            mActivity = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.what must be a valid ADS_TYPE ordinal. Any other value throws
            // ArrayIndexOutOfBoundsException on the handler's thread.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER:
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:
                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE:
                    oppenADS_CLOSE_NATIVE();
                    break;
                // Opens this app's own store listing by package name through a market: link. If no
                // installed app handles the link, the exception is printed and nothing opens.
                case ADS_FIVESTAR:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    public static void oppenADS_NATIVE() {
    }
}
