package g0.g.c.a.a.c.b.auth;

import com.torvibex.welrario.lps.apiclient.auth.retrofit.models.TokenResponse;
import com.torvibex.welrario.lps.apiclient.token.Token;
import com.torvibex.welrario.lps.apiclient.token.TokenStorage;
import app.apiclient.config.ApiClientConfig;
import app.auth.token.JwtToken;

import app.lps.util.LpsLockerUtils;

import g0.i.e.u.p;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import k0.a0.b.e0_2;
import kotlin.jvm.internal.Reflection;
import k0.u.g;
import k0.u.m;

import okhttp3.Interceptor;

import p0.a0;
import p0.b0;
import p0.c0;
import p0.h0.c;
import p0.r;
import p0.s;
import p0.x;

/**
 * Adds a bearer token to requests that have no Authorization value. It uses the stored session
 * token, or else logs in with the refresh token and stores both tokens it gets back.
 */
public final class AuthInterceptor implements Interceptor {
    public final TokenStorage tokenStorage;
    public final ApiClientConfig apiClientConfig;
    public final l0.c.q.a_2 jsonSerializer;

    public AuthInterceptor(TokenStorage tokenStore, ApiClientConfig apiClientConfig, l0.c.q.a_2 jsonSerializer) {
        this.tokenStorage = tokenStore;
        this.apiClientConfig = apiClientConfig;
        this.jsonSerializer = jsonSerializer;
    }

    @Override // okhttp3.Interceptor
    public b0 intercept(Interceptor.Chain chain) throws IOException {
        x originalRequest = chain.request();
        String authorization = originalRequest.b("Authorization");
        // A request that already carries an Authorization value is passed on unchanged.
        if (authorization == null || k0.g0.a_2.r(authorization)) {
            Token accessToken;
            Token token = this.tokenStorage.readSessionToken();
            // The session token is used only if it exists and has not expired.
            if (token == null || LpsLockerUtils.isTokenExpired$default(token, null, 1, null)) {
                // No usable session token: log in again with the refresh token
                Token token1 = this.tokenStorage.readRefreshToken();
                // If the refresh token is also missing or expired, the request goes out with no
                // Authorization header.
                if (token1 == null || LpsLockerUtils.isTokenExpired$default(token1, null, 1, null)) {
                    accessToken = null;
                } else {
                    x.a_2 requestBuilder = new x.a_2();
                    URL loginUrl = new URL(this.apiClientConfig.baseUrl, "/lpsAuth/auth/login");
                    String loginUrlString = loginUrl.toString();
                    s.a_2 urlBuilder = new s.a_2();
                    urlBuilder.d(null, loginUrlString);
                    requestBuilder.g(urlBuilder.a());
                    requestBuilder.c("GET", null);
                    // The refresh token, not the session token, authorizes the login call.
                    requestBuilder.b("Authorization", "Bearer " + token1);
                    requestBuilder.b("app-version", this.apiClientConfig.appVersion);
                    String deviceKey = this.apiClientConfig.androidId;
                    // The device-key header is sent only when an Android id is configured.
                    if (deviceKey != null) {
                        requestBuilder.b("device-key", deviceKey);
                    }
                    x authorizationRequest = requestBuilder.a();
                    RetupInterceptor retupInterceptor = new RetupInterceptor(this.apiClientConfig);
                    // The login call goes through chain.proceed, so it gets the same
                    // Retup-Authorization handling that ordinary requests get.
                    x retupAuthorizationRequest = retupInterceptor.addRetupAuthorization(authorizationRequest);
                    b0 authorizationResponse = chain.proceed(retupAuthorizationRequest);
                    // Any status other than 200 leaves the stored tokens untouched, and the
                    // original request is sent without authorization.
                    if (authorizationResponse.d == 200) {
                        l0.c.q.a_2 jsonSerializer = this.jsonSerializer;
                        c0 responseBody = authorizationResponse.g;
                        TokenResponse tokenResponseOrNull = (TokenResponse) jsonSerializer.decodeFromString(p.Z3(jsonSerializer.getSerializersModule(), new e0_2(Reflection.getOrCreateKotlinClass(TokenResponse.class), Collections.emptyList(), false)), responseBody.e());
                        String accessTokenValue = tokenResponseOrNull.accessToken;
                        try {
                            // A malformed access token throws IllegalArgumentException before
                            // anything is stored.
                            g0.d.a.a_2 jwt = new g0.d.a.a_2(accessTokenValue);
                            token = new JwtToken(jwt, null);
                        } catch (g0.d.a.b.a_2 e) {
                            throw new IllegalArgumentException("Given token is not a JWT!\n" + accessTokenValue);
                        }
                        // The session token is written before the refresh token is parsed. A bad
                        // refresh token therefore leaves the new session token stored next to the
                        // old refresh token.
                        this.tokenStorage.writeSessionToken(token);
                        TokenStorage tokenStorage = this.tokenStorage;
                        String refreshToken = tokenResponseOrNull.refreshToken;
                        try {
                            g0.d.a.a_2 refreshJwt = new g0.d.a.a_2(refreshToken);
                            token1 = new JwtToken(refreshJwt, null);
                        } catch (g0.d.a.b.a_2 e) {
                            throw new IllegalArgumentException("Given token is not a JWT!\n" + refreshToken);
                        }
                        tokenStorage.writeRefreshToken(token1);
                        accessToken = token;
                    } else {
                        accessToken = null;
                    }
                }
            } else {
                accessToken = token;
            }
            if (accessToken != null) {
                // Rebuild the request with the bearer token added
                Map<Class<?>, Object> tags = new LinkedHashMap<>();
                s httpUrl = originalRequest.b;
                String method = originalRequest.c_3;
                a0 requestBody = originalRequest.e_3;
                // Tags are copied so the rebuilt request keeps them.
                if (!originalRequest.f.isEmpty()) {
                    Map<Class<?>, Object> map = originalRequest.f;
                    tags = new LinkedHashMap<>(map);
                }
                r.a_2 headersBuilder = originalRequest.d_4.d();
                String bearer = "Bearer " + accessToken;
                headersBuilder.a("Authorization", bearer);
                if (httpUrl == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                r headers = headersBuilder.c();
                byte[] emptyBytes = c.a;
                Map immutableTags;
                if (tags.isEmpty()) {
                    g.j();
                    immutableTags = m.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                // Only the headers differ from the original request. URL, method, body and tags
                // are carried over.
                originalRequest = new x(httpUrl, method, headers, requestBody, immutableTags);
            }
        }
        // On a refresh, this chain is proceeded twice: once for the login and once here.
        return chain.proceed(originalRequest);
    }
}
