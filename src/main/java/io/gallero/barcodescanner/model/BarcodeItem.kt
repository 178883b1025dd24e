/*
 * Wraps one decoded barcode: its raw text and bytes, an optional image, its corner points and its
 * metadata. While the object is being built, three properties are computed once each. The numeric
 * decoded type becomes a BarcodeType. The JSON string is parsed into the document class named by
 * its documentFormat field. The metadata keeps only entries whose keys match a BarcodeMetadataKey
 * name.
 */
package io.gallero.barcodescanner.model

import android.graphics.Bitmap
import android.graphics.Point

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.gallero.barcodescanner.model.BarcodeType.*
import io.gallero.barcodescanner.model.DEMedicalPlan.DEMedicalPlanDocument
import io.gallero.barcodescanner.model.DisabilityCertificate.DisabilityCertificateDocument
import io.gallero.barcodescanner.model.IDCardPDF417.IDCardPDF417Document
import io.gallero.barcodescanner.model.SEPA.SEPADocument
import io.gallero.barcodescanner.model.VCard.VCardDocument
import io.gallero.barcodescanner.model.aamva.AAMVADocument
import io.gallero.barcodescanner.model.boardingPass.BoardingPassDocument
import io.gallero.barcodescanner.model.swissqr.SwissQRDocument

class BarcodeItem(
    val rawString: String, jsonString: String,
    val rawBytes: ByteArray, decodedType: Int,
    val image: Bitmap?, val pointsList: List<Point>,
    metadataInternal: Map<String, String>
) {
    val type: BarcodeType = toBarcodeType(decodedType)
    val formattedResult: BarCodeFormattedResult? = parseFormattedResult(jsonString)
    /**
     * Keys that name no BarcodeMetadataKey constant are dropped before valueOf runs, since valueOf
     * would throw IllegalArgumentException for them. The list of allowed names is rebuilt for each
     * entry.
     */
    val metadata =
        metadataInternal.filter { kv -> kv.key in BarcodeMetadataKey.values().map { it.name } }.mapKeys { kv ->
            BarcodeMetadataKey.valueOf(kv.key)
        }


    // The JSON's "documentFormat" field selects the document class to parse into
    private fun parseFormattedResult(formattedResultJson: String): BarCodeFormattedResult? {
        fun localBuilder() = Gson()
        // An empty string means no formatted result. Any other input is first parsed as a JSON
        // object, so malformed JSON makes Gson throw instead of yielding null.
        if (formattedResultJson.isEmpty()) return null
        return with(localBuilder()) {
            // A missing documentFormat field makes get return null, so the ?. call skips asString
            // and the else branch returns null. An unrecognized format name also returns null.
            when (fromJson(formattedResultJson, JsonObject::class.java).get("documentFormat")
                ?.asString) {
                "DEMedicalPlan" -> fromJson(
                    formattedResultJson,
                    DEMedicalPlanDocument::class.java
                ) ?: null
                "IDCardPDF417" -> fromJson(
                    formattedResultJson,
                    IDCardPDF417Document::class.java
                ) ?: null
                "SEPA" -> fromJson(
                    formattedResultJson,
                    SEPADocument::class.java
                ) ?: null
                "SwissQR" -> fromJson(
                    formattedResultJson,
                    SwissQRDocument::class.java
                ) ?: null
                "VCard" -> fromJson(
                    formattedResultJson,
                    VCardDocument::class.java
                ) ?: null
                "DisabilityCertificate" -> fromJson(formattedResultJson,
                    DisabilityCertificateDocument::class.java) ?: null
                "AAMVA" -> fromJson(formattedResultJson,
                    AAMVADocument::class.java) ?: null
                "BoardingPass" -> fromJson(formattedResultJson,
                    BoardingPassDocument::class.java) ?: null
                else -> null
            }
        }
    }

    /**
     * Codes 9 and 16 have no case and fall to UNKNOWN, like any other unlisted number. For
     * example, 11 gives QR_CODE and 9 gives UNKNOWN.
     */
    private fun toBarcodeType(type: Int): BarcodeType {
        return when (type) {
            0 -> AZTEC
            1 -> CODABAR
            2 -> CODE_39
            3 -> CODE_93
            4 -> CODE_128
            5 -> DATA_MATRIX
            6 -> EAN_8
            7 -> EAN_13
            8 -> ITF
            10 -> PDF_417
            11 -> QR_CODE
            12 -> RSS_14
            13 -> RSS_EXPANDED
            14 -> UPC_A
            15 -> UPC_E
            17 -> MSI_PLESSEY
            18 -> UNKNOWN
            else -> UNKNOWN
        }
    }

}
