package app.info.helper;

import de.zaldelor.dhlpaket.base.repository.RepositoryData;

/**
 * Shared helpers of the repository data classes (the members their callers use).
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    /**
     * True once more than the given seconds have passed since the data's timestamp.
     */
    public static boolean isOlderThan(RepositoryData<?> data, long seconds) {
        return isOlderThanBefore(data, System.currentTimeMillis(), seconds);
    }

    /**
     * True if the data was older than the given seconds at now (epoch millis); strictly greater,
     * so exactly seconds * 1000 ms is not older yet.
     */
    public static boolean isOlderThanBefore(RepositoryData<?> data, long now, long seconds) {
        return now - data.getTimestamp() > seconds * 1000;
    }
}
