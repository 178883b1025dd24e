/*
 * Reads all parcels held by one locker system through a Retrofit-created pickup API and converts
 * each generated Parcel model into the app's LpsParcel. The only call is built as a zero-argument
 * object whose invoke runs the request synchronously with execute(), maps the HTTP status to an
 * LpsParcelsResult variant, and is passed to LpsLockerUtils.runApiCall. On 200 every shipment goes
 * through a field-by-field conversion in which each generated enum is mapped by ordinal to an app
 * enum, and nullable sub-objects stay null. Any required field that is null, or any enum ordinal
 * without a branch, throws inside invoke and fails the whole call.
 */
package app.lps.clients;

import com.torvibex.welrario.lps.apiclient.clients.ConsumerLastMileApiClient;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.apis.PickupParcelApi;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.BusinessCase;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.CompartmentSize;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.DeliveryReason;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.ErrorState;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.GeoLocation;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.MasterState;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Parcel;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.ParcelSize;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.Parcels;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.PickupReason;
import com.torvibex.welrario.lps.apiclient.consumer.retrofit.models.UserProfile;

import app.api.exception.ApiException;
import app.api.response.CompartmentSize2;
import app.api.response.ErrorType;
import app.api.response.LpsGeoLocation;
import app.api.response.LpsParcel;
import app.api.response.LpsParcelSize;
import app.api.response.LpsParcelsResult;
import app.api.response.LpsUserProfile;
import app.api.response.ParcelHandoverState;
import app.api.response.ParcelType;
import app.api.response.PickupReason2;
import app.api.response.RestorationReason;
import app.info.LazyFactory;
import app.lps.util.LpsLockerUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LastMileClient implements ConsumerLastMileApiClient {
    /**
     * Read only by the initializer in the constructor to create the pickup API.
     */
    public final Retrofit retrofit;
    /**
     * A kotlin Lazy whose value is the PickupParcelApi proxy, resolved inside the call object with
     * getValue.
     */
    public final Lazy api;

    public LastMileClient(Retrofit retrofit) {
        // Throws before any field is stored if the caller passes null.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
        final class ApiInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Creates the proxy from the Retrofit instance captured through the enclosing
                // client.
                return (PickupParcelApi) LastMileClient.this.retrofit.create(PickupParcelApi.class);
            }

            public ApiInitializer() {
                // Arity 0 matches Function0.
                super(0);
            }
        }
        api = LazyFactory.lazy(new ApiInitializer());
    }

    /**
     * Lists the parcels of one locker system; only 200 and 400 get their own variants.
     */
    @Override
    public Object getLockerParcels(UUID systemId, Continuation<? super LpsParcelsResult> $completion) {
        final class LockerParcelsCall extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                try {
                    // Resolves the Lazy and checks the proxy for null, as FirstMileClient.getApi
                    // does.
                    Object value = LastMileClient.this.api.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-api>(...)");
                    // execute() blocks on the calling thread and throws IOException on a network
                    // failure; the catch below rethrows it unchanged.
                    Response response = ((PickupParcelApi) value).getLockerParcels(systemId).execute();
                    Intrinsics.checkNotNullExpressionValue(response, "api.getLockerParcels(sys\u2026               .execute()");
                    Intrinsics.checkNotNullParameter(response, "<this>");
                    // The status comes from the raw OkHttp response, so error codes reach the
                    // ladder as well.
                    int httpCode = response.raw().code();
                    LpsParcelsResult result;
                    // 200 gives Ok with the converted list, 400 gives BadRequest, other 2xx codes
                    // give UnknownSuccess with the raw body, and all remaining codes give
                    // UnknownFailure. For example 204 yields UnknownSuccess(204, body).
                    if (httpCode != 200) {
                        if (httpCode != 400) {
                            if (response.isSuccessful()) {
                                int otherCode = response.raw().code();
                                Object body = response.body();
                                result = new LpsParcelsResult.UnknownSuccess(otherCode, body);
                            } else {
                                int otherCode = response.raw().code();
                                result = new LpsParcelsResult.UnknownFailure(otherCode);
                            }
                        } else {
                            result = LpsParcelsResult.BadRequest.INSTANCE;
                        }
                    } else {
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        // A 200 must have a body and a shipments list; either being null throws.
                        Iterable parcels = ((Parcels) body).getShipments();
                        Intrinsics.checkNotNull(parcels);
                        // The shipments' size is used as the initial capacity of the converted
                        // list.
                        int capacity = LazyFactory.collectionSizeOrDefault(parcels, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        // Each parcel is converted in place; an exception for any one parcel
                        // aborts the loop and no partial list is returned.
                        for (Parcel parcel : (Iterable<Parcel>) parcels) {
                            Intrinsics.checkNotNullParameter(parcel, "<this>");
                            Integer compartmentNumber = parcel.getBoxNumber();
                            Long transactionId = parcel.getGlobalParcelId();
                            String lockerId = parcel.getLockerId();
                            String parcelId = parcel.getLockerUUID();
                            // getLockerUUID, getLockerShortId and, further down, getIdentifier are
                            // required; a null value in any one throws for the whole response.
                            Intrinsics.checkNotNull(parcelId);
                            Integer status = parcel.getLockerShortId();
                            Intrinsics.checkNotNull(status);
                            // Unboxes getLockerShortId into the int argument of LpsParcel.
                            int statusValue = status;
                            String description = parcel.getLockerShortDescription();
                            GeoLocation geoLocation = parcel.getLockerLocation();
                            LpsGeoLocation location;
                            if (geoLocation == null) {
                                location = null;
                            } else {
                                Intrinsics.checkNotNullParameter(geoLocation, "<this>");
                                Float latitude = geoLocation.getLatitude();
                                Float longitude = geoLocation.getLongitude();
                                // LpsGeoLocation takes longitude first and latitude second; either
                                // may be null, since they are passed as boxed Floats.
                                location = new LpsGeoLocation(longitude, latitude);
                            }
                            String comment = parcel.getLogisticProvider();
                            String code = parcel.getIdentifier();
                            Intrinsics.checkNotNull(code);
                            String barcode = parcel.getFetchcode();
                            BusinessCase businessCase = parcel.getBusinessCase();
                            ParcelType parcelType;
                            // A missing business case leaves parcelType null; otherwise ordinals 0
                            // to 8 map in declaration order, from FIRST_MILE_PARCEL to
                            // EINSCHREIBEN.
                            if (businessCase == null) {
                                parcelType = null;
                            } else {
                                Intrinsics.checkNotNullParameter(businessCase, "<this>");
                                switch (businessCase.ordinal()) {
                                    case 0:
                                        parcelType = ParcelType.FIRST_MILE_PARCEL;
                                        break;
                                    case 1:
                                        parcelType = ParcelType.DIRECT_PARCEL;
                                        break;
                                    case 2:
                                        parcelType = ParcelType.NOTIFIED_PARCEL;
                                        break;
                                    case 3:
                                        parcelType = ParcelType.TAN_PARCEL;
                                        break;
                                    case 4:
                                        parcelType = ParcelType.HSC_BRANCHESCALATION;
                                        break;
                                    case 5:
                                        parcelType = ParcelType.FAX_BRANCHESCALATION;
                                        break;
                                    case 6:
                                        parcelType = ParcelType.ADM_BRANCHESCALATION;
                                        break;
                                    case 7:
                                        parcelType = ParcelType.CLICK_N_COLLECT;
                                        break;
                                    case 8:
                                        parcelType = ParcelType.EINSCHREIBEN;
                                        break;
                                    default:
                                        // A business case ordinal above 8 throws here and aborts
                                        // the whole call.
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            UserProfile senderProfile = parcel.getSender();
                            // Sender and recipient are converted only when present; absent
                            // profiles stay null.
                            LpsUserProfile sender = senderProfile == null ? null : LpsLockerUtils.toLpsUserProfile(senderProfile);
                            UserProfile recipientProfile = parcel.getRecipient();
                            LpsUserProfile recipient = recipientProfile == null ? null : LpsLockerUtils.toLpsUserProfile(recipientProfile);
                            CompartmentSize compartmentSize = parcel.getCompartmentSize();
                            // The size conversion is delegated to LpsLockerUtils instead of using
                            // the local ordinal ladders used elsewhere in the two clients.
                            CompartmentSize2 size = compartmentSize == null ? null : LpsLockerUtils.toAppCompartmentSize(compartmentSize);
                            ParcelSize parcelSize = parcel.getParcelSize();
                            LpsParcelSize lpsParcelSize;
                            if (parcelSize == null) {
                                lpsParcelSize = null;
                            } else {
                                // Within a present ParcelSize, a missing size type becomes a null
                                // size while the dimensions are still copied.
                                Intrinsics.checkNotNullParameter(parcelSize, "<this>");
                                CompartmentSize sizeCompartment = parcelSize.getSizeType();
                                CompartmentSize2 mappedSize;
                                if (sizeCompartment == null) {
                                    mappedSize = null;
                                } else {
                                    mappedSize = LpsLockerUtils.toAppCompartmentSize(sizeCompartment);
                                }
                                Integer length = parcelSize.getLengthMM();
                                Integer width = parcelSize.getWidthMM();
                                Integer height = parcelSize.getHeightMM();
                                // The dimensions are passed in the order width, height, length,
                                // not the order they were read; all are in millimetres, as the
                                // getter names say.
                                lpsParcelSize = new LpsParcelSize(mappedSize, width, height, length);
                            }
                            MasterState masterState = parcel.getMasterState();
                            ParcelHandoverState handoverState;
                            if (masterState == null) {
                                handoverState = null;
                            } else {
                                Intrinsics.checkNotNullParameter(masterState, "<this>");
                                // Ordinals 0 to 5 map to DELIVERED_BY_DELIVERER,
                                // DELIVERED_BY_CUSTOMER, DELIVERY_CORRUPT, PARCEL_ESCALATION,
                                // PICKEDUP_BY_DELIVERER and PICKEDUP_BY_CUSTOMER; any higher
                                // ordinal throws.
                                int ordinal = masterState.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    if (ordinal != 5) {
                                                        throw new NoWhenBranchMatchedException();
                                                    }
                                                    handoverState = ParcelHandoverState.PICKEDUP_BY_CUSTOMER;
                                                } else {
                                                    handoverState = ParcelHandoverState.PICKEDUP_BY_DELIVERER;
                                                }
                                            } else {
                                                handoverState = ParcelHandoverState.PARCEL_ESCALATION;
                                            }
                                        } else {
                                            handoverState = ParcelHandoverState.DELIVERY_CORRUPT;
                                        }
                                    } else {
                                        handoverState = ParcelHandoverState.DELIVERED_BY_CUSTOMER;
                                    }
                                } else {
                                    handoverState = ParcelHandoverState.DELIVERED_BY_DELIVERER;
                                }
                            }
                            ErrorState errorState = parcel.getErrorState();
                            ErrorType errorType;
                            if (errorState == null) {
                                errorType = null;
                            } else {
                                Intrinsics.checkNotNullParameter(errorState, "<this>");
                                // Only two error states are handled: ordinal 0 becomes NO_ERROR
                                // and 1 GENERAL_ERROR; any other ordinal throws.
                                int ordinal = errorState.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    errorType = ErrorType.GENERAL_ERROR;
                                } else {
                                    errorType = ErrorType.NO_ERROR;
                                }
                            }
                            DeliveryReason deliveryReason = parcel.getDeliveryReason();
                            RestorationReason restorationReason;
                            if (deliveryReason == null) {
                                restorationReason = null;
                            } else {
                                Intrinsics.checkNotNullParameter(deliveryReason, "<this>");
                                // DeliveryReason maps by ordinal onto RestorationReason: 0
                                // NO_RESTORATION, 1 WRONG_IDENTIFIER, 2 INSUFFICIENT_FRANKING, 3
                                // MISSING_ADDRESS, 4 USER_DEFINED, 5 SHELF_LIFE_EXTENDED; a higher
                                // ordinal throws.
                                int ordinal = deliveryReason.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    if (ordinal != 5) {
                                                        throw new NoWhenBranchMatchedException();
                                                    }
                                                    restorationReason = RestorationReason.SHELF_LIFE_EXTENDED;
                                                } else {
                                                    restorationReason = RestorationReason.USER_DEFINED;
                                                }
                                            } else {
                                                restorationReason = RestorationReason.MISSING_ADDRESS;
                                            }
                                        } else {
                                            restorationReason = RestorationReason.INSUFFICIENT_FRANKING;
                                        }
                                    } else {
                                        restorationReason = RestorationReason.WRONG_IDENTIFIER;
                                    }
                                } else {
                                    restorationReason = RestorationReason.NO_RESTORATION;
                                }
                            }
                            PickupReason pickupReason = parcel.getPickupReason();
                            PickupReason2 mappedPickupReason;
                            if (pickupReason == null) {
                                mappedPickupReason = null;
                            } else {
                                Intrinsics.checkNotNullParameter(pickupReason, "<this>");
                                // Ordinals 0 to 9 map in the order listed, so inserting a constant
                                // into the generated PickupReason shifts every later mapping.
                                switch (pickupReason.ordinal()) {
                                    case 0:
                                        mappedPickupReason = PickupReason2.NO_UNPLANNED_PICKUP;
                                        break;
                                    case 1:
                                        mappedPickupReason = PickupReason2.NO_PACKET_AVAILABLE;
                                        break;
                                    case 2:
                                        mappedPickupReason = PickupReason2.INVALID_CODE;
                                        break;
                                    case 3:
                                        mappedPickupReason = PickupReason2.USER_NOT_ALLOWED;
                                        break;
                                    case 4:
                                        mappedPickupReason = PickupReason2.INVALID_USER;
                                        break;
                                    case 5:
                                        mappedPickupReason = PickupReason2.ADMIN_PICKUP;
                                        break;
                                    case 6:
                                        mappedPickupReason = PickupReason2.SECOND_TRY;
                                        break;
                                    case 7:
                                        mappedPickupReason = PickupReason2.TIME_EXPIRED;
                                        break;
                                    case 8:
                                        mappedPickupReason = PickupReason2.USER_DEFINED;
                                        break;
                                    case 9:
                                        mappedPickupReason = PickupReason2.CORRUPT_DATA;
                                        break;
                                    default:
                                        // A pickup reason ordinal above 9 throws and fails the
                                        // whole list.
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            String remark = parcel.getPickupReasonDescription();
                            String reference = parcel.getDatamatrix();
                            // The positional order must match LpsParcel's constructor; recipient
                            // comes before sender here, which is the reverse of the order in which
                            // they were read.
                            list.add(new LpsParcel(compartmentNumber, transactionId, lockerId, parcelId, statusValue,
                                    description, location, comment, code, barcode, parcelType, recipient, sender, size,
                                    lpsParcelSize, handoverState, errorType, restorationReason, mappedPickupReason,
                                    remark, reference));
                        }
                        // Copies the converted list with toList before wrapping it in Ok.
                        List parcelList = kotlin.collections.CollectionsKt.toList(list);
                        result = new LpsParcelsResult.Ok(parcelList);
                    }
                    return result;
                } catch (Throwable throwable) {
                    // Errors from execute(), from checkNotNull and from the enum ladders are all
                    // caught here and rethrown unchanged to runApiCall.
                    throw sneakyThrow(throwable);
                }
            }

            public LockerParcelsCall() {
                super(0);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // The call object is handed to runApiCall, and whatever it returns is returned as the
        // method result.
        return LpsLockerUtils.runApiCall(new LockerParcelsCall());
    }
}
