/*
 * Stand-in for the web app server that the Tracking, Send and Finder tabs load from: the versioned
 * URL mapping (/int-webapp/config/ver<N>-url-mapping.json, read by RemoteUrlMappingDataSource), the
 * tabs' SPA pages (/int-webapp/spa/prod/ver<N>-<page>, built in WebPageFragment.loadWebPage), the
 * tracking app link that MailingGetRequestUseCase opens (the customer_path on the base host) and
 * the payment page (PaymentConfig), whose link leads to the confirmation URL that PaymentFragment
 * intercepts (PaymentUrlPatterns).
 */
package backend;

import backend.BackendServer.Reply;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebappBackend {

    private static final Pattern SPA_PAGE = Pattern.compile("ver\\d+-(SPA-[A-Z]+\\.html)");

    private final BackendServer server;
    /** The URL mapping JSON per config version. */
    private final Map<Integer, String> urlMappings = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The piece codes whose tracking app link was opened, in order. */
    public final List<String> openedPieceCodes = Collections.synchronizedList(new ArrayList<>());
    /** The orders whose payment page was shown, in order. */
    public final List<String> paymentOrders = Collections.synchronizedList(new ArrayList<>());

    public WebappBackend(BackendServer server) {
        this.server = server;
        urlMapping(3, resource("backend/webapp/ver3-url-mapping.json"));
        server.route("GET", "/int-webapp/spa/prod/{file}", request -> {
            Matcher page = SPA_PAGE.matcher(request.vars.get("file"));
            String html = page.matches() ? resource("backend/webapp/" + page.group(1)) : null;
            return html == null ? Reply.status(404) : Reply.text("text/html; charset=utf-8", html);
        });
        server.route("GET", "/go2app/tracking", request -> {
            String pieceCode = request.query.get("piececode");
            if (pieceCode == null) {
                return Reply.status(400);
            }
            openedPieceCodes.add(pieceCode);
            return Reply.text("text/html; charset=utf-8", "<html><body>" + pieceCode + "</body></html>");
        });
        server.route("GET", "/int-payment/giropayredirect", request -> {
            String order = request.query.get("order");
            if (order == null) {
                return Reply.status(400);
            }
            paymentOrders.add(order);
            return Reply.text("text/html; charset=utf-8", resource("backend/webapp/payment.html").replace("{order}", order));
        });
    }

    /** Sets the URL mapping served for a config version (the app reads its configVersion's major). */
    public void urlMapping(int version, String json) {
        if (urlMappings.put(version, json) == null) {
            server.route("GET", "/int-webapp/config/ver" + version + "-url-mapping.json", request -> {
                String mapping = urlMappings.get(version);
                return mapping == null ? Reply.status(404) : Reply.json(mapping);
            });
        }
    }

    /** Serves no URL mapping for the version any more (the app keeps its local mapping). */
    public void removeUrlMapping(int version) {
        urlMappings.remove(version);
    }

    private static String resource(String name) {
        try (InputStream in = WebappBackend.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
