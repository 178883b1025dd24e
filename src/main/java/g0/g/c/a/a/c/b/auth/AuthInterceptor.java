/*
 * Attaches a bearer token to each outgoing OkHttp request that has no non-blank Authorization
 * header. An unexpired session token from TokenStorage is used directly. Otherwise, with an
 * unexpired refresh token, it sends a GET to /lpsAuth/auth/login on the same chain, decodes the
 * TokenResponse body with the injected Json, stores both returned tokens as JwtToken and uses the
 * new session token. The login request first passes through
 * RetupInterceptor.addRetupAuthorization. When no token can be obtained, the request goes on
 * unchanged.
 */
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

import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;

import okhttp3.Interceptor;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AuthInterceptor implements Interceptor {
    public final TokenStorage tokenStorage;
    public final ApiClientConfig apiClientConfig;
    /**
     * Used only to decode the login response; its serializers module is handed to p.Z3 together
     * with the TokenResponse type.
     */
    public final kotlinx.serialization.json.Json jsonSerializer;

    public AuthInterceptor(TokenStorage tokenStore, ApiClientConfig apiClientConfig, kotlinx.serialization.json.Json jsonSerializer) {
        this.tokenStorage = tokenStore;
        this.apiClientConfig = apiClientConfig;
        this.jsonSerializer = jsonSerializer;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String authorization = originalRequest.header("Authorization");
        // A caller-supplied non-blank Authorization header is respected: the request skips all
        // token handling and proceeds as it is.
        if (authorization == null || kotlin.text.StringsKt.isBlank(authorization)) {
            Token accessToken;
            Token token = this.tokenStorage.readSessionToken();
            // A missing or expired session token forces the refresh path, so an expired session
            // token is never attached.
            if (token == null || LpsLockerUtils.isTokenExpired$default(token, null, 1, null)) {
                // No usable session token: log in again with the refresh token
                Token token1 = this.tokenStorage.readRefreshToken();
                // Without an unexpired refresh token there is no way to log in, so accessToken
                // stays null and the request later goes out without Authorization.
                if (token1 == null || LpsLockerUtils.isTokenExpired$default(token1, null, 1, null)) {
                    accessToken = null;
                } else {
                    Request.Builder requestBuilder = new Request.Builder();
                    // The second argument is an absolute path, so it replaces any path on baseUrl.
                    // A base whose path is /api/v1 yields the same scheme and host with path
                    // /lpsAuth/auth/login.
                    URL loginUrl = new URL(this.apiClientConfig.baseUrl, "/lpsAuth/auth/login");
                    String loginUrlString = loginUrl.toString();
                    HttpUrl.Builder urlBuilder = HttpUrl.get(loginUrlString).newBuilder();
                    requestBuilder.url(urlBuilder.build());
                    requestBuilder.method("GET", null);
                    // The refresh token authenticates this login call; the header value is "Bearer
                    // " followed by the token's string form.
                    requestBuilder.header("Authorization", "Bearer " + token1);
                    requestBuilder.header("app-version", this.apiClientConfig.appVersion);
                    String deviceKey = this.apiClientConfig.androidId;
                    // device-key is sent only when androidId is configured.
                    if (deviceKey != null) {
                        requestBuilder.header("device-key", deviceKey);
                    }
                    Request authorizationRequest = requestBuilder.build();
                    RetupInterceptor retupInterceptor = new RetupInterceptor(this.apiClientConfig);
                    Request retupAuthorizationRequest = retupInterceptor.addRetupAuthorization(authorizationRequest);
                    // The login call goes through chain.proceed, so it runs through the rest of
                    // this chain; when a refresh happens, this chain is proceeded twice.
                    Response authorizationResponse = chain.proceed(retupAuthorizationRequest);
                    // Only an exact 200 counts as success. Any other status closes the response
                    // and leaves accessToken null, so the original request proceeds without a
                    // bearer token.
                    if (authorizationResponse.code() == 200) {
                        kotlinx.serialization.json.Json jsonSerializer = this.jsonSerializer;
                        ResponseBody responseBody = authorizationResponse.body();
                        // The whole body is read as a string and decoded into TokenResponse; a
                        // body that does not decode throws here and aborts this request.
                        TokenResponse tokenResponseOrNull = (TokenResponse) jsonSerializer.decodeFromString(p.Z3(jsonSerializer.getSerializersModule(), Reflection.typeOf(TokenResponse.class)), responseBody.string());
                        String accessTokenValue = tokenResponseOrNull.getAccessToken();
                        try {
                            com.auth0.jwt.interfaces.DecodedJWT jwt = com.auth0.jwt.JWT.decode(accessTokenValue);
                            token = new JwtToken(jwt, null);
                        } catch (com.auth0.jwt.exceptions.JWTDecodeException e) {
                            // A token that is not a decodable JWT becomes an
                            // IllegalArgumentException carrying the raw token text.
                            throw new IllegalArgumentException("Given token is not a JWT!\n" + accessTokenValue);
                        }
                        // The session token is stored before the refresh token is decoded. A bad
                        // refresh token in the response therefore leaves the new session token
                        // stored and the old refresh token in place.
                        this.tokenStorage.writeSessionToken(token);
                        TokenStorage tokenStorage = this.tokenStorage;
                        String refreshToken = tokenResponseOrNull.getRefreshToken();
                        try {
                            com.auth0.jwt.interfaces.DecodedJWT refreshJwt = com.auth0.jwt.JWT.decode(refreshToken);
                            token1 = new JwtToken(refreshJwt, null);
                        } catch (com.auth0.jwt.exceptions.JWTDecodeException e) {
                            throw new IllegalArgumentException("Given token is not a JWT!\n" + refreshToken);
                        }
                        tokenStorage.writeRefreshToken(token1);
                        accessToken = token;
                    } else {
                        authorizationResponse.close();
                        accessToken = null;
                    }
                }
            } else {
                accessToken = token;
            }
            // okhttp3.Request is immutable, so the request is rebuilt with the same URL, method
            // and body plus the extra header.
            if (accessToken != null) {
                // Rebuild the request with the bearer token added
                Map<Class<?>, Object> tags = new LinkedHashMap<>();
                HttpUrl httpUrl = originalRequest.url();
                String method = originalRequest.method();
                RequestBody requestBody = originalRequest.body();
                // Tags are copied only when present, giving the new request its own map.
                if (!originalRequest.getTags$okhttp().isEmpty()) {
                    Map<Class<?>, Object> map = originalRequest.getTags$okhttp();
                    tags = new LinkedHashMap<>(map);
                }
                Headers.Builder headersBuilder = originalRequest.headers().newBuilder();
                String bearer = "Bearer " + accessToken;
                headersBuilder.add("Authorization", bearer);
                if (httpUrl == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                Headers headers = headersBuilder.build();
                byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                Map immutableTags;
                // An empty tag map becomes Kotlin's shared empty map. Otherwise an unmodifiable
                // copy is used, so later changes to tags cannot reach the request.
                if (tags.isEmpty()) {
                    immutableTags = MapsKt.emptyMap();
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                originalRequest = new Request(httpUrl, method, headers, requestBody, immutableTags);
            }
        }
        // Either the original or the rebuilt request continues down the chain.
        return chain.proceed(originalRequest);
    }
}
