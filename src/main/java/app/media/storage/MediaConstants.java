/*
 * Holds shared lazy values for the store lookup and the default JSON string, plus a pattern for a
 * content placeholder.
 */
package app.media.storage;

import g0.i.e.u.p;

import kotlin.Lazy;

public final class MediaConstants {
    public static final Lazy<de.torvibex.paket.persistence.StoreInterface> storeLazy = p.G2(StoreProvider.INSTANCE);
    public static final Lazy<String> jsonLazy = p.G2(JsonStringProvider.INSTANCE);
    /**
     * Matches "{{=", at most one whitespace character, "content", at most one whitespace
     * character, then "}}". For example, "{{=content}}" and "{{= content }}" match, while
     * "{{content}}" does not.
     */
    public static final kotlin.text.Regex placeholderPattern = new kotlin.text.Regex("[{]{2}=[\\s]?content[\\s]?[}]{2}");
}
