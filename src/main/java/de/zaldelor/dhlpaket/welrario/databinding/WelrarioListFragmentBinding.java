package de.zaldelor.dhlpaket.welrario.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.view.RegistrationTeaser;

/**
 * View binding of layout welrario_list_fragment.
 */
public final class WelrarioListFragmentBinding implements ViewBinding {
    private final View rootView;
    public final RegistrationTeaser deviceRegistrationTeaser;
    public final View noLoginBg;
    public final View progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final WebView refreshWebView;

    private WelrarioListFragmentBinding(View rootView, RegistrationTeaser deviceRegistrationTeaser, View noLoginBg, View progressBar, EpoxyRecyclerView recyclerView, WebView refreshWebView) {
        this.rootView = rootView;
        this.deviceRegistrationTeaser = deviceRegistrationTeaser;
        this.noLoginBg = noLoginBg;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshWebView = refreshWebView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WelrarioListFragmentBinding bind(View rootView) {
        int id = R.id.device_registration_teaser;
        RegistrationTeaser deviceRegistrationTeaser = rootView.findViewById(id);
        if (deviceRegistrationTeaser != null) {
            id = R.id.noLoginBg;
            View noLoginBg = rootView.findViewById(id);
            if (noLoginBg != null) {
                id = R.id.progressBar;
                View progressBar = rootView.findViewById(id);
                if (progressBar != null) {
                    id = R.id.recyclerView;
                    EpoxyRecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.refreshWebView;
                        WebView refreshWebView = rootView.findViewById(id);
                        if (refreshWebView != null) {
                            return new WelrarioListFragmentBinding(rootView, deviceRegistrationTeaser, noLoginBg, progressBar, recyclerView, refreshWebView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
