/*
 * Fills an OperativeEventErrorData with an ErrorReason and a free-text message through the wrapped
 * builder, and _build returns the message. The two setters touch separate fields and may be called
 * in any order.
 */
package gateway.v1

import gateway.v1.OperativeEventRequestOuterClass.OperativeEventErrorData
import model.ErrorReason

public class OperativeEventErrorDataDsl private constructor(
  private val builder: OperativeEventErrorData.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: OperativeEventErrorData.Builder): OperativeEventErrorDataDsl =
        OperativeEventErrorDataDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): OperativeEventErrorData = builder.build()

  public fun setErrorReason(value: ErrorReason) {
    builder.setErrorReason(value)
  }

  public fun setErrorMessage(value: kotlin.String) {
    builder.setErrorMessage(value)
  }
}
