// Stand-in for the nullness marker that Play services' libraries carry under this name (their
// own copy; the served androidx.annotation has none): a plain documentation annotation.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
