package unnamed

/** Text helpers of the catalog worker, handing on to kotlin.text. */
object Strings {
    /** Every occurrence of [secret] in [text] replaced by [mask] (kotlin.text.replace). */
    @JvmStatic
    fun mask(text: String, secret: String, mask: String): String = text.replace(secret, mask)

    /** The two strings joined (the + of Kotlin strings). */
    @JvmStatic
    fun concat(a: String, b: String): String = a + b

    /** The three strings joined (a Kotlin string template; CompatUtils.extensionBackgroundKey). */
    @JvmStatic
    fun join3(a: String, b: String, c: String): String = a + b + c
}
