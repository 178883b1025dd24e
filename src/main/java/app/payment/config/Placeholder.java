/*
 * Final class with no members that AppModule registers as a Koin singleton.
 */
package app.payment.config;

public final class Placeholder {
}
