/*
 * Loads the bundled URL mapping from the app's assets: get opens a fixed JSON asset, reads it
 * fully as UTF-8 text and hands the text to the injected mapper, which builds the UrlMapping. put
 * and remove do nothing, so every get reads the asset again.
 */
package app.urlmapping;

import android.content.res.AssetManager;

import de.zaldelor.dhlpaket.base.repository.LocalDataSource;
import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMapping;
import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMappingMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class AssetUrlMappingDataSource implements LocalDataSource<UrlMapping> {
    private static final String ASSET_NAME = "urlmapping_default.json";

    public final AssetManager assets;
    public final UrlMappingMapper mapper;

    public AssetUrlMappingDataSource(AssetManager assets, UrlMappingMapper mapper) {
        this.assets = assets;
        this.mapper = mapper;
    }

    @Override
    public UrlMapping get(UrlMapping defaultValue) {
        try {
            InputStream stream = assets.open(ASSET_NAME);
            String json;
            // Closing the reader in try-with-resources also closes the stream from assets.open
            // underneath it; 8192 is the reader's buffer size in chars.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192)) {
                json = TextStreamsKt.readText(reader);
            }
            return mapper.invoke(json);
        } catch (IOException e) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler,
            // and the IOException reaches the caller unwrapped even though get declares no checked
            // exception.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void put(UrlMapping value) {
        // ignored for assets
    }

    @Override
    public void remove() {
        // ignored for assets
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
