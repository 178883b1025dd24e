/*
 * Five parcel sizes declared in the order B, S, M, L, XL.
 */
package app.process.model

enum class ParcelSize2 {
    B, S, M, L, XL
}
