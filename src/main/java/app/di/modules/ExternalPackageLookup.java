/*
 * Finds an external app that can open web links. It asks the package manager which activities
 * accept a VIEW intent for a fixed https address. It then picks the first one whose process name
 * does not contain a fixed package fragment. The work runs lazily, on each invoke, using the Koin
 * scope given at construction.
 */
package app.di.modules;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ExternalPackageLookup
        extends Lambda<String>
        implements Function0<String> {
    /**
     * The scope is kept instead of a package manager so that the lookup happens on every call
     * rather than at construction.
     */
    public final org.koin.core.scope.Scope scope;

    public ExternalPackageLookup(org.koin.core.scope.Scope koinScope) {
        super(0);
        this.scope = koinScope;
    }

    // Process name of the first activity handling a web link that is not part of this app, or null.
    @Override
    public String invoke() {
        Object obj;
        // MATCH_DEFAULT_ONLY keeps only activities that declare the default category, which are
        // those able to receive this implicit VIEW intent.
        List<ResolveInfo> queryIntentActivities = ((PackageManager) this.scope.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null)).queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse("https://www.shipping-global.example")), PackageManager.MATCH_DEFAULT_ONLY);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "get<PackageManager>().qu…CH_DEFAULT_ONLY\n        )");
        Iterator<ResolveInfo> it = queryIntentActivities.iterator();
        // When the loop ends, obj holds the first match, or null if the list is empty or every
        // entry's process contains the fragment. For example, for processes [fragment.app,
        // other.browser], other.browser is picked.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            String str = ((ResolveInfo) obj).activityInfo.processName;
            Intrinsics.checkNotNullExpressionValue(str, "it.activityInfo.processName");
            // The substring test is case-sensitive, so an entry differing only in letter case
            // counts as external.
            if (!kotlin.text.StringsKt.contains(str, "de.torvibex.paket", false)) {
                break;
            }
        }
        ResolveInfo resolveInfo = (ResolveInfo) obj;
        // A match without activity info still yields null, the same as finding no match.
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                return activityInfo.processName;
            }
        }
        return null;
    }
}
