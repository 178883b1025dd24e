/*
 * Declares a class with no fields or methods.
 */
package app.media.storage;

public class MediaPlaceholder {
}
