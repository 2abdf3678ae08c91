/*
 * Emits input bytes from text[start] onward as marker 31 in 5 bits, then a length field, then 8
 * bits per byte. Runs of up to 31 bytes use a 5-bit length. Runs of 32 to 62 split after 31 bytes,
 * with a second marker and a 5-bit length−31. Longer runs use a single 16-bit length−31.
 */
package norrivo;

import com.google.zxing.common.BitArray;

public final class ByteRunNode extends CodecNode {

  public final short start;
  public final short length;

  public ByteRunNode(CodecNode parent, int start, int length) {
    super(parent);
    this.start = (short) start;
    this.length = (short) length;
  }

  @Override
  public void write(BitArray result, byte[] text) {
    int i = 0;
    int length = this.length;
    while (i < length) {
      // run header before the first byte, and again at byte 31 for runs of at most 62 bytes
      if (i == 0 || (i == 31 && length <= 62)) {
        result.appendBits(31, 5);
        if (length > 62) {
          result.appendBits(length - 31, 16);
        } else {
          if (i == 0) {
            result.appendBits(Math.min(length, 31), 5);
          } else {
            result.appendBits(length - 31, 5);
          }
        }
      }
      result.appendBits(text[start + i], 8);
      i++;
    }
  }

  @Override
  public String toString() {
    return "<" + start + "::" + (start + length - 1) + '>';
  }
}
