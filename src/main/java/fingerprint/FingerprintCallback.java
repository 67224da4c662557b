package fingerprint;

/**
 * Results of one fingerprint verification started by FingerprintVerifier. onChange means the
 * fingerprints of the device changed since the key was made, so the key no longer verifies.
 */
public abstract class FingerprintCallback {
    public abstract void onSucceeded();

    public abstract void onFailed();

    public abstract void onStarted();

    public abstract void onHelp(String msg);

    public abstract void onCancel();

    public abstract void onChange();

    public abstract void onError(String msg);
}
