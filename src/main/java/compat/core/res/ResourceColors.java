package compat.core.res;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Shortened name for ResourcesCompat.getColor.
 */
public final class ResourceColors {

    private ResourceColors() {
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
