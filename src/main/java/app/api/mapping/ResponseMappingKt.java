/*
 * Converts a Retrofit response carrying a Command into an LpsResult, choosing the variant by raw
 * HTTP status: 200, 400, 403, 404 and 500 each map to a fixed variant, any other 2xx becomes
 * UnknownSuccess with its body, and everything else becomes UnknownFailure.
 */
package app.api.mapping;

import app.api.response.LpsResult;
import app.lps.util.LpsLockerUtils;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Command;
import java.util.Objects;
import retrofit2.Response;

public final class ResponseMappingKt {

    public static final LpsResult toApiResponse(Response<Command> response) {
        LpsResult result;
        // HTTP status code of the raw response
        int statusCode = response.raw().code();
        if (statusCode == 200) {
            Command body = response.body();
            // A 200 with no body throws NullPointerException here instead of producing an Ok.
            Objects.requireNonNull(body);
            result = new LpsResult.Ok(LpsLockerUtils.toLpsCommand(body));
        } else if (statusCode == 400) {
            result = LpsResult.BadRequest.INSTANCE;
        } else if (statusCode == 403) {
            result = LpsResult.Forbidden.INSTANCE;
        } else if (statusCode == 404) {
            result = LpsResult.NotFound.INSTANCE;
        } else if (statusCode != 500) {
            // a() reports whether the response was successful, b holds its body
            if (response.isSuccessful()) {
                Object body2 = response.body();
                // A 201 or 204 lands here, since Retrofit counts 200 to 299 as successful; a 302
                // or 503 goes to UnknownFailure.
                result = new LpsResult.UnknownSuccess(statusCode, body2);
            } else {
                result = new LpsResult.UnknownFailure(statusCode);
            }
        } else {
            result = LpsResult.InternalServerError.INSTANCE;
        }
        return result;
    }
}
