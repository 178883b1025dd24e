/*
 * Adapts a LocalDataSource of RawQuavotiaData into one of QuavotiaData by copying the four fields
 * in both directions. get wraps the caller's default in raw form, lets the wrapped source decide
 * what to return and rebuilds a QuavotiaData from the result. put and remove forward straight to
 * the wrapped source.
 */
package app.welrario.di2;

import de.zaldelor.dhlpaket.base.repository.LocalDataSource;
import de.zaldelor.dhlpaket.network.Failure;

import app.data.quavotia.QuavotiaData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts between the stored RawQuavotiaData and QuavotiaData field by field.
 */
public final class QuavotiaDataSource implements LocalDataSource<QuavotiaData> {
    public final LocalDataSource<RawQuavotiaData> rawSource;

    public QuavotiaDataSource(LocalDataSource<RawQuavotiaData> rawLocal) {
        Intrinsics.checkNotNullParameter(rawLocal, "rawLocal");
        this.rawSource = rawLocal;
    }

    @Override
    public QuavotiaData get(QuavotiaData defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // The default travels down in raw form so that the wrapped source can hand it back when it
        // has nothing usable.
        final RawQuavotiaData rawResult = rawSource.get(
                new RawQuavotiaData(defaultValue.loading, defaultValue.timestamp, defaultValue.failure, defaultValue.value)
        );
        // A null failure cannot be carried into QuavotiaData. Such an entry is therefore replaced
        // wholesale by idleState, dropping its timestamp and code.
        final Failure failure = rawResult.failure;
        if (failure != null) {
            return new QuavotiaData(
                    rawResult.loading,
                    rawResult.timestamp,
                    failure,
                    rawResult.value
            );
        }
        return QuavotiaData.idleState;
    }

    @Override
    public void put(QuavotiaData value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // value.failure is non-null here, so entries written through put carry a failure and avoid
        // the idleState fallback in get.
        rawSource.put(
                new RawQuavotiaData(value.loading, value.timestamp, value.failure, value.value)
        );
    }

    @Override
    public void remove() {
        rawSource.remove();
    }
}
