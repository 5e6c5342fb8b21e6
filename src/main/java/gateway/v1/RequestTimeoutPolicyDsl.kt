/*
 * Holds three integer timeouts, connect, read and write, for a RequestTimeoutPolicy. Each setter
 * forwards its value to the builder unchecked, so units and valid ranges are left to whatever
 * consumes the built policy.
 */
package gateway.v1

import gateway.v1.NativeConfigurationOuterClass.RequestTimeoutPolicy

public class RequestTimeoutPolicyDsl private constructor(
  private val builder: RequestTimeoutPolicy.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: RequestTimeoutPolicy.Builder): RequestTimeoutPolicyDsl =
        RequestTimeoutPolicyDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): RequestTimeoutPolicy = builder.build()

  public fun setConnectTimeout(value: Int) {
    builder.setConnectTimeout(value)
  }

  public fun setReadTimeout(value: Int) {
    builder.setReadTimeout(value)
  }

  public fun setWriteTimeout(value: Int) {
    builder.setWriteTimeout(value)
  }

}
