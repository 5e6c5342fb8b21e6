package emsg;

import a3.ByteArrayReader;
import a3.Checks;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import d2.BufferMetadataDecoder;
import d2.MetadataBuffer;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmsgDecoder extends BufferMetadataDecoder {

  @Override
  public Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer) {
    // Reads the backing array from index 0 up to limit, ignoring position. The buffer must
    // therefore be array-backed.
    return new Metadata(decodeEventMessage(new ByteArrayReader(buffer.array(), buffer.limit())));
  }

  /**
   * Field order is scheme, value, duration, id, then every remaining byte as message data. This is
   * the same layout EmsgEncoder writes.
   */
  public EventMessage decodeEventMessage(ByteArrayReader emsgData) {
    return new EventMessage(
        Checks.checkNotNull(emsgData.readNullTerminatedString()),
        Checks.checkNotNull(emsgData.readNullTerminatedString()),
        emsgData.readUnsignedInt(),
        emsgData.readUnsignedInt(),
        Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit()));
  }
}
