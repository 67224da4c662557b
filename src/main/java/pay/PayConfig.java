/*
 * Settings contract for one payment channel: its name, app credentials, a configured flag and
 * loading from JSON.
 */
package pay;

import com.evretec.library.multi.pay.MultiMedia;

import org.json.JSONObject;

public interface PayConfig {

    MultiMedia getName();

    String getAppId();

    String getAppSecret();

    boolean isConfigured();

    void parse(JSONObject config);
}
