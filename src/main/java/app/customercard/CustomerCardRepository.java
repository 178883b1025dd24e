package app.customercard;

import androidx.lifecycle.LiveData;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import androidx.lifecycle.MutableLiveData;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CustomerCardRepository {
    public final WelrarioModule.UserSettings localDataSource;
    public final CoroutineDispatcher ioDispatcher;
    public MutableLiveData<CustomerCard> mutableCustomerCard;
    public final LiveData<CustomerCard> customerCard;

    public CustomerCardRepository(WelrarioModule.UserSettings userSettings, CoroutineDispatcher coroutineDispatcher, int i) {
        // When bit 2 of i is set, the passed dispatcher is ignored and one from Dispatchers is
        // used instead.
        CoroutineDispatcher dispatcher = (i & 2) != 0 ? Dispatchers.getIO() : coroutineDispatcher;
        Intrinsics.checkNotNullParameter(userSettings, "localDataSource");
        Intrinsics.checkNotNullParameter(dispatcher, "ioDispatcher");
        this.localDataSource = userSettings;
        this.ioDispatcher = dispatcher;
        MutableLiveData<CustomerCard> mutableLiveData = new MutableLiveData<>();
        this.mutableCustomerCard = mutableLiveData;
        // Same object as mutableCustomerCard, exposed only under the read-only type.
        this.customerCard = mutableLiveData;
    }

    /**
     * Runs the lookup on ioDispatcher, and the lookup also hands its result to
     * mutableCustomerCard.
     */
    public final Object get(String str, Continuation<? super CustomerCard> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(this.ioDispatcher, new GetCustomerCardCoroutine(this, str, null), continuation);
    }

    /**
     * The lookup of get without switching dispatcher: the stored card for postNumber (it only
     * reads the settings), handed to mutableCustomerCard as get does.
     */
    public final CustomerCard fetchCustomerCard(String postNumber) {
        return (CustomerCard) new GetCustomerCardCoroutine(this, postNumber, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Stores the card for postnumber as "number;createdAt" (the format get reads back; no card is
     * stored as an empty string) and hands it to mutableCustomerCard.
     */
    public final void updateCustomerCard(String postnumber, CustomerCard customerCard) {
        Intrinsics.checkNotNullParameter(postnumber, "postnumber");
        this.localDataSource.setPostNumber(postnumber);
        this.localDataSource.setCustomerCard(customerCard == null ? "" : customerCard.getCardNumber() + ";" + customerCard.getCreatedAt());
        this.mutableCustomerCard.postValue(customerCard);
    }

    /**
     * Stores (or, for null, removes) the customer card of the post number on the IO dispatcher.
     */
    public final Object update(String postNumber, CustomerCard customerCard, Continuation<? super kotlin.Unit> continuation) {
        return p.V4(this.ioDispatcher, new UpdateCustomerCardCoroutine(postNumber, this, customerCard, null), continuation);
    }
}
