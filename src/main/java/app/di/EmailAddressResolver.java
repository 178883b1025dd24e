/*
 * Function reference bound to a StoreCustomerHolder that picks one e-mail address from two
 * sources, preferring the store's current customer data over the repository's cached customer.
 */
package app.di;

import app.login.StoreCustomerHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Returns the customer's e-mail address from the store, falling back to the repository; null if both are empty
public final class EmailAddressResolver extends FunctionReferenceImpl implements Function0 {
		@Override
		public Object invoke() {
			StoreCustomerHolder receiver = (StoreCustomerHolder)this.receiver;
			String customerDataEMail = (receiver.store.getState()).getCustomerData().getEmailAddress();
			String result;
			boolean notEmpty = false;
			// Only emptiness is tested, so a whitespace-only address counts as present and is
			// returned; both addresses must be non-null since length() is called on them.
			if (customerDataEMail.length() > 0) {
				notEmpty = true;
			}

			if (notEmpty) {
				result = customerDataEMail;
			} else {
				String caasEmail = receiver.customerRepository.getCached().value.getEmailAddress();
				notEmpty = false;
				if (caasEmail.length() > 0) {
					notEmpty = true;
				}

				if (notEmpty) {
					result = caasEmail;
				} else {
					result = null;
				}
			}

			return result;
		}

		public EmailAddressResolver(final Object receiver) {
			super(0, receiver, StoreCustomerHolder.class, "invoke", "invoke()Ljava/lang/String;", 0);
		}
	}
