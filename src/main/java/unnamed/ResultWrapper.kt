package unnamed

/**
 * kotlin.Result's box as compiled Java calls it (Result.box-impl): a suspend lambda that returns
 * a runCatching outcome hands back the boxed Result; [value] is the success value or a
 * Result.Failure.
 */
object ResultWrapper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun wrap(value: Any?): Any = Result.success(value) as Any
}
