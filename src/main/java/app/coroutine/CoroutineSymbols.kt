/*
 * Named marker objects, each built by passing its own name to j0_2 and exposed as static fields.
 */
package app.coroutine

import kotlinx.coroutines.internal.j0_2

@JvmField
val NULL = j0_2("NULL")

@JvmField
val UNINITIALIZED = j0_2("UNINITIALIZED")

@JvmField
val DONE = j0_2("DONE")
