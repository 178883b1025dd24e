package app.auth.api;

import com.torvibex.welrario.lps.apiclient.AuthApiClient;
import com.torvibex.welrario.lps.apiclient.auth.retrofit.apis.LoginApi;
import com.torvibex.welrario.lps.apiclient.auth.retrofit.apis.RegisterApi;
import com.torvibex.welrario.lps.apiclient.auth.retrofit.models.CustomerDbipsInformations;
import com.torvibex.welrario.lps.apiclient.auth.retrofit.models.TokenResponse;
import com.torvibex.welrario.lps.apiclient.token.TokenStorage;

import app.api.exception.ApiException;
import app.api.response.LockerData;
import app.api.response.RegisteredDeviceInfo;
import app.api.response.TokenApiResponse;
import app.auth.token.JwtToken;
import app.lps.util.LpsLockerUtils;

import g0.i.e.u.p;

import k0.a0.b.k;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import org.slf4j.Logger;

import p0.m;

import s0.u;
import s0.v;

import java.util.List;

/**
 * Logs in to the locker service through Retrofit interfaces and stores the tokens issued before
 * returning the result to the caller.
 */
public final class RetrofitAuthApiClient implements AuthApiClient {

    public final v retrofit;
    public final TokenStorage tokenStorage;
    public final Logger logger;

    /**
     * Held as Lazy and resolved with getValue inside each call, so no API interface is obtained
     * until a login actually runs.
     */
    public final Lazy<RegisterApi> registerApi;
    public final Lazy<LoginApi> loginApi;

    public RetrofitAuthApiClient(v retrofit, TokenStorage tokenStorage) {
        k.f(retrofit, "retrofit");
        k.f(tokenStorage, "tokenStorage");
        this.retrofit = retrofit;
        this.tokenStorage = tokenStorage;
        this.logger = r0.c.a_2.b(RetrofitAuthApiClient.class);
        this.registerApi = p.G2(() -> this.retrofit.b(RegisterApi.class));
        this.loginApi = p.G2(() -> this.retrofit.b(LoginApi.class));
    }

    @Override
    public Object loginAnonymous(LockerData lockerData, Continuation<? super app.api.response.TokenApiResponse> continuation) {
        try {
            // Anonymous login uses a fixed post number with an empty password.
            return loginWithPostnumber(lockerData, "100040", "", continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Two remote steps: register with post number and password, then log in with the returned user
     * token. The second step runs only after a successful first one.
     */
    @Override
    public Object loginWithPostnumber(LockerData lockerData, String postNumber, String password, Continuation<? super app.api.response.TokenApiResponse> continuation) throws ApiException {
        TokenApiResponse result = LpsLockerUtils.callRemoteSafely(new Function0<TokenApiResponse>() {
            @Override
            public TokenApiResponse invoke() {
                try {
                    RegisterApi api = registerApi.getValue();
                    u registerResponse = api.register(
                            lockerData.serviceUuid,
                            m.a(postNumber, password, k0.g0.b.b),
                            lockerData.firmwareVersion,
                            p.H2(lockerData.tlvMessageB64)
                    ).execute();
                    k.e(registerResponse, "registerApi.register(\n  \u2026)\n            ).execute()");

                    TokenApiResponse outcome;

                    k.f(registerResponse, "<this>");
                    // Only 200 reads the body; 500, 400 and 401 map to fixed results, and any
                    // other code is split by registerResponse.a() into UnknownSuccess, keeping the
                    // body, or UnknownFailure.
                    switch (registerResponse.a.d) {
                        case 200:
                            List tokens = (List) registerResponse.b;

                            // A missing body counts as an empty list, so a 200 with no body gives
                            // NoContent instead of failing.
                            if (tokens == null) {
                                tokens = kotlin.collections.EmptyList.INSTANCE;
                            }

                            if (tokens.isEmpty()) {
                                outcome = TokenApiResponse.NoContent.INSTANCE;
                            } else {
                                String tokenStringValue = (String) k0.u.g.n(tokens);
                                JwtToken jwtToken;
                                // A token that cannot be parsed as a JWT becomes an
                                // IllegalArgumentException whose message carries the raw token
                                // text.
                                try {
                                    g0.d.a.a_2 decoded = new g0.d.a.a_2(tokenStringValue);
                                    jwtToken = new JwtToken(decoded, null);
                                } catch (g0.d.a.b.a_2 e) {
                                    throw new IllegalArgumentException(k.l("Given token is not a JWT!\n", tokenStringValue));
                                }
                                outcome = new TokenApiResponse.UserTokenIssued(jwtToken);
                            }
                            break;
                        case 500:
                            outcome = TokenApiResponse.InternalServerError2.INSTANCE;
                            break;
                        case 400:
                            outcome = TokenApiResponse.BadRequest.INSTANCE;
                            break;
                        case 401:
                            outcome = TokenApiResponse.Unauthorized.INSTANCE;
                            break;
                        default:
                            if (registerResponse.a()) {
                                int code = registerResponse.a.d;
                                Object body = registerResponse.b;

                                outcome = new TokenApiResponse.UnknownSuccess(code, body);
                            } else {
                                int code = registerResponse.a.d;

                                outcome = new TokenApiResponse.UnknownFailure(code);
                            }
                    }

                    return outcome;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });

        // Whatever isSuccessfulResponse rejects goes back unchanged, without the login call and
        // without touching token storage.
        if (!LpsLockerUtils.isSuccessfulResponse(result)) {
            return result;
        }
        // The user token is stored before the second call, so it stays stored even when that login
        // fails.
        if (result instanceof TokenApiResponse.UserTokenIssued) {
            tokenStorage.writeUserToken(((TokenApiResponse.UserTokenIssued) result).userToken);
        }

        // A successful result other than UserTokenIssued, such as NoContent, still leads to a
        // login, with an empty user token. The same password is sent again.
        return loginWithUserToken(lockerData, result instanceof TokenApiResponse.UserTokenIssued ? ((TokenApiResponse.UserTokenIssued) result).userToken.toString() : "", password, continuation);
    }

    @Override
    public Object loginWithRegisteredDevice(RegisteredDeviceInfo deviceInfo, Continuation<? super app.api.response.TokenApiResponse> continuation) throws ApiException {
        TokenApiResponse result = LpsLockerUtils.callRemoteSafely(new Function0<TokenApiResponse>() {
            @Override
            public TokenApiResponse invoke() {
                try {
                    LoginApi api = loginApi.getValue();
                    LockerData lockerData = deviceInfo.lockerData;
                    u<TokenResponse> session = api.loginCustomer(new CustomerDbipsInformations(
                            lockerData.serviceUuid,
                            lockerData.firmwareVersion,
                            deviceInfo.deviceId,
                            deviceInfo.customerId,
                            lockerData.tlvMessageB64,
                            deviceInfo.deviceSecret
                    )).execute();
                    k.e(session, "loginApi.loginCustomer(\n\u2026)\n            ).execute()");
                    return LpsLockerUtils.toTokenResult(session);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
        // Only TokensIssued writes storage, session token first and then refresh token. Any other
        // result leaves the stored tokens as they were.
        if (result instanceof TokenApiResponse.TokensIssued) {
            TokenApiResponse.TokensIssued issued = (TokenApiResponse.TokensIssued) result;

            tokenStorage.writeSessionToken(issued.accessToken);
            tokenStorage.writeRefreshToken(issued.refreshToken);
        }

        return result;
    }

    @Override
    public Object loginWithUserToken(LockerData lockerData, String userToken, String password, Continuation<? super TokenApiResponse> continuation) throws ApiException {
        TokenApiResponse result = LpsLockerUtils.callRemoteSafely(new Function0<TokenApiResponse>() {
            @Override
            public TokenApiResponse invoke() {
                try {
                    LoginApi api = loginApi.getValue();
                    u<TokenResponse> session = api.login(
                            m.a(userToken, password, k0.g0.b.b)
                    ).execute();
                    k.e(session, "loginApi.login(\n        \u2026)\n            ).execute()");
                    return LpsLockerUtils.toTokenResult(session);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
        // Same storage rule as the registered-device login: only TokensIssued replaces the session
        // and refresh tokens.
        if (result instanceof TokenApiResponse.TokensIssued) {
            TokenApiResponse.TokensIssued issued = (TokenApiResponse.TokensIssued) result;

            tokenStorage.writeSessionToken(issued.accessToken);
            tokenStorage.writeRefreshToken(issued.refreshToken);
        }

        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
