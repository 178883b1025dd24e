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
        return p.V4(this.ioDispatcher, new GetCustomerCardCoroutine(this, str, null), continuation);
    }
}
