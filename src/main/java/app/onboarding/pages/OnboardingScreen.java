/*
 * Models onboarding screens as two subclasses of an abstract base. Empty is a shared instance that
 * carries no data. OnboardingPage holds four int resource ids and behaves as a value, with
 * field-wise equals, hashCode and toString.
 */
package app.onboarding.pages;

// represents a screen inside the Onboarding functionality
public abstract class OnboardingScreen {

    public OnboardingScreen() {}

    // screen without a page
    public static final class Empty extends OnboardingScreen {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super();
        }
    }

    // page with a teaser image, a header, a teaser header and a teaser text, all given as resource ids
    public static final class OnboardingPage extends OnboardingScreen {

        /**
         * All four are resource ids; in OnboardingPageSets the first is a drawable and the other
         * three are strings.
         */
        public final int teaserImageName, header, teaserHeader, teaserText;

        public OnboardingPage(int teaserImageName, int header, int teaserHeader, int teaserText) {
            super();
            this.teaserImageName = teaserImageName;
            this.header = header;
            this.teaserHeader = teaserHeader;
            this.teaserText = teaserText;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnboardingPage)) {
                return false;
            }
            OnboardingPage page = (OnboardingPage) other;
            if (teaserImageName != page.teaserImageName) {
                return false;
            }
            if (header != page.header) {
                return false;
            }
            if (teaserHeader != page.teaserHeader) {
                return false;
            }
            return teaserText == page.teaserText;
        }

        @Override
        public int hashCode() {
            // Combines the ids in field order with factor 31, matching equals. Ids 1, 2, 3, 4 give
            // ((1*31+2)*31+3)*31+4 = 31810. Real resource ids are large, so the product overflows
            // and wraps, which still yields a consistent hash.
            return ((teaserImageName * 31 + header) * 31 + teaserHeader) * 31 + teaserText;
        }

        @Override
        public String toString() {
            return g0.c.b.a.a_2.z(g0.c.b.a.a_2.L("OnboardingPage(teaserImageName=").append(teaserImageName)
                    .append(", header=").append(header).append(", teaserHeader=").append(teaserHeader)
                    .append(", teaserText="), teaserText, ')');
        }
    }
}
