/*
 * Lists the bundled asset resources the SDK names, each pairing a file or folder name with a flag
 * for whether the stored copy is encrypted. Only PDF_FONT and MRZ_TRAINEDDATA are marked
 * encrypted.
 */
package io.gallero.sdk.blob;

public enum AssetResource {
    OCR_BLOBS("tessdata", false),
    PDF_FONT("pdf.ttf", true),
    BANKS_DATA("banks.csv"),
    MRZ_TRAINEDDATA("ocrb.traineddata", true),
    MRZ_CASCADE("mrz.xml"),
    FILTER_PREDICTION_MODEL("FilterPrediction.tflite"),
    CHEQUE_DIGIT_RECOGNITION_MODEL("ChequeDigitRecognizerModel.tflite"),
    IMAGE_PROCESSOR_MODELS("image_processor_models", false),
    DOC_DETECTOR_MODEL("DocumentDetectorModel.tflite"),
    IDCARD_SCANNER_MODELS("idcard_scanner_models", false),
    GENERIC_TEXT_RECOGNIZER_MODELS("generic_text_recognizer_models", false),
    BARCODE_DETECTION_MODEL("barcode_detector.tflite"),
    BARCODE_BINARIZATION_MODEL("barcode_binarization.tflite"),
    DC_FORM_MODELS("dc_forms_models", false),
    BLUR_ESTIMATOR_MODEL("blur_estimator_model.tflite");

    public final String fileName;
    public final boolean encrypted;

    AssetResource(String fileName, boolean encrypted) {
        this.fileName = fileName;
        this.encrypted = encrypted;
    }

    /**
     * Shorthand for unencrypted entries; it has the same effect as passing false to the
     * two-argument constructor.
     */
    AssetResource(String fileName) {
        this.fileName = fileName;
        this.encrypted = false;
    }
}
