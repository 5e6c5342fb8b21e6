/*
 * Sets the fields of a RequestRetryPolicy: an enabled flag, a maximum attempt count, an integer
 * backoff delay and a float backoff multiplier. Values go straight to the builder with no range
 * checks, so zero or negative numbers pass through unchanged.
 */
package gateway.v1

import gateway.v1.NativeConfigurationOuterClass.RequestRetryPolicy

public class RequestRetryPolicyDsl private constructor(
  private val builder: RequestRetryPolicy.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: RequestRetryPolicy.Builder): RequestRetryPolicyDsl =
        RequestRetryPolicyDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): RequestRetryPolicy = builder.build()

  public fun setMaxAttempts(value: Int) {
    builder.setMaxAttempts(value)
  }

  public fun setBackoffMultiplier(value: Float) {
    builder.setBackoffMultiplier(value)
  }

  public fun setBackoffDelay(value: Int) {
    builder.setBackoffDelay(value)
  }

  public fun setEnabled(value: Boolean) {
    builder.setEnabled(value)
  }

}
