/*
 * Keeps the resources for the push settings screen and defines three immutable value types that
 * bundle what the screen is wired with. These are the dialog's views, the callbacks for save, back
 * and per-switch changes, and a pair holding both. Each type checks every constructor argument for
 * null. Each defines equals, hashCode and toString over all its fields in declaration order, so
 * two bundles are equal only when every field is equal.
 */
package app.push.settings;

import android.app.Dialog;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.ProgressBar;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.settings.push.SwitchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only keeps the Resources it is given; the nested types are static and do not reach it.
 */
public final class PushSettingsScreen {
    public final Resources resources;

    public PushSettingsScreen(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    /**
     * Groups the dialog, its progress bar, the six setting switches and the two buttons. All ten
     * must be non-null, or the constructor throws before any field is set.
     */
    public static final class ScreenViews {

        public final Dialog dialog;

        public final ProgressBar loading;

        public final SwitchView general;

        public final SwitchView child1;

        public final SwitchView child2;

        public final SwitchView child3;

        public final SwitchView child4;

        public final SwitchView all;

        public final Button save;

        public final Button cancel;

        public ScreenViews(Dialog dialog, ProgressBar loading, SwitchView general, SwitchView child1, SwitchView child2, SwitchView child3, SwitchView child4, SwitchView all, Button save, Button cancel) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(loading, "loading");
            Intrinsics.checkNotNullParameter(general, "general");
            Intrinsics.checkNotNullParameter(child1, "child1");
            Intrinsics.checkNotNullParameter(child2, "child2");
            Intrinsics.checkNotNullParameter(child3, "child3");
            Intrinsics.checkNotNullParameter(child4, "child4");
            Intrinsics.checkNotNullParameter(all, "all");
            Intrinsics.checkNotNullParameter(save, "save");
            Intrinsics.checkNotNullParameter(cancel, "cancel");
            this.dialog = dialog;
            this.loading = loading;
            this.general = general;
            this.child1 = child1;
            this.child2 = child2;
            this.child3 = child3;
            this.child4 = child4;
            this.all = all;
            this.save = save;
            this.cancel = cancel;
        }

        /**
         * Compares field by field with Intrinsics.areEqual and stops at the first difference.
         * Dialog, ProgressBar and Button do not override Object.equals, so for those fields
         * equality means the same instance.
         */
        @Override // java.lang.Object
        public boolean equals(Object other) {
            // The identity check skips all ten comparisons when an object is compared with itself.
            if (this == other) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) returns false.
            if (!(other instanceof ScreenViews)) {
                return false;
            }
            ScreenViews screenViews = (ScreenViews) other;
            if (!Intrinsics.areEqual(this.dialog, screenViews.dialog)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loading, screenViews.loading)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.general, screenViews.general)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.child1, screenViews.child1)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.child2, screenViews.child2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.child3, screenViews.child3)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.child4, screenViews.child4)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.all, screenViews.all)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.save, screenViews.save)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cancel, screenViews.cancel)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the ten hashes as h = h * 31 + next, starting from dialog; int overflow simply
         * wraps. It calls hashCode on each field directly, relying on the constructor's null
         * checks.
         */
        @Override // java.lang.Object
        public int hashCode() {
            return this.cancel.hashCode() + ((this.save.hashCode() + ((this.all.hashCode() + ((this.child4.hashCode() + ((this.child3.hashCode() + ((this.child2.hashCode() + ((this.child1.hashCode() + ((this.general.hashCode() + ((this.loading.hashCode() + (this.dialog.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
        }

        /**
         * Output is labelled Views, followed by each field as name=value, e.g. Views(dialog=...,
         * loading=..., ..., cancel=...).
         */
        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = TextBuilderKt.newBuilder("Views(dialog=");
            builder.append(this.dialog);
            builder.append(", loading=");
            builder.append(this.loading);
            builder.append(", general=");
            builder.append(this.general);
            builder.append(", child1=");
            builder.append(this.child1);
            builder.append(", child2=");
            builder.append(this.child2);
            builder.append(", child3=");
            builder.append(this.child3);
            builder.append(", child4=");
            builder.append(this.child4);
            builder.append(", all=");
            builder.append(this.all);
            builder.append(", save=");
            builder.append(this.save);
            builder.append(", cancel=");
            builder.append(this.cancel);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * onSave and onBack take no arguments. SwitchChangeHandler calls onSettingsChange with a
     * switch's view id and its new checked state.
     */
    public static final class ScreenActions {

        public final Function0<Unit> onSave;

        public final Function0<Unit> onBack;

        public final Function2<Integer, Boolean, Unit> onSettingsChange;

        public ScreenActions(Function0<Unit> onSave, Function0<Unit> onBack, Function2<? super Integer, ? super Boolean, Unit> onSettingsChange) {
            Intrinsics.checkNotNullParameter(onSave, "onSave");
            Intrinsics.checkNotNullParameter(onBack, "onBack");
            Intrinsics.checkNotNullParameter(onSettingsChange, "onSettingsChange");
            this.onSave = onSave;
            this.onBack = onBack;
            // The wildcard type is narrowed by an unchecked cast. A function that accepts
            // supertypes of Integer and Boolean can still take Integer and Boolean values, so
            // calls through the field work.
            this.onSettingsChange = (Function2<Integer, Boolean, Unit>) onSettingsChange;
        }

        /**
         * Kotlin lambdas and other function objects that do not override equals compare by
         * identity. Two action bundles are therefore equal only if they hold the very same
         * callbacks.
         */
        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenActions)) {
                return false;
            }
            ScreenActions screenActions = (ScreenActions) other;
            if (!Intrinsics.areEqual(this.onSave, screenActions.onSave)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onBack, screenActions.onBack)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onSettingsChange, screenActions.onSettingsChange)) {
                return false;
            }
            return true;
        }

        /**
         * Example: field hashes 1, 2 and 3 for onSave, onBack and onSettingsChange give (1 * 31 +
         * 2) * 31 + 3 = 1026.
         */
        @Override // java.lang.Object
        public int hashCode() {
            return this.onSettingsChange.hashCode() + ((this.onBack.hashCode() + (this.onSave.hashCode() * 31)) * 31);
        }

        /**
         * Output is labelled Actions; each callback prints as its own toString returns.
         */
        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = TextBuilderKt.newBuilder("Actions(onSave=");
            builder.append(this.onSave);
            builder.append(", onBack=");
            builder.append(this.onBack);
            builder.append(", onSettingsChange=");
            builder.append(this.onSettingsChange);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Pairs the views with the actions. SwitchChangeHandler keeps one of these and reads
     * actions.onSettingsChange from it on each switch change.
     */
    public final static class InitialParams {

        public final ScreenViews views;

        public final ScreenActions actions;

        public InitialParams(ScreenViews views, ScreenActions actions) {
            Intrinsics.checkNotNullParameter(views, "views");
            Intrinsics.checkNotNullParameter(actions, "actions");
            this.views = views;
            this.actions = actions;
        }

        /**
         * Delegates to ScreenViews.equals and ScreenActions.equals, so it inherits their
         * identity-based comparison of views and callbacks.
         */
        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InitialParams)) {
                return false;
            }
            InitialParams initialParams = (InitialParams) other;
            if (!Intrinsics.areEqual(this.views, initialParams.views)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.actions, initialParams.actions)) {
                return false;
            }
            return true;
        }

        /**
         * Computed as views.hashCode() * 31 + actions.hashCode(), which matches equals because
         * both use the same two fields.
         */
        @Override // java.lang.Object
        public int hashCode() {
            return this.actions.hashCode() + (this.views.hashCode() * 31);
        }

        /**
         * Nests the two inner strings, e.g. InitialParams(views=Views(...), actions=Actions(...)).
         */
        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = TextBuilderKt.newBuilder("InitialParams(views=");
            builder.append(this.views);
            builder.append(", actions=");
            builder.append(this.actions);
            builder.append(')');
            return builder.toString();
        }
    }
}
