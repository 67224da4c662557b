package app.coroutine

import kotlin.coroutines.c

@JvmField
val EMPTY_CONTINUATIONS: Array<c<Unit>> = arrayOf()
