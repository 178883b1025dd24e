/*
 * Combines the app-state store and the customer repository to supply a post number;
 * resolvePostNumber prefers the store's value and only warns on a failed check, never rejecting
 * the value.
 */
package app.login;

import app.customer.CustomerRepository2;
import app.welrario.WelrarioStore;

public final class PostNumberResolver {

    public final WelrarioStore store;
    public final CustomerRepository2 customerRepository;

    public PostNumberResolver(WelrarioStore store, CustomerRepository2 customerRepository) {
        this.store = store;
        this.customerRepository = customerRepository;
    }

    /**
     * Returns the post number from the customer data in the app state, falling back to the
     * cached customer. Logs a warning when the post number fails the length or checksum check.
     */
    public final String resolvePostNumber() {
        String postNumber = store.getState().getCustomerData().getPostNumber();
        // An empty string is treated as missing, which sends the lookup to the cache.
        if (!(postNumber.length() > 0)) {
            postNumber = null;
        }
        if (postNumber == null) {
            postNumber = customerRepository.getCached().value.getPostNumber();
            // When both sources are empty the result is null and no check or warning happens.
            if (!(postNumber.length() > 0)) {
                postNumber = null;
            }
        }
        if (postNumber != null) {
            boolean valid = false;
            int length = postNumber.length();
            // 6 to 10 digits; the last digit checks the others, weighted 9 and 4 alternately
            if (6 <= length && length < 11) {
                boolean allDigits = true;
                for (int index = 0; index < length; index++) {
                    char ch = postNumber.charAt(index);
                    if (!('0' <= ch && ch <= '9')) {
                        allDigits = false;
                        break;
                    }
                }
                if (allDigits) {
                    int checkDigit = postNumber.charAt(length - 1) - '0';
                    int sum = 0;
                    for (int index = 0; index < length - 1; index++) {
                        // Example: for 123455 the first five digits weigh 9,4,9,4,9, giving
                        // 9+8+27+16+45=105; 10-105%10=5 matches the last digit 5, so the check
                        // passes.
                        sum += (postNumber.charAt(index) - '0') * (index % 2 == 0 ? 9 : 4);
                    }
                    // When sum%10 is 0 this gives "10", and only its last character is compared,
                    // so the check digit must then be 0.
                    String expected = String.valueOf(10 - sum % 10);
                    if (checkDigit == expected.charAt(expected.length() - 1) - '0') {
                        valid = true;
                    }
                }
            }
            // A failed check is only logged; the caller still gets the number.
            if (!valid) {
                app.log.Logger2.warning(app.log.Logger2.instance, "Invalid postnumber len " + postNumber.length() + '}', null, null, 6);
            }
        }
        return postNumber;
    }
}
