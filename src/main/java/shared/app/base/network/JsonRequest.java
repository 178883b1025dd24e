package shared.app.base.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * A Volley request whose JSON answer Gson reads into the given class (String: the plain body).
 */
public class JsonRequest<T> extends Request<T> {
    public static final Gson GSON = new Gson();

    public final Class<T> responseClass;
    public final Map<String, String> headers;
    public final String body;
    public final Response.Listener<T> listener;
    public final RequestQueue queue;

    public JsonRequest(int method, String url, Class<T> responseClass, Map<String, String> headers, String body,
                       Response.Listener<T> listener, Response.ErrorListener errorListener, RequestQueue queue) {
        super(method, url, errorListener);
        this.responseClass = responseClass;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.body = body;
        this.listener = listener;
        this.queue = queue;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        String text = new String(response.data, StandardCharsets.UTF_8);
        try {
            T result = responseClass == String.class ? (T) text : GSON.fromJson(text, responseClass);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
