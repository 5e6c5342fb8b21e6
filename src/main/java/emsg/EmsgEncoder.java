/*
 * Serialises an EventMessage into the byte layout EmsgDecoder reads: the scheme id and value as
 * zero-terminated strings, the duration and id as big-endian 32-bit values, then the raw message
 * data. One output buffer and its data stream are reused by every encode call on the instance.
 */
package emsg;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EmsgEncoder {
  public final ByteArrayOutputStream byteArrayOutputStream;
  public final DataOutputStream dataOutputStream;

  public EmsgEncoder() {
    byteArrayOutputStream = new ByteArrayOutputStream(512);
    dataOutputStream = new DataOutputStream(byteArrayOutputStream);
  }

  public static void writeCString(DataOutputStream dataOutputStream, String value)
      throws IOException {
    // writeBytes keeps only the low byte of each char, so characters outside Latin-1 lose their
    // high bits.
    dataOutputStream.writeBytes(value);
    dataOutputStream.writeByte(0);
  }

  public static void writeUnsignedInt32(DataOutputStream dataOutputStream, long value)
      throws IOException {
    // Big-endian order: 0x01020304 is written as 01 02 03 04. Bits above the lowest 32 are
    // dropped.
    dataOutputStream.writeByte(((int) (value >>> 24)) & 0xFF);
    dataOutputStream.writeByte(((int) (value >>> 16)) & 0xFF);
    dataOutputStream.writeByte(((int) (value >>> 8)) & 0xFF);
    dataOutputStream.writeByte(((int) value) & 0xFF);
  }

  public byte[] encode(EventMessage eventMessage) {
    // Clears the previous call's bytes. toByteArray returns a new array, so earlier results are
    // not overwritten.
    byteArrayOutputStream.reset();
    try {
      writeCString(dataOutputStream, eventMessage.schemeIdUri);
      String value = eventMessage.value;
      // A null value is written as an empty string, which is a single zero byte.
      if (value == null) {
        value = "";
      }
      writeCString(dataOutputStream, value);
      writeUnsignedInt32(dataOutputStream, eventMessage.durationMs);
      writeUnsignedInt32(dataOutputStream, eventMessage.id);
      dataOutputStream.write(eventMessage.messageData);
      dataOutputStream.flush();
      return byteArrayOutputStream.toByteArray();
    } catch (IOException impossible) {
      throw new RuntimeException(impossible);
    }
  }
}
