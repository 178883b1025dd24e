/*
 * Holds an HttpConfig and Resources, along with two host names and a path pattern fixed when the
 * class loads. It also defines the TrackingAction results: open tracking for a URI and piece code,
 * open the tracking website for a URI, finish, or do nothing. The two URI-carrying actions
 * compare, hash and print by their fields, while Finished and NoAction are reached through their
 * shared INSTANCE.
 */
package app.navigation2;

import android.content.res.Resources;
import android.net.Uri;

import app.di.ApiConfig.HttpConfig;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

public final class TrackingConfig {
    public static final List<String> HOSTS = CollectionsKt.listOf(new String[]{"mailing3.parcel.example", "mailing4.parcel.example"});
    /**
     * Matches a path that starts with /go/ followed by anything, such as /go/abc. A full match
     * (Regex.matches) rejects /track/go/abc, but containsMatchIn accepts it.
     */
    public static final Regex PATH_PATTERN = new Regex("/go/.*");
    public final HttpConfig httpConfig;
    public final Resources resources;

    public TrackingConfig(HttpConfig httpConfig, Resources resources) {
        this.httpConfig = httpConfig;
        this.resources = resources;
    }

    /**
     * The constructor ignores its marker argument, and each subclass passes null.
     */
    public abstract static class TrackingAction {

        public TrackingAction(DefaultConstructorMarker marker) {
        }

        public static final class NavigateToTracking extends TrackingAction {
            public final Uri uri;
            public final String piececode;

            public NavigateToTracking(Uri uri, String piececode) {
                super(null);
                this.uri = uri;
                this.piececode = piececode;
            }

            /**
             * Two actions are equal when both uri and piececode are equal. hashCode below uses the
             * same two fields, so equal actions hash alike.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToTracking)) {
                    return false;
                }
                NavigateToTracking that = (NavigateToTracking) other;
                if (!Objects.equals(uri, that.uri)) {
                    return false;
                }
                if (!Objects.equals(piececode, that.piececode)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash is 31 times the uri hash plus the piece code hash. For example, a uri
                // hash of 2 and a piece code hash of 5 give 67.
                int result = uri.hashCode() * 31;
                return piececode.hashCode() + result;
            }

            @Override
            public String toString() {
                return "NavigateToTracking(uri=" + uri + ", piececode=" + piececode + ')';
            }
        }

        public static final class NavigateToTrackingWebsite extends TrackingAction {
            public final Uri uri;

            public NavigateToTrackingWebsite(Uri uri) {
                super(null);
                this.uri = uri;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToTrackingWebsite)) {
                    return false;
                }
                NavigateToTrackingWebsite that = (NavigateToTrackingWebsite) other;
                if (!Objects.equals(uri, that.uri)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return uri.hashCode();
            }

            @Override
            public String toString() {
                return "NavigateToTrackingWebsite(uri=" + uri + ')';
            }
        }

        /**
         * Without an equals override, a Finished is equal only to itself, so an identity check
         * against INSTANCE holds only for that shared object.
         */
        public static final class Finished extends TrackingAction {
            public static final Finished INSTANCE = new Finished();

            public Finished() {
                super(null);
            }
        }

        /**
         * Same identity-based equality as Finished.
         */
        public static final class NoAction extends TrackingAction {
            public static final NoAction INSTANCE = new NoAction();

            public NoAction() {
                super(null);
            }
        }
    }
}
