/*
 * Three top-level hooks, each passing its Continuation argument straight to a function of
 * kotlinx.coroutines.debug.internal and returning that call's result.
 */
package app.coroutines.debug

import kotlin.coroutines.Continuation

fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> =
    kotlinx.coroutines.debug.internal.c.F(completion)

fun probeCoroutineResumed(frame: Continuation<*>) =
    kotlinx.coroutines.debug.internal.c.G(frame)

fun probeCoroutineSuspended(frame: Continuation<*>) =
    kotlinx.coroutines.debug.internal.c.H(frame)
