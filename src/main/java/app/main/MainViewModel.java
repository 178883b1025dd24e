/*
 * Declares the contract of the main screen's view model. Callers drive it through abstract methods
 * for loading, intents, URLs, alerts, back handling and state restore. They observe results
 * through a LiveEvent of MainEvent values and a LiveData of MainStatus. MainEvent subclasses that
 * carry data compare by value, while the parameterless events and every MainStatus expose one
 * shared INSTANCE and compare by identity.
 */
package app.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import de.zaldelor.dhlpaket.base.ui.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import java.util.Objects;

public abstract class MainViewModel extends ViewModel {

    public abstract void loadData();

    public abstract LiveEvent<MainEvent> getEvents();

    public abstract LiveData<MainStatus> getState();

    public abstract boolean handleIntent(Intent intent, boolean isRetry);

    public abstract void openUrl(String url);

    public abstract void showAlert(String headline, String text);

    public abstract void dismissAlert();

    public abstract void handleBack();

    public abstract void resetState();

    public abstract void refresh();

    public abstract void restoreState(Bundle savedInstanceState);

    /**
     * Base of the events delivered through getEvents; subclasses either carry data with value
     * equality or are parameterless singletons.
     */
    public abstract static class MainEvent {
        public MainEvent() {}

        public static final class ShowAlert extends MainEvent {
            public final String headline;
            public final String text;

            public ShowAlert(String headline, String text) {
                this.headline = headline;
                this.text = text;
            }

            /**
             * Fields are compared with Objects.equals, so two alerts with null headlines still
             * count as equal.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowAlert)) {
                    return false;
                }
                ShowAlert that = (ShowAlert) other;
                if (!Objects.equals(headline, that.headline)) {
                    return false;
                }
                if (!Objects.equals(text, that.text)) {
                    return false;
                }
                return true;
            }

            /**
             * Hashing calls headline.hashCode() and text.hashCode() directly, so both fields must
             * be non-null before a ShowAlert is put in a hash-based collection.
             */
            @Override
            public int hashCode() {
                // Example: headline "a" (97) and text "b" (98) give 97 * 31 + 98 = 3105.
                int result = headline.hashCode() * 31;
                return text.hashCode() + result;
            }

            @Override
            public String toString() {
                return "ShowAlert(headline=" + headline + ", text=" + text + ')';
            }
        }

        /**
         * Without an equals override, a Dismiss equals only itself, so code should use INSTANCE;
         * the public constructor can create other instances that never match it.
         */
        public static final class Dismiss extends MainEvent {
            public static final Dismiss INSTANCE = new Dismiss();

            public Dismiss() {}
        }

        public static final class Navigate extends MainEvent {
            public final String tab;
            public final String extraUrl;

            public Navigate(String tab, String extraUrl) {
                this.tab = tab;
                this.extraUrl = extraUrl;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Navigate)) {
                    return false;
                }
                Navigate that = (Navigate) other;
                if (!Objects.equals(tab, that.tab)) {
                    return false;
                }
                if (!Objects.equals(extraUrl, that.extraUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A null field contributes 0, so Navigate("a", null) hashes to 97 * 31 = 3007 and
                // Navigate(null, null) to 0.
                int result = (tab == null ? 0 : tab.hashCode()) * 31;
                return result + (extraUrl != null ? extraUrl.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "Navigate(tab=" + tab + ", extraUrl=" + extraUrl + ')';
            }
        }

        public static final class Message extends MainEvent {
            public final String message;

            public Message(String message) {
                this.message = message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Message)) {
                    return false;
                }
                Message that = (Message) other;
                if (!Objects.equals(message, that.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A null message hashes to 0 and equals any other Message holding null.
                return message == null ? 0 : message.hashCode();
            }

            @Override
            public String toString() {
                return "Message(message=" + message + ')';
            }
        }

        public static final class WebContent extends MainEvent {
            public final Bundle bundle;

            public WebContent(Bundle bundle) {
                this.bundle = bundle;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof WebContent)) {
                    return false;
                }
                WebContent that = (WebContent) other;
                // Equality is whatever the Bundle's own equals decides, not a comparison of its
                // entries made here.
                if (!Objects.equals(bundle, that.bundle)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return bundle == null ? 0 : bundle.hashCode();
            }

            @Override
            public String toString() {
                return "WebContent(bundle=" + bundle + ')';
            }
        }

        /**
         * Back, Retry and Close follow the same identity rule as Dismiss.
         */
        public static final class Back extends MainEvent {
            public static final Back INSTANCE = new Back();

            public Back() {}
        }

        public static final class Retry extends MainEvent {
            public static final Retry INSTANCE = new Retry();

            public Retry() {}
        }

        public static final class Close extends MainEvent {
            public static final Close INSTANCE = new Close();

            public Close() {}
        }
    }

    /**
     * No status overrides equals, so two statuses are equal only when they are the same object; a
     * state set to new Idle() would not equal Idle.INSTANCE, which LoadedListObserver compares
     * against.
     */
    public abstract static class MainStatus {
        public MainStatus() {}

        public static final class Loading extends MainStatus {
            public static final Loading INSTANCE = new Loading();

            public Loading() {}
        }

        public static final class Idle extends MainStatus {
            public static final Idle INSTANCE = new Idle();

            public Idle() {}
        }

        public static final class Empty extends MainStatus {
            public static final Empty INSTANCE = new Empty();

            public Empty() {}
        }
    }
}
