package app.welrario.keyseed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the name of a key algorithm.
 */
public final class KeyAlgorithm {
    public final String algorithm;

    /**
     * The algorithm name is fixed at construction and cannot change.
     */
    public KeyAlgorithm(String algorithm) {
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        this.algorithm = algorithm;
    }
}
