/*
 * Declares four named Feature constants, each at version 1, and collects them in one array.
 */
package location;

import com.google.android.gms.common.Feature;

public final class LocationFeatures {
    public static final Feature ulrPrivate = new Feature("name_ulr_private", 1L);
    public static final Feature sleepSegmentRequest = new Feature("name_sleep_segment_request", 1L);
    public static final Feature contextFeatureId = new Feature("support_context_feature_id", 1L);
    public static final Feature currentLocation = new Feature("get_current_location", 1L);
    /**
     * Declared after the four constants so static initialization fills the array with them instead
     * of nulls.
     */
    public static final Feature[] features = {ulrPrivate, sleepSegmentRequest, contextFeatureId, currentLocation};
}
