/*
 * Unchecked exception for JSON parse errors whose getMessage returns the message given at
 * construction, which may be null.
 */
package app.di;

public final class JsonParseFailure extends RuntimeException {
		public final String message;

		@Override
		public String getMessage() {
			return this.message;
		}

		public JsonParseFailure(final String message) {
			super(message);
			this.message = message;
		}
	}
