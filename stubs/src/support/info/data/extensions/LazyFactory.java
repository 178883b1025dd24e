// Stand-in for a shrinker's merged helper (support.info.data.extensions.LazyFactory): the age
// checks of repository data, handed on to the ones in g0.i.e.u.p.
package support.info.data.extensions;

import de.zaldelor.dhlpaket.base.repository.RepositoryData;

import g0.i.e.u.p;

public final class LazyFactory {
    private LazyFactory() {
    }

    /** More than the given seconds since the data's timestamp. */
    public static boolean isDataOlderThan(RepositoryData<?> data, long seconds) {
        return p.u2(data, seconds);
    }

    /** More than the given seconds between the data's timestamp and now. */
    public static boolean isDataOlderThanBefore(RepositoryData<?> data, long now, long seconds) {
        return p.v2(data, now, seconds);
    }
}
