/*
 * Defines the contract for a view model that exposes a content state as LiveData and loads it on
 * request. The state has two forms: the shared Initial object, used before anything is loaded, and
 * Content, which carries a post number. Callers observe getState and call loadContent, and each
 * implementation decides when Content replaces Initial.
 */
package app.customercard;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentViewModel extends ViewModel {
	public abstract LiveData<ContentState> getState();

	public abstract void loadContent();

	public static abstract class ContentState {
		public ContentState() {}

		/**
		 * Takes the Kotlin default-constructor marker and ignores it; both subclasses call this
		 * constructor with null.
		 */
		public ContentState(DefaultConstructorMarker marker) {}

		public static final class Initial extends ContentState {
			public static final Initial INSTANCE = new Initial();
			public Initial() { super(null); }
		}

		public static final class Content extends ContentState {
			public final String postNumber;

			public Content(String postNumber) {
				super(null);
				this.postNumber = postNumber;
			}

			@Override
			public String toString() { return "Content(postNumber=" + this.postNumber + ')'; }

			@Override
			public int hashCode() { return this.postNumber.hashCode(); }

			@Override
			public boolean equals(Object o) {
				// Identity returns true at once; otherwise two Content values are equal when their
				// post numbers are equal, compared null-aware through Intrinsics.areEqual.
				if (this != o) {
					if (!(o instanceof Content)) {
						return false;
					}

					Content other = (Content)o;
					if (!Intrinsics.areEqual(this.postNumber, other.postNumber)) {
						return false;
					}
				}

				return true;
			}

		}
	}
}
