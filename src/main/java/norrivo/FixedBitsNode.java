/*
 * Chain node that writes value in bitCount bits, with both stored as short. toString shows the
 * value zero-padded to bitCount binary digits inside angle brackets.
 */
package norrivo;

import com.google.zxing.common.BitArray;

public final class FixedBitsNode extends CodecNode {

  public final short value;
  public final short bitCount;

  public FixedBitsNode(CodecNode parent, int value, int bitCount) {
    super(parent);
    this.value = (short) value;
    this.bitCount = (short) bitCount;
  }

  @Override
  public void write(BitArray result, byte[] text) {
    result.appendBits(value, bitCount);
  }

  @Override
  public String toString() {
    return '<' + Integer.toBinaryString(1 << bitCount | (value & ((1 << bitCount) - 1)) | (1 << bitCount)).substring(1) + '>';
  }
}
