/*
 * Holds the asset-backed URL mapping source as a single injectable field, with no logic of its
 * own.
 */
package app.urlmapping.holder;

import app.urlmapping.AssetUrlMappingDataSource;

public final class LocalUrlMappingHolder {
    public final AssetUrlMappingDataSource localSource;

    public LocalUrlMappingHolder(AssetUrlMappingDataSource localUrlMappingDataSource) {
        localSource = localUrlMappingDataSource;
    }
}
