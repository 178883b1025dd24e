/*
 * Opens the enlarged barcode screen for a code. Invoke rejects a null code, then navigates from
 * the captured fragment's NavController along action_enlarge_barcode, with the code stored in the
 * argument bundle under "barcode".
 */
package app.welrario.list;

import app.info.util.LazyFactory;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnlargeBarcodeLambda extends Lambda<Unit>
    implements Function1<String, Unit>
{

    public final WelrarioListFragment $this_run;

    @Override
    public Unit invoke(String obj)
    {
        String s = (String)obj;
        // A null code throws here, before any navigation is attempted.
        Intrinsics.checkNotNullParameter(s, "code");
        // Navigate to the enlarged barcode, passing the code as argument
        androidx.navigation.fragment.FragmentKt.findNavController($this_run).navigate(R.id.action_enlarge_barcode,
                androidx.core.os.BundleKt.bundleOf(new Pair<>("barcode", s)));
        return Unit.INSTANCE;
    }

    public EnlargeBarcodeLambda(WelrarioListFragment packstationlistfragment)
    {
        // findNavController throws if the fragment has no NavController when invoke runs.
        super(1);
        $this_run = packstationlistfragment;
    }
}
