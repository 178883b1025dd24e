// Shortened name of the older build (family C) for androidx.core.content.ContextCompat:
// a = getColor, c = getDrawable.
package a.g.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable c(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
