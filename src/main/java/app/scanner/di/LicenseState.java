/*
 * Abstract licence check that ScannerViewFactory resolves before it builds a view; subclasses
 * decide validity.
 */
package app.scanner.di;

public abstract class LicenseState {
    public abstract boolean isValid();
}
