package app.consumer.sdk;

/**
 * Declares no fields and no methods besides the default constructor.
 */
public final class Placeholder {
}
