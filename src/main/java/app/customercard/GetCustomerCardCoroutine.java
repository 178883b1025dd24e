/*
 * Body of the repository's card lookup: it reads the stored post number and card string from the
 * user settings, turns the string into a CustomerCard, decides whether that card applies to the
 * requested post number, posts the result to the repository's mutableCustomerCard and returns it.
 * The repository's get runs it with the IO dispatcher, while fetchCustomerCard calls invokeSuspend
 * directly on the caller's thread.
 */
package app.customercard;


import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardRepository$get$2", f = "CustomerCardRepository.kt", l = {}, m = "invokeSuspend")
public final class GetCustomerCardCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super CustomerCard>, Object> {
    public final CustomerCardRepository repository;
    public final String requestedPostNumber;

    public GetCustomerCardCoroutine(CustomerCardRepository customerCardRepository, String str, Continuation<? super GetCustomerCardCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = customerCardRepository;
        this.requestedPostNumber = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetCustomerCardCoroutine(this.repository, this.requestedPostNumber, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super CustomerCard> continuation) {
        return ((GetCustomerCardCoroutine)(Object)create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String postNumber = this.repository.localDataSource.getPostNumber();
        String customerCard = this.repository.localDataSource.getCustomerCard();
        CustomerCard customerCard2 = null;
        CustomerCard storedCard;
        if (customerCard != null) {
            Objects.requireNonNull(this.repository);
            // stored as "number;status"
            List parts = StringsKt.split(customerCard, new String[]{";"}, false, 0);
            String number = (String) parts.get(0);
            // The second part is the createdAt value the update paths write; a missing part gives
            // 0, and a non-numeric or empty part makes parseLong throw NumberFormatException.
            // Example: "123;5" becomes card 123 with createdAt 5, and "123" becomes 123 with 0.
            long status = parts.size() > 1 ? Long.parseLong((String) parts.get(1)) : 0L;
            storedCard = new CustomerCard(number, status);
        } else {
            storedCard = null;
        }
        if (!Intrinsics.areEqual(this.requestedPostNumber, postNumber)) {
            // for another post number only a card with status 1 is returned
            if (storedCard != null && storedCard.getCreatedAt() == 1L) {
                customerCard2 = storedCard;
            }
        } else if (customerCard != null && (storedCard == null || storedCard.getCardNumber() == null || storedCard.getCardNumber().length() != 0)) {
            customerCard2 = storedCard;
        }
        this.repository.mutableCustomerCard.postValue(customerCard2);
        return customerCard2;
    }
}
