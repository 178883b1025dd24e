// Stand-in for the barcode scanner SDK's generated component builder (the SDK's own classes are not
// served). The component only takes it as a constructor argument.
package io.gallero.sdk.di.modules;

public final class GalleroComponentBuilder {
}
