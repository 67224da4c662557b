/*
 * String constants holding the created, running and suspended state labels as compile-time values.
 */
package app.coroutines.debug

const val stateCreated = "CREATED"
const val stateRunning = "RUNNING"
const val stateSuspended = "SUSPENDED"
