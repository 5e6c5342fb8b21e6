/*
 * Collects device model, OS version, manufacturer and app version strings into an
 * InitializationDeviceInfo. _create binds a builder, each setter overwrites one field on it, and
 * _build produces the message from whatever has been set.
 */
package gateway.v1

import gateway.v1.InitializationRequestOuterClass.InitializationDeviceInfo

public class InitializationDeviceInfoDsl private constructor(
  private val builder: InitializationDeviceInfo.Builder
) {
  public companion object {
    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: InitializationDeviceInfo.Builder): InitializationDeviceInfoDsl =
        InitializationDeviceInfoDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): InitializationDeviceInfo = builder.build()

  public fun setDeviceModel(value: kotlin.String) {
    builder.setDeviceModel(value)
  }

  public fun setOsVersion(value: kotlin.String) {
    builder.setOsVersion(value)
  }

  public fun setManufacturer(value: kotlin.String) {
    builder.setManufacturer(value)
  }

  public fun setAppVersion(value: kotlin.String) {
    builder.setAppVersion(value)
  }
}
