/*
 * Holds a customer card number and its creation time, and checks the number by its length and a
 * Luhn checksum.
 */
package app.customercard

data class CustomerCard (
    val cardNumber: String,
    val createdAt: Long = System.currentTimeMillis(),
) {
    fun isValid() : Boolean{
        // The length test runs first, so substring(2) only ever sees 16 characters, and the
        // checksum covers the last 14.
        return cardNumber.length == 16  && checkLuhn(cardNumber.substring(2))
    }

    // Luhn checksum over the digits, doubling every second digit from the right
    private fun checkLuhn(s: String): Boolean {
        var sum = 0
        val digits = s.map { it - '0' }
        for (i in digits.indices.reversed()) {
            var n = digits[i]
            if ((digits.size - i - 1) % 2 == 1) {
                n *= 2
                // A doubled 7 gives 14, which becomes 5, the sum of its digits.
                if (n > 9) n -= 9
            }
            sum += n
        }
        return sum % 10 == 0
    }
}
