/*
 * Body of the repository's update: it requires a non-blank post number, saves that post number and
 * the card in the "number;createdAt" form to the user settings, then posts the card to the
 * repository's mutableCustomerCard. The repository's update passes it with its IO dispatcher to
 * p.V4, and postValue is the LiveData method that may be called from any thread.
 */
package app.customercard;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import g0.i.e.u.p;

import kotlin.text.StringsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardRepository$update$2", f = "CustomerCardRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateCustomerCardCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String postNumber;
    public final CustomerCardRepository repository;
    public final CustomerCard customerCard;

    public UpdateCustomerCardCoroutine(String str, CustomerCardRepository customerCardRepository, CustomerCard customerCard, Continuation<? super UpdateCustomerCardCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.postNumber = str;
        this.repository = customerCardRepository;
        this.customerCard = customerCard;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateCustomerCardCoroutine(this.postNumber, this.repository, this.customerCard, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateCustomerCardCoroutine)(Object)create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p.z4(obj);
        String str = this.postNumber;
        // Blank means empty or whitespace only: "" and "  " both skip every write and reach the
        // IllegalArgumentException below, so settings and LiveData stay as they were.
        if (!StringsKt.isBlank(str)) {
            // For a stored null, GetCustomerCardCoroutine returns null for every post number,
            // since it parses only a non-null string.
            this.repository.localDataSource.setPostNumber(this.postNumber);
            WelrarioModule.UserSettings userSettings = this.repository.localDataSource;
            CustomerCard customerCard = this.customerCard;
            // Stored in the "number;createdAt" form that GetCustomerCardCoroutine parses: number 123
            // created at 1 becomes "123;1", and a null card is stored as null.
            userSettings.setCustomerCard(customerCard != null ? customerCard.getCardNumber() + ";" + customerCard.getCreatedAt() : null);
            this.repository.mutableCustomerCard.postValue(this.customerCard);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
