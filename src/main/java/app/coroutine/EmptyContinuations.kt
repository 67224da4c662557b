/*
 * A single zero-length array of Continuation<Unit>, exposed as a plain static field.
 */
package app.coroutine

import kotlin.coroutines.Continuation

@JvmField
val EMPTY_CONTINUATIONS: Array<Continuation<Unit>> = arrayOf()
