/*
 * Wraps an InitializationCompletedEventRequest builder so callers can fill it through setter calls
 * and then obtain the message. _create binds a builder, the setters write static and dynamic
 * device info into it, and _build returns the result, so a setter's value only appears if the call
 * comes before _build.
 */
package gateway.v1

import gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo
import gateway.v1.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest
import gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo

public class InitializationCompletedEventRequestDsl private constructor(
  private val builder: InitializationCompletedEventRequest.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: InitializationCompletedEventRequest.Builder):
        InitializationCompletedEventRequestDsl = InitializationCompletedEventRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): InitializationCompletedEventRequest = builder.build()

  public fun setStaticDeviceInfo(value: StaticDeviceInfo) {
    builder.setStaticDeviceInfo(value)
  }

  public fun setDynamicDeviceInfo(value: DynamicDeviceInfo) {
    builder.setDynamicDeviceInfo(value)
  }

}
