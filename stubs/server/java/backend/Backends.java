/*
 * Stand-in for the app's backend (see BackendServer): starts the app's server and the locker
 * server on the addresses of the app's settings, with the routes of each API stand-in.
 * Tests and runs start it and close it when done.
 */
package backend;

import java.io.IOException;

public final class Backends implements AutoCloseable {

    /** The app's APIs and web pages (paket.base.url). */
    public final BackendServer app;
    /** The locker server (paket.lps.base.url). */
    public final BackendServer lps;
    /** The locker server's API (tokens, lockers, parcels, sessions). */
    public final LpsBackend lpsBackend;
    /** The remote app config (remoteconfig.json). */
    public final ConfigBackend config;
    /** The web app's URL mapping, pages, tracking app link and payment page. */
    public final WebappBackend webapp;
    /** The push service API (device push configs). */
    public final PushBackend push;
    /** The eAuth sign-in service and the web login pages. */
    public final EauthBackend eauth;
    /** The master data and device registration API (/int-stammdaten/). */
    public final StammdatenBackend stammdaten;
    /** The parcel locker API (/int-welrario/). */
    public final WelrarioBackend welrario;

    private Backends(BackendServer app, BackendServer lps) {
        this.app = app;
        this.lps = lps;
        this.lpsBackend = new LpsBackend(lps);
        this.config = new ConfigBackend(app);
        this.webapp = new WebappBackend(app);
        this.push = new PushBackend(app);
        this.eauth = new EauthBackend(app);
        this.stammdaten = new StammdatenBackend(app, eauth);
        this.welrario = new WelrarioBackend(app, stammdaten, lpsBackend);
    }

    public static Backends start() throws IOException {
        BackendServer app = BackendServer.start(System.getProperty("paket.base.url", "http://127.0.0.1:8080"));
        BackendServer lps;
        try {
            lps = BackendServer.start(System.getProperty("paket.lps.base.url", "http://127.0.0.1:8081"));
        } catch (IOException e) {
            app.close();
            throw e;
        }
        return new Backends(app, lps);
    }

    @Override
    public void close() {
        app.close();
        lps.close();
    }
}
