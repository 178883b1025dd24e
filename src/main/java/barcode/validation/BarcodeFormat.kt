package barcode.validation

/**
 * Barcode symbologies as the barcode validation code names them (the scanner SDK has its own
 * enum; app.barcode.mapping.BarcodeFormatMapperImpl converts between the two).
 */
enum class BarcodeFormat {
    AztecFormat,
    CodaBarFormat,
    Code39Format,
    Code93Format,
    Code128Format,
    DataMatrixFormat,
    Ean8Format,
    Ean13Format,
    ItfFormat,
    Pdf417Format,
    QrCodeFormat,
    Rss14Format,
    RssExpandedFormat,
    UpcAFormat,
    UpcEFormat,
    MsiPlesseyFormat,
    UnknownFormat
}
