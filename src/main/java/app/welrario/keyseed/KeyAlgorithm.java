package app.welrario.keyseed;

import k0.a0.b.k;

/**
 * Holds the name of a key algorithm.
 */
public final class KeyAlgorithm {
    public final String algorithm;

    /**
     * The algorithm name is fixed at construction and cannot change.
     */
    public KeyAlgorithm(String algorithm) {
        k.f(algorithm, "algorithm");
        this.algorithm = algorithm;
    }
}
