package pay;

import com.evretec.library.multi.pay.MultiMedia;

import org.json.JSONObject;

/**
 * The outcome of one payment, told by MultiPayManager for the channel that paid.
 */
public interface PayCallback {

    void onSuccess(MultiMedia payment, JSONObject jsonData);

    /**
     * errorCode is the channel's own code, or one of MultiPayManager's negative codes.
     */
    void onError(MultiMedia payment, int errorCode);

    void onCancel(MultiMedia payment);
}
