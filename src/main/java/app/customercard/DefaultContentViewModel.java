/*
 * Implements the content view model by reading the post number from an injected provider and
 * publishing it as Content. The state starts as Initial in a MutableLiveData, and the same object
 * is exposed read-only as LiveData. loadContent passes the state, the Initial value and a callback
 * to LazyFactory.observeState, and the callback sets Content only when the provider returns a
 * non-null number.
 */
package app.customercard;

import androidx.lifecycle.LiveData;

import app.di.providers.PostNumberProvider;

import common.lib.ext.util.LazyFactory;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DefaultContentViewModel extends ContentViewModel {
	public final PostNumberProvider postNumberProvider;
	public final MutableLiveData<ContentViewModel.ContentState> mutableState;
	public final LiveData<ContentViewModel.ContentState> state;

	@Override
	public LiveData<ContentViewModel.ContentState> getState() {
		return this.state;
	}

	@Override
	public void loadContent() {
		// Loads the post number once while the state is still the initial one
		LazyFactory.observeState(this.state, ContentViewModel.ContentState.Initial.INSTANCE, new Function1() {
			public Object invoke(Object value) {
				this.invoke((ContentViewModel.ContentState)value);
				return Unit.INSTANCE;
			}

			public final void invoke(@NotNull ContentViewModel.ContentState it) {
				String postNumber = DefaultContentViewModel.this.postNumberProvider.readPostNumber();
				// A null post number leaves the state unchanged, so it stays Initial if nothing
				// was loaded before.
				if (postNumber != null) {
					DefaultContentViewModel.this.mutableState.setValue(new ContentViewModel.ContentState.Content(postNumber));
				}
			}
		});
	}

	public DefaultContentViewModel(@NotNull PostNumberProvider getPostNumber) {
		this.postNumberProvider = getPostNumber;
		// Seeding the LiveData with Initial means getState already holds a value before
		// loadContent is first called.
		this.mutableState = new MutableLiveData<>(ContentViewModel.ContentState.Initial.INSTANCE);
		this.state = this.mutableState;
	}
}
