/*
 * Apache HttpClient SSLSocketFactory subclass that hands out sockets from its own SSLContext,
 * initialized with one custom trust manager, rather than from the parent's keystore-based setup.
 * getInstance keeps one shared factory built from a KeyStore and a Context under double-checked
 * locking, while a public constructor builds an independent factory from a certificate stream and
 * a password. Every created socket goes through hardenSocket, and layered sockets are also checked
 * against the parent's hostname verifier.
 */
package app.ssl.legacy;

import android.content.Context;

import com.huawei.secure.android.common.ssl.f;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

@Deprecated
public class PinnedSslSocketFactory extends SSLSocketFactory {
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();
    /**
     * Singleton holder; volatile so the instance is published safely after double-checked locking.
     */
    private static volatile PinnedSslSocketFactory instance = null;
    private Context context;
    private SSLContext sslContext;

    private PinnedSslSocketFactory(KeyStore keyStore)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        super(keyStore);
    }

    /**
     * Passes the socket, cast to SSLSocket, to f.g and then f.f.
     */
    private void hardenSocket(Socket socket) {
        f.g((SSLSocket) socket);
        f.f((SSLSocket) socket);
    }

    @Deprecated
    public static PinnedSslSocketFactory getInstance(KeyStore keyStore, Context ctx)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        // Only the first call's keyStore and ctx are used; later calls return that same instance.
        if (instance == null)
            synchronized (PinnedSslSocketFactory.class) {
                if (instance == null)
                    instance = new PinnedSslSocketFactory(keyStore, ctx);
            }
        return instance;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        socket = this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        hardenSocket(socket);
        // Verifies the host against the peer certificate using the verifier configured on the
        // Apache parent; a mismatch throws an IOException, so the socket is not returned.
        getHostnameVerifier().verify(host, (SSLSocket) socket);
        return socket;
    }

    private PinnedSslSocketFactory(KeyStore keyStore, Context ctx)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        // The parent is still built from the keyStore, but sockets created by this class come from
        // its own sslContext.
        super(keyStore);
        this.context = ctx;
        this.sslContext = f.i();
        this.sslContext.init(null, new X509TrustManager[]{new ContextTrustManager(this.context)},
                null);
    }

    @Override
    public Socket createSocket() throws IOException {
        // Returns an unconnected socket for the caller to connect later, hardened before it is
        // returned.
        Socket socket = this.sslContext.getSocketFactory().createSocket();
        hardenSocket(socket);
        return socket;
    }

    @Deprecated
    public PinnedSslSocketFactory(KeyStore keyStore, InputStream inputStream, String password)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException, CertificateException, IOException {
        // Builds an independent factory that trusts the StreamTrustManager built from the stream
        // and password; context stays null.
        super(keyStore);
        this.sslContext = f.i();
        this.sslContext.init(null, new X509TrustManager[]{new StreamTrustManager(inputStream,
                password)}, null);
    }
}
