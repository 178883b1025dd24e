/*
 * Turns a URL mapping JSON string into a UrlMapping by delegating to the injected JsonConverter
 * with UrlMapping as the target class, filling the UrlMappingMapper role used by the asset and
 * remote sources.
 */
package app.urlmapping;

import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMapping;
import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMappingMapper;

public final class JsonUrlMappingMapper implements UrlMappingMapper {
    public final JsonConverter converter;

    public JsonUrlMappingMapper(JsonConverter converter) {
        this.converter = converter;
    }

    @Override
    public UrlMapping invoke(String s) {
        return converter.fromJson(s, UrlMapping.class);
    }
}
