/*
 * Decodes one emsg payload into a Metadata holding one EventMessage. The payload is two
 * null-terminated strings (scheme id, then value), two unsigned 32-bit ints (duration, then id),
 * and the remaining bytes as message data.
 */
package emsg;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmsgDecoder extends SimpleMetadataDecoder {

  @Override
  public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    // Reads the backing array from index 0 up to limit, so the buffer must be array-backed;
    // array() throws for direct buffers.
    return new Metadata(decodeEventMessage(new ParsableByteArray(buffer.array(), buffer.limit())));
  }

  /**
   * Fields are read in stream order. checkNotNull fails fast if either string cannot be read.
   */
  public EventMessage decodeEventMessage(ParsableByteArray emsgData) {
    return new EventMessage(
        Assertions.checkNotNull(emsgData.readNullTerminatedString()),
        Assertions.checkNotNull(emsgData.readNullTerminatedString()),
        emsgData.readUnsignedInt(),
        emsgData.readUnsignedInt(),
        Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit()));
  }
}
