package lib.outcome

/** Runs the block and holds its value or the error it threw, for onSuccess / onFailure. */
suspend fun <T> attempt(block: suspend () -> T): Result<T> = runCatching { block() }
