/*
 * How the preview fits its view. GalleroCameraHost treats FILL_IN as full-bleed and FIT_IN as not.
 */
package io.gallero.sdk.cameratasks;

public enum PreviewFitMode {
    FIT_IN,
    FILL_IN;

    PreviewFitMode() {
    }
}
