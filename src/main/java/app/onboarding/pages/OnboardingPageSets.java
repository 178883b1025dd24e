/*
 * Holds two fixed lists of OnboardingPage values built from drawable and string resource ids: five
 * pages in slides and one page in updateSlides.
 */
package app.onboarding.pages;

import de.torvibex.paket.R;

import g0.i.e.u.p;

import java.util.List;

import kotlin.collections.MapsKt;

// here are all the lists of OnboardingPages in one place
public final class OnboardingPageSets {

    /**
     * Each entry maps its drawable, header, title and body resources onto teaserImageName, header,
     * teaserHeader and teaserText, in that order, and the list keeps the 1-to-5 order written
     * here.
     */
    public static final List<OnboardingScreen.OnboardingPage> slides = kotlin.collections.CollectionsKt.listOf(new OnboardingScreen.OnboardingPage[]{
            new OnboardingScreen.OnboardingPage(R.drawable.paket_slide_1, R.string.onboarding_header1, R.string.onboarding_title1, R.string.onboarding_body1),
            new OnboardingScreen.OnboardingPage(R.drawable.paket_slide_2, R.string.onboarding_header2, R.string.onboarding_title2, R.string.onboarding_body2),
            new OnboardingScreen.OnboardingPage(R.drawable.paket_slide_3, R.string.onboarding_header3, R.string.onboarding_title3, R.string.onboarding_body3),
            new OnboardingScreen.OnboardingPage(R.drawable.paket_slide_4, R.string.onboarding_header4, R.string.onboarding_title4, R.string.onboarding_body4),
            new OnboardingScreen.OnboardingPage(R.drawable.paket_slide_5, R.string.onboarding_header5, R.string.onboarding_title5, R.string.onboarding_body5)
    });

    /**
     * The single update page uses the same argument order as the pages in slides.
     */
    public static final List<OnboardingScreen.OnboardingPage> updateSlides = p.H2(
            new OnboardingScreen.OnboardingPage(R.drawable.paket_update_slide_1_briefavise, R.string.update_header1, R.string.update_title1, R.string.update_body1)
    );

}
