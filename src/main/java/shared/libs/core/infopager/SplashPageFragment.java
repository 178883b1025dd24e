package shared.libs.core.infopager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.torvibex.paket.R;

/**
 * Shows one SplashPage.
 */
public class SplashPageFragment extends Fragment {

    public static SplashPageFragment newInstance(SplashPage page) {
        SplashPageFragment fragment = new SplashPageFragment();
        Bundle args = new Bundle();
        args.putParcelable("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.splash_page, container, false);
        SplashPage page = requireArguments().getParcelable("page");
        ((TextView) view.findViewById(R.id.splash_page_header)).setText(page.header);
        ((TextView) view.findViewById(R.id.splash_page_footer)).setText(page.footer);
        ((ImageView) view.findViewById(R.id.splash_page_image)).setImageResource(page.imageRes);
        return view;
    }
}
