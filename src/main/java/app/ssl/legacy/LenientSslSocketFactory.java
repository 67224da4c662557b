/*
 * SSLSocketFactory whose sockets come from an SSLContext initialized with a single custom trust
 * manager. The context-based constructor is reached only through getInstance, which keeps one
 * shared instance using double-checked locking on a volatile field. The stream-based constructor
 * is public and builds an independent factory. Every createSocket variant funnels to the context's
 * socket factory and passes each resulting SSLSocket through hardenSocket before returning it.
 */
package app.ssl.legacy;

import android.content.Context;

import com.huawei.secure.android.common.ssl.f;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

@Deprecated
public class LenientSslSocketFactory extends SSLSocketFactory {
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();
    /**
     * Lazily created singleton; volatile so a thread reading it outside the lock sees a fully
     * constructed factory.
     */
    private static volatile LenientSslSocketFactory instance = null;
    private Context context;
    private SSLContext sslContext = null;

    private LenientSslSocketFactory(Context ctx)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, KeyManagementException, IllegalAccessException {
        this.context = ctx;
        this.sslContext = f.i();
        // Null key managers and a null SecureRandom leave those to the installed providers'
        // defaults; trust decisions come from the ContextTrustManager.
        this.sslContext.init(null, new X509TrustManager[]{new ContextTrustManager(this.context)},
                null);
    }

    /**
     * Casts the socket to SSLSocket and passes it to f.g and then f.f; a non-SSL socket would make
     * the cast throw ClassCastException.
     */
    private void hardenSocket(Socket socket) {
        f.g((SSLSocket) socket);
        f.f((SSLSocket) socket);
    }

    @Deprecated
    public static LenientSslSocketFactory getInstance(Context ctx)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, IllegalAccessException, KeyManagementException {
        // The unsynchronized first check skips locking once the instance exists, and the second
        // check inside the lock stops two racing threads from each building a factory. Later calls
        // ignore ctx and return the first instance.
        if (instance == null)
            synchronized (LenientSslSocketFactory.class) {
                if (instance == null)
                    instance = new LenientSslSocketFactory(ctx);
            }
        return instance;
    }

    @Override
    public Socket createSocket(String host, int port)
            throws IOException, UnknownHostException {
        Socket socket = sslContext.getSocketFactory().createSocket(host, port);
        // The instanceof guard keeps hardenSocket's cast from failing if the context factory
        // returns a non-SSL socket.
        if (socket instanceof SSLSocket)
            hardenSocket(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port)
            throws IOException {
        // Converts the address to its textual IP form and reuses the host-based overload.
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException, UnknownHostException {
        // localAddress and localPort are not used; the socket is created exactly as by the
        // two-argument overload.
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return createSocket(address.getHostAddress(), port);
    }

    /**
     * Builds a separate factory, not the singleton, that trusts whatever the StreamTrustManager
     * derives from the stream and password; context stays null here.
     */
    @Deprecated
    public LenientSslSocketFactory(InputStream inputStream, String password)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, KeyManagementException {
        this.sslContext = f.i();
        this.sslContext.init(null, new X509TrustManager[]{new StreamTrustManager(inputStream,
                password)}, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; with autoClose true, closing the TLS socket
        // also closes the underlying one.
        socket = this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        if (socket instanceof SSLSocket)
            hardenSocket(socket);
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Both cipher-suite queries report an empty array regardless of what the SSLContext
        // supports.
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }
}
