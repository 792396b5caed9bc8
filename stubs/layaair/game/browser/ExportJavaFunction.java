package layaair.game.browser;

import android.util.Log;

/**
 * Plain stand-in for the LayaAir engine's bridge: there is no JS engine here, so a callback to the
 * game's JavaScript is logged in one line.
 */
public class ExportJavaFunction {

    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i("LayaJS", cls.getName() + "." + method + " <- " + value);
    }
}
