package app.auth.api;

import g0.i.e.u.p;

import java.net.URL;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Supplies the definition parameters holding the auth endpoint below the base URL.
public final class AuthUrlProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        try {
            // Resolved relative to url: a base path ending in a slash keeps its path, so /api/
            // gives /api/lpsAuth/, while /api gives /lpsAuth/.
            return p.v3(new URL(url, "lpsAuth/"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final URL url;

    public AuthUrlProvider(URL url) {
        super(0);
        this.url = url;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
