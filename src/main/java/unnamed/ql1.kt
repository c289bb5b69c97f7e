package unnamed

import androidx.glance.layout.ContentScale

/**
 * R8's name of glance's ContentScale.toString-impl(int) (ContentScale is a value class over Int, so
 * its static toString is mangled and its constructor private); EmittableImage.toString prints its
 * contentScale code through it. Hands on to the library's own method.
 */
object ql1 {
    private val toStringImpl = ContentScale::class.java.getMethod("toString-impl", Int::class.javaPrimitiveType)

    @JvmStatic
    fun a(value: Int): String = toStringImpl.invoke(null, value) as String
}
