// Stand-in for Firebase's platform info components (com.google.firebase:firebase-common, not
// served): only the extractor interface that the app's version extractors implement.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /** Reads a version string from a context. */
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
