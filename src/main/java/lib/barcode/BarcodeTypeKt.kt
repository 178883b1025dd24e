/*
 * Finds a barcode's content type by trying each pattern in a fixed order, then optionally confirms
 * it with that type's check digit. A mod-10 helper serves the digit-only types, and a mod-11
 * helper serves UPU S10.
 */
@file:JvmName("BarcodeTypeKt")

package lib.barcode

import j0.a.a.a.e.d

private val allBarcodeTypes: List<BarcodeType> = listOf(
        BarcodeType.Identcode,
        BarcodeType.LicensePlateAnsi,
        BarcodeType.LicensePlateEan,
        BarcodeType.Notification,
        BarcodeType.PostNumber,
        BarcodeType.UpuS10
)

/**
 * The first matching type in list order wins, and text that matches no pattern yields Invalid.
 */
fun String.barcodeType(): BarcodeType =
        allBarcodeTypes.firstOrNull { it.matches(this) } ?: BarcodeType.Invalid

fun String.validBarcodeType(): BarcodeType {
    val type = this.barcodeType()
    return when {
        !type.isValid(this) -> BarcodeType.Invalid
        else -> type
    }
}

/**
 * The last character is the expected check digit. For example, with factors 3 to 1 and "1236",
 * digits 3 and 1 sum to 4, and 4 times 3 is 12. Adding digit 2 times 1 gives a total of 14, so the
 * required digit is 6, which equals the last one.
 */
fun is2of5CodeValid(value: String, checkSumFactors: Pair<Int, Int>): Boolean {

    val expectedCode = value.takeLast(1).toInt()
    val payload = value.dropLast(1).map { it.toString().toInt() }

    // Digits from the right, alternately weighted with the first and the second factor
    val firstSum = (payload.size - 1 downTo 0 step 2).sumBy { payload[it] } * checkSumFactors.first
    val total = (payload.size - 2 downTo 1 step 2).sumBy { payload[it] } * checkSumFactors.second + firstSum

    // Smallest value that brings the weighted sum up to a multiple of 10
    var moduloCounter = 0
    while ((total + moduloCounter) % 10 != 0) {
        moduloCounter++
    }

    d.E0 { moduloCounter }

    d.E0 { expectedCode }
    return moduloCounter == expectedCode
}

// ----------------
// UPU S10 Barcodes
// ----------------
private val upuS10Weights = intArrayOf(8, 6, 4, 2, 3, 5, 9, 7)
fun isUpuS10Valid(value: String): Boolean {
    val s1ToS9 = value.drop(2).dropLast(2)
    val checkCode: Int = s1ToS9.drop(s1ToS9.length - 1).toInt()

    val digitsS2toS9 = s1ToS9.dropLast(1).map { it.toString().toInt() }

    if (digitsS2toS9.size != upuS10Weights.size) return false

    val sum = digitsS2toS9.indices
            .map { digitsS2toS9[it] * upuS10Weights[it] }
            .sum()

    // Example "RR123456785DE": the weighted sum is 204, and 204 mod 11 is 6. 11 minus 6 gives 5,
    // which matches the check digit.
    val baseCheck = 11 - (sum % 11)
    val controlDigit = when (baseCheck) {
        10 -> 0
        11 -> 5
        else -> baseCheck
    }
    return checkCode == controlDigit
}
