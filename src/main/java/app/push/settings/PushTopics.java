/*
 * Maps the push switches saved in SharedPreferences to messaging topic names. The topic strings
 * are fixed in the constructor. enabledTopics reads pushParent, pushChild1 to pushChild4 and
 * pushAll to pick which topics apply, and asks BriefaviseSupportUseCase before including the
 * letter topic.
 */
package app.push.settings;

import android.content.SharedPreferences;

import de.zaldelor.dhlpaket.settings.push.usecase.BriefaviseSupportUseCase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PushTopics {
    public final String allTopic;
    public final BriefaviseSupportUseCase briefaviseSupportUseCase;
    public final String cluster1Topic;
    public final String cluster2Topic;
    public final String cluster3Topic;
    public final String letterAnnounceTopic;
    public final String parcelAnnounceTopic;
    public final String parcelArrivalTopic;
    public final String parcelDeliveredTopic;
    public final String pushClusterTopic;

    public PushTopics(BriefaviseSupportUseCase briefaviseSupportUseCase) {
        Intrinsics.checkNotNullParameter(briefaviseSupportUseCase, "briefaviseSupportUseCase");
        this.briefaviseSupportUseCase = briefaviseSupportUseCase;
        this.pushClusterTopic = "cluster_Push";
        this.parcelAnnounceTopic = "parcelAnnounce";
        this.cluster1Topic = "cluster1";
        this.parcelArrivalTopic = "parcelArrivalToday";
        this.cluster2Topic = "cluster2";
        this.parcelDeliveredTopic = "parcelDelivered";
        this.cluster3Topic = "cluster3";
        this.letterAnnounceTopic = "letterAnnounce";
        this.allTopic = "ALL";
    }

    // Topics to subscribe to for the switches stored in the preferences; none when push is off
    public final List<String> enabledTopics(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        // pushParent defaults to true and every child key to false, so fresh preferences yield
        // only cluster_Push. listOfNotNull drops unselected entries and keeps the order, e.g.
        // pushChild2 and pushAll on gives cluster_Push, parcelArrivalToday, ALL. Whenever
        // pushParent is on, the use case is invoked before pushChild4 is read, and that switch
        // counts only when the use case returns true.
        return sharedPreferences.getBoolean("pushParent", true) ? kotlin.collections.CollectionsKt.listOfNotNull(new String[]{this.pushClusterTopic, sharedPreferences.getBoolean("pushChild1", false) ? this.parcelAnnounceTopic : null, sharedPreferences.getBoolean("pushChild2", false) ? this.parcelArrivalTopic : null, sharedPreferences.getBoolean("pushChild3", false) ? this.parcelDeliveredTopic : null, this.briefaviseSupportUseCase.invoke() && sharedPreferences.getBoolean("pushChild4", false) ? this.letterAnnounceTopic : null, sharedPreferences.getBoolean("pushAll", false) ? this.allTopic : null}) : kotlin.collections.CollectionsKt.emptyList();
    }
}
