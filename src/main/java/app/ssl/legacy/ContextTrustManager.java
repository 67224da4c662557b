/*
 * Trust manager built from an Android Context by passing the context straight to the k_2
 * superclass, whose construction may fail with I/O, algorithm, certificate, keystore or access
 * errors; both socket factories use it as their X509 trust manager.
 */
package app.ssl.legacy;

import android.content.Context;

import com.huawei.secure.android.common.ssl.k_2;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

@Deprecated
public class ContextTrustManager extends k_2 {
    @Deprecated
    public ContextTrustManager(Context context)
            throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, IllegalAccessException {
        super(context);
    }
}
