/*
 * Runs a fingerprint check bound to a cipher and reports every outcome through a
 * FingerprintCallback. The builder-style setters fill the fields. verify then checks hardware,
 * enrolment, key and cipher in that order, stopping at the first failure with onError or onChange.
 * After that it makes a CancellationSignal, calls onStarted and hands the cipher to one of the two
 * authentication paths. Both paths map the platform's results onto the same callback methods, and
 * cancel acts on the signal they share.
 */
package com.evretec.library.fingerprint;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import app.fingerprint.CipherHelper;
import app.fingerprint.FingerprintHelper;
import fingerprint.FingerprintCallback;

import javax.crypto.Cipher;

/**
 * Verifies the user's fingerprint against the key that CipherHelper keeps in the Android key
 * store. With createKey(true) a fresh key is made first (used when fingerprint unlocking is turned
 * on); otherwise the stored key is used, and a key invalidated by a change of the enrolled
 * fingerprints is reported through onChange. From Android P on, enableBiometricPrompt(true) shows
 * the system's biometric dialog; otherwise FingerprintManager listens without a dialog.
 */
public class FingerprintVerifier {

    private final Activity activity;
    private FingerprintCallback callback;
    /**
     * False by default, in which case verify only uses whatever key CipherHelper already holds.
     */
    private boolean createKey;
    private boolean biometricPrompt;
    /**
     * Made fresh by each verify call that reaches authentication and passed to the platform;
     * cancel acts on the latest one.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintVerifier(Activity activity) {
        this.activity = activity;
    }

    public FingerprintVerifier callback(FingerprintCallback callback) {
        this.callback = callback;
        return this;
    }

    public FingerprintVerifier createKey(boolean createKey) {
        this.createKey = createKey;
        return this;
    }

    public FingerprintVerifier enableBiometricPrompt(boolean enable) {
        this.biometricPrompt = enable;
        return this;
    }

    /**
     * Starts the verification; the result arrives at the callback. Nothing happens without one.
     */
    public void verify() {
        if (callback == null) return;
        // The SDK check comes first and short-circuits, so the helper is not asked on releases
        // below Android M, where FingerprintManager does not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || !FingerprintHelper.isFingerprintHardwareDetected(activity)) {
            callback.onError("fingerprint hardware not available");
            return;
        }
        if (!FingerprintHelper.hasEnrolledFingerprints(activity)) {
            callback.onError("no fingerprint enrolled");
            return;
        }
        CipherHelper cipherHelper = CipherHelper.getInstance();
        if (createKey) {
            try {
                cipherHelper.createKey();
            } catch (Exception e) {
                // The exception's message is passed on as is and may be null.
                callback.onError(e.getMessage());
                return;
            }
        }
        Cipher cipher = cipherHelper.createCipher();
        // A null cipher is reported the same way as a lost key, through onChange.
        if (cipher == null || cipherHelper.initCipher(cipher)) {
            // initCipher returns true when the stored key is gone or invalidated.
            callback.onChange();
            return;
        }
        // The signal must exist before either path starts, since both pass it to the platform and
        // cancel reads it.
        cancellationSignal = new CancellationSignal();
        callback.onStarted();
        // Without the flag, or below Android P where BiometricPrompt does not exist, the
        // dialog-less FingerprintManager path is used.
        if (biometricPrompt && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            authenticateWithPrompt(cipher);
        } else {
            authenticateWithManager(cipher);
        }
    }

    /**
     * Stops a verification in progress; the callback then gets onCancel.
     */
    public void cancel() {
        // The check skips the call when no verification has started or the signal was already
        // cancelled, so a repeated cancel does nothing.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    private void authenticateWithManager(Cipher cipher) {
        FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
        if (manager == null) {
            callback.onError("fingerprint hardware not available");
            return;
        }
        // The CryptoObject wrapping the cipher ties a successful match to the key CipherHelper
        // initialised.
        manager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // A cancelled operation, including one ended through the shared signal,
                        // turns into onCancel; any other error code goes to onError with the
                        // platform's message.
                        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                            callback.onCancel();
                        } else {
                            callback.onError(errString == null ? null : errString.toString());
                        }
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        callback.onHelp(helpString == null ? null : helpString.toString());
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        callback.onSucceeded();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A finger was read but did not match; the platform keeps listening, so
                        // more callbacks can follow.
                        callback.onFailed();
                    }
                }, null);
    }

    private void authenticateWithPrompt(Cipher cipher) {
        // The dialog title is the app's label from its manifest.
        CharSequence title = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(title)
                .setNegativeButton(activity.getString(android.R.string.cancel), activity.getMainExecutor(),
                        (DialogInterface dialog, int which) -> {
                            // The signal is cancelled before the callback hears of it, so the
                            // platform stops listening.
                            cancel();
                            callback.onCancel();
                        })
                .build();
        prompt.authenticate(new BiometricPrompt.CryptoObject(cipher), cancellationSignal, activity.getMainExecutor(),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // Both a cancel from code and the user dismissing the dialog count as
                        // onCancel.
                        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED
                                || errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
                            callback.onCancel();
                        } else {
                            callback.onError(errString == null ? null : errString.toString());
                        }
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        callback.onHelp(helpString == null ? null : helpString.toString());
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        callback.onSucceeded();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onFailed();
                    }
                });
    }
}
