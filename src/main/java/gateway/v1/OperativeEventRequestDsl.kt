/*
 * Builds an OperativeEventRequest that describes one event. Its id, session id, timestamp and
 * payload are raw bytes, and it also carries campaign state, static and dynamic device info,
 * session counters, event source and origin. Callers get the wrapper through _create, call the
 * setters they need, and call _build to get the message.
 */
package gateway.v1

import com.google.protobuf.ByteString
import gateway.v1.CampaignStateOuterClass.CampaignState
import gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo
import gateway.v1.OperativeEventRequestOuterClass.OperativeEventRequest
import gateway.v1.SessionCountersOuterClass.SessionCounters
import gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo
import model.EventSource

public class OperativeEventRequestDsl private constructor(
  private val builder: OperativeEventRequest.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: OperativeEventRequest.Builder): OperativeEventRequestDsl =
        OperativeEventRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): OperativeEventRequest = builder.build()

  public fun setEventId(value: ByteString) {
    builder.setEventId(value)
  }

  public fun setCampaignState(value: CampaignState) {
    builder.setCampaignState(value)
  }

  public fun setDynamicDeviceInfo(value: DynamicDeviceInfo) {
    builder.setDynamicDeviceInfo(value)
  }

  /**
   * InitializationRequestDsl.setSessionId takes a String, but this session id is a ByteString, so
   * a text id has to be converted before it is passed here.
   */
  public fun setSessionId(value: ByteString) {
    builder.setSessionId(value)
  }

  public fun setEventSource(value: EventSource) {
    builder.setEventSource(value)
  }

  public fun setTimestamp(value: ByteString) {
    builder.setTimestamp(value)
  }

  /**
   * SessionCountersDsl._build returns a value of this type.
   */
  public fun setSessionCounters(value: SessionCounters) {
    builder.setSessionCounters(value)
  }

  public fun setOrigin(value: String) {
    builder.setOrigin(value)
  }

  public fun setStaticDeviceInfo(value: StaticDeviceInfo) {
    builder.setStaticDeviceInfo(value)
  }

  public fun setPayload(value: ByteString) {
    builder.setPayload(value)
  }

}
