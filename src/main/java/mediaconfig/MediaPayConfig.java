package mediaconfig;

import com.evretec.library.multi.pay.MultiMedia;

import org.json.JSONObject;

import pay.PayConfig;

/**
 * The app id and secret of one payment channel. MultiPayManager keeps one per channel and fills
 * them in through its set...Config methods.
 */
public class MediaPayConfig implements PayConfig {

    private final MultiMedia name;

    public String appId;

    public String appSecret;

    public MediaPayConfig(MultiMedia name) {
        this.name = name;
    }

    @Override
    public MultiMedia getName() {
        return name;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }

    /**
     * A channel is usable once it has an app id.
     */
    @Override
    public boolean isConfigured() {
        return appId != null && !appId.isEmpty();
    }

    /**
     * Reads "appId" and "appSecret"; a key that is absent leaves its value as it was.
     */
    @Override
    public void parse(JSONObject config) {
        if (config == null) {
            return;
        }
        if (config.has("appId")) {
            appId = config.optString("appId");
        }
        if (config.has("appSecret")) {
            appSecret = config.optString("appSecret");
        }
    }
}
