/*
 * Fetches the URL mapping from the server: the constructor builds a versioned URL once, and
 * doFetch issues a blocking GET through the OkHttp client, wrapped by Firebase Performance for
 * monitoring, then parses the body with the mapper. Any failure to obtain a body yields null
 * instead of a UrlMapping.
 */
package app.urlmapping;

import app.cache.RemoteDataSource;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMapping;
import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMappingMapper;

import java.io.IOException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RemoteUrlMappingDataSource extends RemoteDataSource<UrlMapping> {
    public final OkHttpClient httpClient;
    public final UrlMappingMapper mapper;
    public final String url;

    public RemoteUrlMappingDataSource(int version, String baseUrl, OkHttpClient okHttpClient,
                                      UrlMappingMapper mapper, CoroutineDispatcher ioDispatcher) {
        super(ioDispatcher);
        this.httpClient = okHttpClient;
        this.mapper = mapper;
        // For version 3 and base URL B this gives B/int-webapp/config/ver3-url-mapping.json; a
        // trailing slash on baseUrl would produce a double slash before int-webapp.
        this.url = baseUrl + "/int-webapp/config/ver" + version + "-url-mapping.json";
    }

    @Override
    public Object doFetch(Continuation<? super UrlMapping> continuation) {
        String json;
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(builder.build()));
            // A non-2xx status, a missing body or an IOException each end as null; only the
            // IOException is logged.
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    json = body.string();
                } else {
                    json = null;
                }
            } else {
                json = null;
            }
        } catch (IOException e) {
            app.log.Logger2.error(app.log.Logger2.instance, "remote Url Mapping fetch", e, null, 4);
            json = null;
        }
        // The mapper runs outside the try, so anything it throws on malformed JSON is neither
        // caught nor logged here and reaches the caller.
        return json != null ? mapper.invoke(json) : null;
    }
}
