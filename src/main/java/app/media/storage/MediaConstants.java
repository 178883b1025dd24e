package app.media.storage;

import g0.i.e.u.p;

import kotlin.Lazy;

public final class MediaConstants {
    public static final Lazy storeLazy = p.G2(StoreProvider.INSTANCE);
    public static final Lazy jsonLazy = p.G2(JsonStringProvider.INSTANCE);
    /**
     * Matches "{{=content}}" with at most one whitespace on each side of content, e.g. "{{=
     * content }}".
     */
    public static final k0.g0.f placeholderPattern = new k0.g0.f("[{]{2}=[\\s]?content[\\s]?[}]{2}");
}
