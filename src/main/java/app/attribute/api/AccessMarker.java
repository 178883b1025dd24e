package app.attribute.api;

/**
 * Marker type passed to the builder's constructor.
 */
public class AccessMarker {
}
