/*
 * Exposes the count and total fields of a SessionCounters builder as Kotlin properties instead of
 * setter functions, and _build returns the message.
 */
package gateway.v1

import gateway.v1.SessionCountersOuterClass.SessionCounters

public class SessionCountersDsl private constructor(
  private val builder: SessionCounters.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: SessionCounters.Builder): SessionCountersDsl =
        SessionCountersDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): SessionCounters = builder.build()

  public var count: kotlin.Int
    @JvmName("getCount")
    get() = builder.count
    @JvmName("setCount")
    set(value) {
      builder.count = value
    }

  public var total: kotlin.Int
    @JvmName("getTotal")
    get() = builder.total
    @JvmName("setTotal")
    set(value) {
      builder.total = value
    }
}
