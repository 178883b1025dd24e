package app.shared.core.api.security;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory of the app's Volley stack: TLS with the platform's trust store.
 */
public final class SslSocketFactories {

    private SslSocketFactories() {
    }

    public static SSLSocketFactory create(Context context) throws GeneralSecurityException, IOException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, null);
        return sslContext.getSocketFactory();
    }
}
