/*
 * Builds a NativeConfiguration that holds diagnostic events settings and four RequestPolicy slots:
 * primary, secondary, tertiary and quaternary. Each setter replaces its field on the shared
 * builder, and _build turns the accumulated state into the message.
 */
package gateway.v1

import gateway.v1.NativeConfigurationOuterClass.DiagnosticEventsConfiguration
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import gateway.v1.NativeConfigurationOuterClass.RequestPolicy

public class NativeConfigurationDsl private constructor(
  private val builder: NativeConfiguration.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: NativeConfiguration.Builder): NativeConfigurationDsl =
        NativeConfigurationDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): NativeConfiguration = builder.build()

  /**
   * The four policy setters accept the same RequestPolicy type but write separate fields, so
   * passing a value to the wrong setter still compiles.
   */
  public fun setRequestPolicy(value: RequestPolicy) {
    builder.setRequestPolicy(value)
  }

  public fun setDiagnosticEventsConfiguration(value: DiagnosticEventsConfiguration) {
    builder.setDiagnosticEventsConfiguration(value)
  }

  public fun setSecondaryRequestPolicy(value: RequestPolicy) {
    builder.setSecondaryRequestPolicy(value)
  }

  public fun setTertiaryRequestPolicy(value: RequestPolicy) {
    builder.setTertiaryRequestPolicy(value)
  }

  public fun setQuaternaryRequestPolicy(value: RequestPolicy) {
    builder.setQuaternaryRequestPolicy(value)
  }

}
