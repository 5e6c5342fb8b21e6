/*
 * Assembles an InitializationRequest from session, install and anonymous identifiers, client and
 * device info, app key, test flag, SDK version, consent state and extra data. A caller gets an
 * instance only through _create, applies setters in any order, and calls _build when done. Calling
 * a setter twice keeps the later value.
 */
package gateway.v1

import com.google.protobuf.ByteString
import gateway.v1.ClientInfoOuterClass.ClientInfo
import gateway.v1.InitializationRequestOuterClass.InitializationDeviceInfo
import gateway.v1.InitializationRequestOuterClass.InitializationRequest

public class InitializationRequestDsl private constructor(
  private val builder: InitializationRequest.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: InitializationRequest.Builder): InitializationRequestDsl =
        InitializationRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): InitializationRequest = builder.build()

  public fun setSessionId(value: kotlin.String) {
    builder.setSessionId(value)
  }

  public fun setInstallId(value: ByteString) {
    builder.setInstallId(value)
  }

  public fun setAnonymousId(value: ByteString) {
    builder.setAnonymousId(value)
  }

  public fun setClientInfo(value: ClientInfo) {
    builder.setClientInfo(value)
  }

  public fun setDeviceInfo(value: InitializationDeviceInfo) {
    builder.setDeviceInfo(value)
  }

  public fun setAppKey(value: kotlin.String) {
    builder.setAppKey(value)
  }

  public fun setTestMode(value: kotlin.Boolean) {
    builder.setTestMode(value)
  }

  public fun setSdkVersion(value: kotlin.String) {
    builder.setSdkVersion(value)
  }

  public fun setConsentState(value: ByteString) {
    builder.setConsentState(value)
  }

  public fun setExtraData(value: ByteString) {
    builder.setExtraData(value)
  }
}
