/*
 * Holder types that bundle what the list screen needs at setup. InitialActions carries the three
 * click callbacks, ViewBindings holds the controller, menu and views, and InitialParams pairs the
 * two. Each type checks at construction that every argument is non-null and provides equality,
 * hashing and text over all its fields. Equality defers to the wrapped objects' own equals, so two
 * holders match exactly when each pair of wrapped objects does.
 */
package app.welrario.list;

import android.view.Menu;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

import de.zaldelor.dhlpaket.welrario.list.WelrarioController;
import de.zaldelor.dhlpaket.welrario.view.RegistrationTeaser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelrarioListUi {

    /**
     * Three no-argument callbacks: one for activating, one for showing more information and one
     * for showing usage. All three must be non-null.
     */
    public static final class InitialActions {
        public final Function0<Unit> onActivateAction;
        public final Function0<Unit> onMoreInformationAction;
        public final Function0<Unit> onShowWelrarioUsageAction;

        /**
         * Throws on the first null argument, in parameter order, before any field is set.
         */
        public InitialActions(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "onActivateAction");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function02, "onMoreInformationAction");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function03, "onShowWelrarioUsageAction");
            this.onActivateAction = function0;
            this.onMoreInformationAction = function02;
            this.onShowWelrarioUsageAction = function03;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // null or any object of another type is unequal.
            if (!(obj instanceof InitialActions)) {
                return false;
            }
            InitialActions initialActions = (InitialActions) obj;
            // Callbacks are compared with their own equals, in declaration order.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.onActivateAction, initialActions.onActivateAction) && kotlin.jvm.internal.Intrinsics.areEqual(this.onMoreInformationAction, initialActions.onMoreInformationAction) && kotlin.jvm.internal.Intrinsics.areEqual(this.onShowWelrarioUsageAction, initialActions.onShowWelrarioUsageAction);
        }

        /**
         * Combined as (a * 31 + b) * 31 + c from the three callback hashes; for example, hashes 1,
         * 2 and 3 give (31 + 2) * 31 + 3 = 1026.
         */
        @Override
        public int hashCode() {
            Function0<Unit> function0 = this.onActivateAction;
            int i = 0;
            int hashCode = (function0 != null ? function0.hashCode() : 0) * 31;
            Function0<Unit> function02 = this.onMoreInformationAction;
            int hashCode2 = (hashCode + (function02 != null ? function02.hashCode() : 0)) * 31;
            Function0<Unit> function03 = this.onShowWelrarioUsageAction;
            if (function03 != null) {
                i = function03.hashCode();
            }
            return hashCode2 + i;
        }

        /**
         * Lists the three callbacks by field name, using each callback's own toString.
         */
        @Override
        public String toString() {
            StringBuilder r = new StringBuilder("InitialActions(onActivateAction=");
            r.append(this.onActivateAction);
            r.append(", onMoreInformationAction=");
            r.append(this.onMoreInformationAction);
            r.append(", onShowWelrarioUsageAction=");
            r.append(this.onShowWelrarioUsageAction);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * Pairs the callbacks with the view bindings; both parts must be non-null.
     */
    public static final class InitialParams {
        /**
         * Both fields are final and checked non-null, so a built InitialParams always has both
         * parts.
         */
        public final InitialActions initialActions;
        public final ViewBindings views;

        public InitialParams(InitialActions initialActions, ViewBindings viewBindings) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialActions, "initialActions");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBindings, "views");
            this.initialActions = initialActions;
            this.views = viewBindings;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitialParams)) {
                return false;
            }
            InitialParams initialParams = (InitialParams) obj;
            // Equal only when both parts are equal, so one differing callback or view makes the
            // params differ.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.initialActions, initialParams.initialActions) && kotlin.jvm.internal.Intrinsics.areEqual(this.views, initialParams.views);
        }

        /**
         * The hash is the actions hash times 31 plus the views hash; for example, 2 and 5 give 62
         * + 5 = 67.
         */
        @Override
        public int hashCode() {
            InitialActions initialActions = this.initialActions;
            int i = 0;
            int hashCode = (initialActions != null ? initialActions.hashCode() : 0) * 31;
            ViewBindings viewBindings = this.views;
            if (viewBindings != null) {
                i = viewBindings.hashCode();
            }
            return hashCode + i;
        }

        /**
         * Nests the text of both parts, so the output shows every callback and every view.
         */
        @Override
        public String toString() {
            StringBuilder r = new StringBuilder("InitialParams(initialActions=");
            r.append(this.initialActions);
            r.append(", views=");
            r.append(this.views);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * The controller, menu, registration teaser, no-login background, progress bar and recycler
     * view the screen works with. Every one must be non-null.
     */
    public static final class ViewBindings {
        public final WelrarioController controller;
        public final Menu menu;
        public final RegistrationTeaser deviceRegistrationTeaser;
        public final View noLoginBackground;
        public final View progressBar;
        public final EpoxyRecyclerView recyclerView;

        /**
         * Each argument is checked in order and the first null throws, so a ViewBindings is never
         * built with a missing view.
         */
        public ViewBindings(WelrarioController welrarioController, Menu menu, RegistrationTeaser registrationTeaser, View view, View view2, EpoxyRecyclerView epoxyRecyclerView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welrarioController, "controller");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationTeaser, "deviceRegistrationTeaser");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "noLoginBackground");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "progressBar");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epoxyRecyclerView, "recyclerView");
            this.controller = welrarioController;
            this.menu = menu;
            this.deviceRegistrationTeaser = registrationTeaser;
            this.noLoginBackground = view;
            this.progressBar = view2;
            this.recyclerView = epoxyRecyclerView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // null or any object of another type returns false.
            if (!(obj instanceof ViewBindings)) {
                return false;
            }
            ViewBindings viewBindings = (ViewBindings) obj;
            // All six fields are compared with their own equals in declaration order, stopping at
            // the first mismatch.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.controller, viewBindings.controller) && kotlin.jvm.internal.Intrinsics.areEqual(this.menu, viewBindings.menu) && kotlin.jvm.internal.Intrinsics.areEqual(this.deviceRegistrationTeaser, viewBindings.deviceRegistrationTeaser) && kotlin.jvm.internal.Intrinsics.areEqual(this.noLoginBackground, viewBindings.noLoginBackground) && kotlin.jvm.internal.Intrinsics.areEqual(this.progressBar, viewBindings.progressBar) && kotlin.jvm.internal.Intrinsics.areEqual(this.recyclerView, viewBindings.recyclerView);
        }

        /**
         * Folds the first five hashes as (acc + h) * 31 and then adds the last one. If all six
         * hashes are 1, the running value goes 31, 992, 30783, 954304, 29583455 and ends at
         * 29583456.
         */
        @Override
        public int hashCode() {
            WelrarioController welrarioController = this.controller;
            int i = 0;
            int hashCode = (welrarioController != null ? welrarioController.hashCode() : 0) * 31;
            Menu menu = this.menu;
            int hashCode2 = (hashCode + (menu != null ? menu.hashCode() : 0)) * 31;
            RegistrationTeaser registrationTeaser = this.deviceRegistrationTeaser;
            int hashCode3 = (hashCode2 + (registrationTeaser != null ? registrationTeaser.hashCode() : 0)) * 31;
            View view = this.noLoginBackground;
            int hashCode4 = (hashCode3 + (view != null ? view.hashCode() : 0)) * 31;
            View view2 = this.progressBar;
            int hashCode5 = (hashCode4 + (view2 != null ? view2.hashCode() : 0)) * 31;
            EpoxyRecyclerView epoxyRecyclerView = this.recyclerView;
            if (epoxyRecyclerView != null) {
                i = epoxyRecyclerView.hashCode();
            }
            return hashCode5 + i;
        }

        /**
         * The text begins with Views( instead of the class name, followed by each field in
         * declaration order.
         */
        @Override
        public String toString() {
            StringBuilder r = new StringBuilder("Views(controller=");
            r.append(this.controller);
            r.append(", menu=");
            r.append(this.menu);
            r.append(", deviceRegistrationTeaser=");
            r.append(this.deviceRegistrationTeaser);
            r.append(", noLoginBackground=");
            r.append(this.noLoginBackground);
            r.append(", progressBar=");
            r.append(this.progressBar);
            r.append(", recyclerView=");
            r.append(this.recyclerView);
            r.append(")");
            return r.toString();
        }
    }
}
