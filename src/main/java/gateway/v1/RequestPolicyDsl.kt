/*
 * Combines a retry policy and a timeout policy into one RequestPolicy, the type
 * NativeConfigurationDsl accepts for each of its four policy slots. The two sub-policies can be
 * built with RequestRetryPolicyDsl and RequestTimeoutPolicyDsl.
 */
package gateway.v1

import gateway.v1.NativeConfigurationOuterClass.RequestPolicy
import gateway.v1.NativeConfigurationOuterClass.RequestRetryPolicy
import gateway.v1.NativeConfigurationOuterClass.RequestTimeoutPolicy

public class RequestPolicyDsl private constructor(
  private val builder: RequestPolicy.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: RequestPolicy.Builder): RequestPolicyDsl = RequestPolicyDsl(
        builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): RequestPolicy = builder.build()

  public fun setRetryPolicy(value: RequestRetryPolicy) {
    builder.setRetryPolicy(value)
  }

  public fun setTimeoutPolicy(value: RequestTimeoutPolicy) {
    builder.setTimeoutPolicy(value)
  }

}
