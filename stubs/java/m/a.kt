package m

import coil.decode.Decoder

/**
 * Stands in for Coil 1.x's ComponentRegistry under its minified name; a_2 is its builder, with
 * a(decoder) for add and g() for build.
 */
class a private constructor(val decoders: List<Decoder>) {
    class a_2 {
        private val decoders = mutableListOf<Decoder>()

        fun add(decoder: Decoder): a_2 {
            decoders.add(decoder)
            return this
        }

        fun a(decoder: Decoder): a_2 = add(decoder)

        fun g(): m.a = m.a(decoders.toList())
    }
}
