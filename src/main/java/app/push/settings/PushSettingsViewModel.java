/*
 * Defines the contract of the push settings view model and the values it emits. Implementations
 * expose one-off events and the current screen state as LiveData, and react to start, a setting
 * change, save and refresh. Events are Finish, Close, or a ShowMessage carrying a string resource
 * id. States are Idle, Loading, or Loaded with the settings, the login flag and the letter-support
 * flag.
 */
package app.push.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.text.TextBuilderKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PushSettingsViewModel extends ViewModel {

    public abstract LiveData<Event2> getEvents();

    public abstract LiveData<ViewState> getState();

    public abstract void start();

    public abstract void onSettingChanged(int id, boolean isChecked);

    public abstract void onSave();

    public abstract void refresh();

    /**
     * Finish and Close carry no data and do not override equals. Only their INSTANCE fields
     * compare equal to themselves, and an object made with the public constructor is a distinct
     * value.
     */
    public static abstract class Event2 {

        public final static class Finish extends Event2 {

            public final static Finish INSTANCE = new Finish();

            public Finish() {
                super(null);
            }
        }

        public final static class Close extends Event2 {

            public final static Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        public final static class ShowMessage extends Event2 {

            /**
             * An int string resource id; equality and hashing use this value alone.
             */
            public final int stringRes;

            public ShowMessage(int stringRes) {
                super(null);
                this.stringRes = stringRes;
            }

            @Override // java.lang.Object
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowMessage)) {
                    return false;
                }
                if (this.stringRes != ((ShowMessage) other).stringRes) {
                    return false;
                }
                return true;
            }

            /**
             * The id itself is the hash, which agrees with equals because equals compares only the
             * id.
             */
            @Override // java.lang.Object
            public int hashCode() {
                return this.stringRes;
            }

            /**
             * Output is labelled Message, e.g. Message(stringRes=42) for an id of 42.
             */
            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = TextBuilderKt.newBuilder("Message(stringRes=");
                builder.append(this.stringRes);
                builder.append(')');
                return builder.toString();
            }
        }

        public Event2() {
        }

        /**
         * Subclasses call super(null), and null matches only this overload because the other takes
         * no argument. Neither constructor does any work.
         */
        public Event2(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Idle and Loading, like the event singletons, have no fields and rely on identity for
     * equality. Loaded carries the data the screen shows.
     */
    public static abstract class ViewState {

        public final static class Idle extends ViewState {

            public final static Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        public final static class Loading extends ViewState {

            public final static Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        public final static class Loaded extends ViewState {

            public final PushSettings settings;

            public final boolean loggedIn;

            public final boolean letterSupport;

            /**
             * settings is checked for null only after super(null) runs, since a constructor must
             * call super first.
             */
            public Loaded(PushSettings pushSettings, boolean isLoggedIn, boolean letterSupport) {
                super(null);
                Intrinsics.checkNotNullParameter(pushSettings, "settings");
                this.settings = pushSettings;
                this.loggedIn = isLoggedIn;
                this.letterSupport = letterSupport;
            }

            // Bits of the mask select which values are taken over from the given state
            public static Loaded copy(Loaded loaded, PushSettings pushSettings, boolean isLoggedIn, boolean letterSupport, int mask) {
                // Example: copy(old, s2, true, false, 6) has bits 2 and 4 set, so settings becomes
                // s2 while loggedIn and letterSupport come from old. Mask 0 takes every argument
                // as given, and mask 7 returns a value equal to old.
                if ((mask & 1) != 0) {
                    pushSettings = loaded.settings;
                }
                boolean newLoggedIn = (mask & 2) != 0 ? loaded.loggedIn : isLoggedIn;
                boolean newLetterSupport = (mask & 4) != 0 ? loaded.letterSupport : letterSupport;
                // With bit 1 clear, a null settings argument throws here. With bit 1 set, the
                // value comes from loaded, whose settings were already checked.
                Intrinsics.checkNotNullParameter(pushSettings, "settings");
                return new Loaded(pushSettings, newLoggedIn, newLetterSupport);
            }

            /**
             * Compares settings with Intrinsics.areEqual, which uses PushSettings.equals, and
             * compares the two flags by value.
             */
            @Override // java.lang.Object
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Loaded)) {
                    return false;
                }
                Loaded loaded = (Loaded) other;
                if (!Intrinsics.areEqual(this.settings, loaded.settings)) {
                    return false;
                }
                if (this.loggedIn != loaded.loggedIn) {
                    return false;
                }
                if (this.letterSupport != loaded.letterSupport) {
                    return false;
                }
                return true;
            }

            /**
             * Example: a settings hash of 10 with loggedIn true and letterSupport false gives (10
             * * 31 + 1) * 31 + 0 = 9641.
             */
            @Override // java.lang.Object
            public int hashCode() {
                int hashCode = this.settings.hashCode() * 31;
                int loggedInHash = this.loggedIn ? 1 : 0;
                int i = (hashCode + loggedInHash) * 31;
                int letterSupportHash = this.letterSupport ? 1 : 0;
                return i + letterSupportHash;
            }

            /**
             * Output is labelled Data and names the login flag isLoggedIn.
             */
            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = TextBuilderKt.newBuilder("Data(settings=");
                builder.append(this.settings);
                builder.append(", isLoggedIn=");
                builder.append(this.loggedIn);
                builder.append(", letterSupport=");
                builder.append(this.letterSupport);
                builder.append(')');
                return builder.toString();
            }
        }

        public ViewState() {
        }

        /**
         * Same pattern as the event base: the marker overload lets subclasses call super(null).
         */
        public ViewState(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
