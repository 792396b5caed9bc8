package util;

import android.content.Context;
import android.content.SharedPreferences;

import demo.MainActivity;

/**
 * The app's settings. A stored value takes the place of the default that the caller names.
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return MainActivity.activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String def) {
        return prefs().getString(key, def);
    }

    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }
}
