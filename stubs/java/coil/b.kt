package coil

import android.content.Context

/**
 * Stands in for Coil 1.x's ImageLoader.Builder under its minified names: b.a(context), with
 * o(registry) for componentRegistry and i() for build.
 */
class b private constructor() {
    class a(context: Context) : ImageLoader.Builder(context) {
        fun o(registry: m.a): a {
            componentRegistry(registry)
            return this
        }

        fun i(): ImageLoader = build()
    }
}
