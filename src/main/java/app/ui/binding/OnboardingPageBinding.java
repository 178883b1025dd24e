/*
 * View binding for one onboarding page under a ConstraintLayout root: a header, a teaser image,
 * and a title and description in AutoResizeTextView. The second ConstraintLayout argument is not
 * kept, so the rootView returned by getRoot is the only layout callers get.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import de.zaldelor.dhlpaket.onboarding.AutoResizeTextView;

public final class OnboardingPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AutoResizeTextView onboardingDescription;
    public final MaterialTextView onboardingHeader;
    public final ImageView onboardingTeaserImage;
    public final AutoResizeTextView onboardingTitle;

    public OnboardingPageBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, AutoResizeTextView onboardingDescription, MaterialTextView onboardingHeader, ImageView onboardingTeaserImage, AutoResizeTextView onboardingTitle) {
        this.rootView = rootView;
        this.onboardingDescription = onboardingDescription;
        this.onboardingHeader = onboardingHeader;
        this.onboardingTeaserImage = onboardingTeaserImage;
        this.onboardingTitle = onboardingTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
