package com.umeng.cconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.umeng.commonsdk.UMConfigure;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Umeng remote config. No config server answers here, so every value is the
 * default that setDefaults read from the app's defaults map (an XML resource of
 * defaultsMap/entry/key/value).
 */
public final class UMRemoteConfig {
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private RemoteConfigSettings settings;

    private UMRemoteConfig() {
    }

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Reads the defaults map; without a context (Umeng not set up yet) nothing is read. */
    public void setDefaults(int xmlResId) {
        Context context = UMConfigure.getAppContext();
        if (context == null) {
            return;
        }
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if ("key".equals(parser.getName())) {
                        key = parser.nextText();
                    } else if ("value".equals(parser.getName())) {
                        value = parser.nextText();
                    }
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null) {
                        read.put(key, value);
                    }
                    key = null;
                    value = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
    }

    /** The value for key, or null when the defaults map has none. */
    public String getConfigValue(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
