package app.info;

import androidx.annotation.RecentlyNonNull;

import app.util.ArgumentChecks;

public class DetailedException extends Exception {

    /**
     * Leaves the detail message null, skipping the non-empty check that the other constructors
     * apply.
     */
    @Deprecated
    public DetailedException() {
    }

    /**
     * Creates an exception with a detail message.
     *
     * @param message              Detail message; must not be empty.
     */
    public DetailedException(@RecentlyNonNull final String message) {
        // The check sits inside the super() argument because that is the only place it can run
        // before the superclass constructor.
        super(ArgumentChecks.requireNonEmptyWithMessage(message, "Detail message must not be empty"));
    }

    /**
     * Creates an exception with a detail message and the exception that caused it.
     *
     * @param message              Detail message; must not be empty.
     * @param causingException     Exception that has caused this to be thrown.
     */
    public DetailedException(@RecentlyNonNull final String message, @RecentlyNonNull final Throwable causingException) {
        super(ArgumentChecks.requireNonEmptyWithMessage(message, "Detail message must not be empty"), causingException);
    }
}
