package coil

import coil.decode.Decoder

/**
 * Stands in for Coil 1.x's ComponentRegistry; Builder adds the decoders.
 */
class ComponentRegistry private constructor(val decoders: List<Decoder>) {
    class Builder {
        private val decoders = mutableListOf<Decoder>()

        fun add(decoder: Decoder): Builder {
            decoders.add(decoder)
            return this
        }

        fun build(): ComponentRegistry = ComponentRegistry(decoders.toList())
    }
}
