/*
 * Turns the error response from ordering a new activation code into one user-facing message for
 * onResult. For most errors the server message is kept, or the default is used when it is null.
 * For error id 15 the message names the date of the last letter, or, when no date is known,
 * becomes a general "sent lately" text. invoke copies onResult and messages into a new instance,
 * stores both arguments in L$0 and L$1, and runs invokeSuspend at once.
 */
package app.register.usecase;

import de.zaldelor.dhlpaket.welrario.R;

import app.info.util.LazyFactory;
import app.registration.model.CreateRegTokenError2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.usecase.OrderNewActivationCodeUseCase$invoke$2", f = "OrderNewActivationCodeUseCase.kt", l = {}, m = "invokeSuspend")
public final class OrderActivationCodeLambda extends SuspendLambda implements Function3<String, CreateRegTokenError2, Continuation<? super Unit>, Object> {
    // Supplies the formatter, the resources and the fallback strings; every text choice below
    // reads from this one object.
    public final OrderActivationCodeMessages messages;
    public final Function1<String, Unit> onResult;
    public Object L$0;
    public Object L$1;

    public OrderActivationCodeLambda(Function1<? super String, Unit> function1, OrderActivationCodeMessages orderActivationCodeMessages, Continuation<? super OrderActivationCodeLambda> continuation) {
        super(3, (Continuation) continuation);
        this.onResult = (Function1<String, Unit>) function1;
        this.messages = orderActivationCodeMessages;
    }

    @Override
    public Object invoke(String str, CreateRegTokenError2 createRegTokenError2, Continuation<? super Unit> continuation) {
        OrderActivationCodeLambda orderActivationCodeLambda = new OrderActivationCodeLambda(this.onResult, this.messages, (Continuation) continuation);
        orderActivationCodeLambda.L$0 = str;
        orderActivationCodeLambda.L$1 = createRegTokenError2;
        Unit unit = Unit.INSTANCE;
        orderActivationCodeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        String error = (String) this.L$0;
        CreateRegTokenError2 createRegistrationCodeError = (CreateRegTokenError2) this.L$1;
        Function1<String, Unit> function1 = this.onResult;
        // requireNonNull throws NullPointerException when messages is null, before any branch
        // runs.
        Objects.requireNonNull(this.messages);
        // id 15: the activation letter has already been sent
        if (!(createRegistrationCodeError != null && createRegistrationCodeError.id == 15)) {
            if (error == null) {
                error = this.messages.defaultErrorMessage;
            }
        } else {
            Instant lastOrderedAt = createRegistrationCodeError.lastOrder;
            if (lastOrderedAt != null) {
                DateTimeFormatter dateTimeFormatter = this.messages.dateFormatter;
                // The instant is converted in the device's default time zone before the date is
                // taken, so the shown day follows local time. The date is then formatted with
                // dateFormatter, which by default uses the dd.MM.yyyy pattern.
                ZonedDateTime atZone = lastOrderedAt.atZone(ZoneId.systemDefault());
                String lastSentDate = dateTimeFormatter.format(atZone.toLocalDate());
                // The formatted date goes into the localized "already sent on" string as its
                // format argument, and this replaces any server message.
                error = this.messages.resources.getString(R.string.welrario_error_activation_letter_already_sent_on, lastSentDate);
                Intrinsics.checkNotNullExpressionValue(error, "resources.getString(R.st…already_sent_on, dateStr)");
            } else {
                // Id 15 without a lastOrder date uses the prepared errorLetterAlreadySentLately
                // text and ignores any server message.
                error = this.messages.errorLetterAlreadySentLately;
            }
        }
        function1.invoke(error);
        return Unit.INSTANCE;
    }
}
