package shared.text;

import common.util.CommonUtils;

/**
 * Joins the non-empty parts of an address or name.
 */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static String join(String separator, String[] parts) {
        return CommonUtils.join(separator, parts);
    }
}
