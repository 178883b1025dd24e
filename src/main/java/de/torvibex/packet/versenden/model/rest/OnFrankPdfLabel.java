/*
 * Holds a PDF label as a string, null until it is set.
 */
package de.torvibex.packet.versenden.model.rest;

public class OnFrankPdfLabel {

    public String pdfLabel=null;

    public String getPdfLabel() {
        return pdfLabel;
    }
}
