/*
 * Declares what the registration screen's view model offers: a LiveEvent of navigation events plus
 * three commands that write to it. RegistrationNavEvent has three kinds. Idle means nothing is
 * pending, NavigateToRegistration carries a post number, and NavigateViaDeeplink carries a URL.
 * The two kinds that carry data compare by value, so two events with equal payloads are equal.
 */
package app.ui.registration;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class RegistrationViewModel extends ViewModel {

    /**
     * Observers read navigation events from here; reset, loadPostNumber and navigateViaDeeplink
     * are what write into it.
     */
    public abstract LiveEvent<RegistrationNavEvent> getEvent();

    /**
     * In RegistrationViewModelImpl this sets the event to Idle.
     */
    public abstract void reset();

    /**
     * In RegistrationViewModelImpl this emits NavigateToRegistration only when a post number is
     * available.
     */
    public abstract void loadPostNumber();

    public abstract void navigateViaDeeplink(String deeplinkUrl);

    public abstract static class RegistrationNavEvent {

        public RegistrationNavEvent() {
        }

        public static final class Idle extends RegistrationNavEvent {
            /**
             * Shared instance used by reset. The constructor is public, though, and Idle keeps
             * Object's identity equality, so test for it with instanceof rather than ==.
             */
            public static final Idle instance = new Idle();

            public Idle() {
            }
        }

        public static final class NavigateToRegistration extends RegistrationNavEvent {
            public final String postNumber;

            /**
             * The post number must not be null; the Kotlin check throws before the field is set.
             */
            public NavigateToRegistration(String postnummer) {
                super();
                Intrinsics.checkNotNullParameter(postnummer, "postNumber");
                this.postNumber = postnummer;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToRegistration)) {
                    return false;
                }

                NavigateToRegistration that = (NavigateToRegistration) other;
                // areEqual tolerates null, but both fields are non-null here, so this amounts to
                // String.equals.
                if (!Intrinsics.areEqual(postNumber, that.postNumber)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash depends only on the post number, just as equals does, so equal events
                // hash alike.
                return postNumber.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("NavigateToRegistration(");
                // For example, post number 123 renders as NavigateToRegistration(postNumber=123).
                sb.append("postNumber=").append(postNumber).append(')');
                return sb.toString();
            }
        }

        public static final class NavigateViaDeeplink extends RegistrationNavEvent {
            public final String deeplinkUrl;

            public NavigateViaDeeplink(String deeplinkUrl) {
                super();
                // The URL must not be null; the Kotlin check throws otherwise.
                Intrinsics.checkNotNullParameter(deeplinkUrl, "deeplinkUrl");
                this.deeplinkUrl = deeplinkUrl;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateViaDeeplink)) {
                    return false;
                }

                NavigateViaDeeplink that = (NavigateViaDeeplink) other;
                if (!Intrinsics.areEqual(deeplinkUrl, that.deeplinkUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hashes only the URL, consistent with equals.
                return deeplinkUrl.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("NavigateViaDeeplink(");
                sb.append("deeplinkUrl=").append(deeplinkUrl).append(')');
                // For example, URL x renders as NavigateViaDeeplink(deeplinkUrl=x).
                return sb.toString();
            }
        }
    }
}
