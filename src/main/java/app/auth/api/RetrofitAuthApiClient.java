/*
 * Implements the auth client over Retrofit. A postnumber login first calls RegisterApi with Basic
 * credentials and locker data and stores any user JWT it gets. It then logs in through LoginApi
 * with that token as the Basic user name; device and user-token logins call LoginApi directly.
 * Every remote call runs inside LpsLockerUtils.callRemoteSafely, and a TokensIssued result has its
 * access and refresh tokens written to the shared TokenStorage before it is returned.
 */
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import org.slf4j.Logger;

import okhttp3.Credentials;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

public final class RetrofitAuthApiClient implements AuthApiClient {

    public final Retrofit retrofit;
    public final TokenStorage tokenStorage;
    public final Logger logger;

    /**
     * RegisterApi and LoginApi come from retrofit.create through suppliers handed to p.G2, and
     * each call reads them with getValue().
     */
    public final Lazy<RegisterApi> registerApi;
    public final Lazy<LoginApi> loginApi;

    public RetrofitAuthApiClient(Retrofit retrofit, TokenStorage tokenStorage) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        this.retrofit = retrofit;
        this.tokenStorage = tokenStorage;
        this.logger = org.slf4j.LoggerFactory.getLogger(RetrofitAuthApiClient.class);
        this.registerApi = p.G2(() -> this.retrofit.create(RegisterApi.class));
        this.loginApi = p.G2(() -> this.retrofit.create(LoginApi.class));
    }

    /**
     * Takes the full postnumber path, so it registers and then logs in, with the same
     * token-storage side effects.
     */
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
     * Registers the locker with the given postnumber and password and maps the HTTP status of the
     * register response to a TokenApiResponse. If LpsLockerUtils.isSuccessfulResponse accepts that
     * result, it chains into loginWithUserToken with the same password.
     */
    @Override
    public Object loginWithPostnumber(LockerData lockerData, String postNumber, String password, Continuation<? super app.api.response.TokenApiResponse> continuation) {
        TokenApiResponse result = LpsLockerUtils.callRemoteSafely(new Function0<TokenApiResponse>() {
            @Override
            public TokenApiResponse invoke() {
                try {
                    RegisterApi api = registerApi.getValue();
                    // Sends the service UUID, Basic credentials of postnumber and password in
                    // UTF-8, the firmware version and p.H2 applied to the base64 TLV message;
                    // execute() runs the call synchronously.
                    Response registerResponse = api.register(
                            lockerData.serviceUUID,
                            Credentials.basic(postNumber, password, kotlin.text.Charsets.UTF_8),
                            lockerData.firmwareVersion,
                            p.H2(lockerData.tlvMessageB64)
                    ).execute();
                    Intrinsics.checkNotNullExpressionValue(registerResponse, "registerApi.register(\n  \u2026)\n            ).execute()");

                    TokenApiResponse outcome;

                    Intrinsics.checkNotNullParameter(registerResponse, "<this>");
                    // The status is read from the raw OkHttp response; 200, 400, 401 and 500 are
                    // mapped explicitly, and every other code falls to the default branch.
                    switch (registerResponse.raw().code()) {
                        case 200:
                            List tokens = (List) registerResponse.body();

                            // A 200 with no body counts as an empty token list, which yields
                            // NoContent.
                            if (tokens == null) {
                                tokens = kotlin.collections.EmptyList.INSTANCE;
                            }

                            if (tokens.isEmpty()) {
                                outcome = TokenApiResponse.NoContent.INSTANCE;
                            } else {
                                // Only the first token in the list is used; any further entries
                                // are ignored.
                                String tokenStringValue = (String) kotlin.collections.CollectionsKt.first(tokens);
                                JwtToken jwtToken;
                                // A string that JWT.decode cannot parse becomes an
                                // IllegalArgumentException carrying the raw token, thrown out of
                                // invoke into callRemoteSafely.
                                try {
                                    com.auth0.jwt.interfaces.DecodedJWT decoded = com.auth0.jwt.JWT.decode(tokenStringValue);
                                    jwtToken = new JwtToken(decoded, null);
                                } catch (com.auth0.jwt.exceptions.JWTDecodeException e) {
                                    throw new IllegalArgumentException(Intrinsics.stringPlus("Given token is not a JWT!\n", tokenStringValue));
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
                        // Retrofit counts any 2xx as successful, so 204 gives UnknownSuccess(204,
                        // body) and 403 gives UnknownFailure(403).
                        default:
                            if (registerResponse.isSuccessful()) {
                                int code = registerResponse.raw().code();
                                Object body = registerResponse.body();

                                outcome = new TokenApiResponse.UnknownSuccess(code, body);
                            } else {
                                int code = registerResponse.raw().code();

                                outcome = new TokenApiResponse.UnknownFailure(code);
                            }
                    }

                    return outcome;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });

        // A result that isSuccessfulResponse rejects is returned unchanged, and no login is
        // attempted.
        if (!LpsLockerUtils.isSuccessfulResponse(result)) {
            return result;
        }
        // The user JWT is stored before the login call, so it stays in TokenStorage even if that
        // login fails.
        if (result instanceof TokenApiResponse.UserTokenIssued) {
            tokenStorage.writeUserToken(((TokenApiResponse.UserTokenIssued) result).userToken);
        }

        // The user token is sent in its toString() form; any other result that passed the check
        // logs in with an empty user name.
        return loginWithUserToken(lockerData, result instanceof TokenApiResponse.UserTokenIssued ? ((TokenApiResponse.UserTokenIssued) result).userToken.toString() : "", password, continuation);
    }

    /**
     * Sends the locker data, postnumber, device id and signature to LoginApi.loginCustomer and
     * turns the response into a TokenApiResponse with LpsLockerUtils.toTokenResult.
     */
    @Override
    public Object loginWithRegisteredDevice(RegisteredDeviceInfo deviceInfo, Continuation<? super app.api.response.TokenApiResponse> continuation) {
        TokenApiResponse result = LpsLockerUtils.callRemoteSafely(new Function0<TokenApiResponse>() {
            @Override
            public TokenApiResponse invoke() {
                try {
                    LoginApi api = loginApi.getValue();
                    LockerData lockerData = deviceInfo.lockerData;
                    Response<TokenResponse> session = api.loginCustomer(new CustomerDbipsInformations(
                            lockerData.serviceUUID,
                            lockerData.firmwareVersion,
                            deviceInfo.postnumber,
                            deviceInfo.deviceId,
                            lockerData.tlvMessageB64,
                            deviceInfo.signature
                    )).execute();
                    Intrinsics.checkNotNullExpressionValue(session, "loginApi.loginCustomer(\n\u2026)\n            ).execute()");
                    return LpsLockerUtils.toTokenResult(session);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
        // Only TokensIssued updates storage, with the session token written before the refresh
        // token; every other result leaves the stored tokens as they were.
        if (result instanceof TokenApiResponse.TokensIssued) {
            TokenApiResponse.TokensIssued issued = (TokenApiResponse.TokensIssued) result;

            tokenStorage.writeSessionToken(issued.accessToken);
            tokenStorage.writeRefreshToken(issued.refreshToken);
        }

        return result;
    }

    /**
     * Logs in with Basic credentials made of the user token as the user name and the password,
     * both in UTF-8.
     */
    @Override
    public Object loginWithUserToken(LockerData lockerData, String userToken, String password, Continuation<? super TokenApiResponse> continuation) {
        TokenApiResponse result = LpsLockerUtils.callRemoteSafely(new Function0<TokenApiResponse>() {
            @Override
            public TokenApiResponse invoke() {
                try {
                    LoginApi api = loginApi.getValue();
                    Response<TokenResponse> session = api.login(
                            Credentials.basic(userToken, password, kotlin.text.Charsets.UTF_8)
                    ).execute();
                    Intrinsics.checkNotNullExpressionValue(session, "loginApi.login(\n        \u2026)\n            ).execute()");
                    return LpsLockerUtils.toTokenResult(session);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
        // Uses the same storage step as the device login; a failed result is returned without
        // touching storage.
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
        // The cast to T is unchecked, so the same Throwable, checked or not, propagates unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
