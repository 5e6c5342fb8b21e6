/*
 * Checks that the generated Kotlin DSL wrappers for the gateway protobuf messages pass their
 * setters through to the wrapped builder: _create wraps a fresh builder, setter calls or property
 * assignments fill it, and _build returns the message.
 */
package libraryparts

import com.google.protobuf.ByteString
import gateway.v1.InitializationRequestDsl
import gateway.v1.InitializationRequestOuterClass.InitializationRequest
import gateway.v1.NativeConfigurationOuterClass.RequestRetryPolicy
import gateway.v1.RequestRetryPolicyDsl
import gateway.v1.SessionCountersDsl
import gateway.v1.SessionCountersOuterClass.SessionCounters
import org.junit.Assert.assertEquals
import org.junit.Test

class GatewayDslTest {

    @Test
    fun buildersSetTheMessageFields() {
        val request = InitializationRequestDsl._create(InitializationRequest.newBuilder()).apply {
            setAppKey("key")
            setInstallId(ByteString.copyFromUtf8("install"))
            setTestMode(true)
            // A second setAppKey overwrites the first, so the built request holds "last".
            setAppKey("last")
        }._build()
        assertEquals("last", request.appKey)
        assertEquals("install", request.installId.toStringUtf8())
        assertEquals(true, request.testMode)

        val retry = RequestRetryPolicyDsl._create(RequestRetryPolicy.newBuilder()).apply {
            setMaxAttempts(3)
            setBackoffMultiplier(1.5f)
        }._build()
        assertEquals(3, retry.maxAttempts)
        assertEquals(1.5f, retry.backoffMultiplier)

        val counters = SessionCountersDsl._create(SessionCounters.newBuilder())
        // Assigning the total property fills the same builder that the setter calls do.
        counters.total = 4
        assertEquals(4, counters._build().total)
    }
}
