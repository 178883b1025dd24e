package app.welrario.list;

import app.info.util.LazyFactory;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import de.zaldelor.dhlpaket.welrario.R$id;
import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;

import k0.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the enlarged barcode screen from the fragment captured in $this_run.
 */
public final class EnlargeBarcodeLambda extends Lambda
    implements Function1
{

    public final WelrarioListFragment $this_run;

    @Override
    public Object invoke(Object obj)
    {
        // The code travels under the argument key "barcode", so the receiving screen must read
        // that same key.
        String s = (String)obj;
        Intrinsics.checkNotNullParameter(s, "code");
        // Navigate to the enlarged barcode, passing the code as argument
        LazyFactory.navigate(PlaybackStateCompatApi21$CustomAction.O($this_run), R$id.action_enlarge_barcode,
                PlaybackStateCompatApi21$CustomAction.h(new Pair<>("barcode", s)));
        return Unit.INSTANCE;
    }

    public EnlargeBarcodeLambda(WelrarioListFragment packstationlistfragment)
    {
        super(1);
        $this_run = packstationlistfragment;
    }
}
