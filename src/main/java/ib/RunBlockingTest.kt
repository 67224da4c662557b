package ib

import java.util.concurrent.CancellationException

@Deprecated(
    "This API has been deprecated to integrate with Structured Concurrency.",
    ReplaceWith("testContext.runBlockingTest(testBody)", "kotlin.coroutines.test"),
    DeprecationLevel.WARNING
)
fun a(
    testContext: a = a(),
    testBody: a.() -> Unit
) {
    // If the body throws, that exception propagates and the check below never runs.
    testContext.testBody()
    // Only cancellations are tolerated; any other collected exception fails the test
    if (!testContext.F().all { it is CancellationException })
        throw AssertionError("Coroutine encountered unhandled exceptions:\n" + testContext.F())
}
