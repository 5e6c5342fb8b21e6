/*
 * Builds a Pii message that stores email and phone as ByteString rather than text. The wrapped
 * builder collects both fields, and _build returns the message.
 */
package gateway.v1

import com.google.protobuf.ByteString
import gateway.v1.PiiOuterClass.Pii

public class PiiDsl private constructor(
  private val builder: Pii.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: Pii.Builder): PiiDsl = PiiDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): Pii = builder.build()

  public fun setEmail(value: ByteString) {
    builder.setEmail(value)
  }

  public fun setPhone(value: ByteString) {
    builder.setPhone(value)
  }

}
