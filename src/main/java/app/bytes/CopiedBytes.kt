/*
 * Keeps its own copy of the given bytes, taken when the object is built.
 */
package app.bytes

class CopiedBytes(inputData: ByteArray) {
    val data = inputData.copyOf()
}
