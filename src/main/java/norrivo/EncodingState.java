/*
 * Immutable encoding search state: the output chain tail, the current mode index, the length of an
 * open byte run, and the bit cost so far. switchMode and encodeRunLength reset bytes without
 * emitting a run, so closeRun must come first or the run's bytes are lost.
 */
package norrivo;

public final class EncodingState {

  public static final EncodingState INITIAL_STATE = new EncodingState(CodecNode.EMPTY_NODE, 0, 0, 0);

  public final CodecNode node;
  public final int mode;
  public final int bits;
  public final int bytes;

  public EncodingState(CodecNode node, int mode, int bytes, int bits) {
    this.node = node;
    this.mode = mode;
    this.bytes = bytes;
    this.bits = bits;
  }

  /**
   * Adds a byte to the open run, first latching modes 4 and 2 to mode 0. Header cost is charged up
   * front: 18 bits for byte 1 and byte 32 (a 10-bit header plus 8), 9 bits for byte 63 (two 10-bit
   * headers become one 21-bit header), and 8 bits otherwise.
   */
  public EncodingState advance(int pos) {
    CodecNode node = this.node;
    int mode = this.mode;
    int bits = this.bits;
    if (mode == 4 || mode == 2) {
      int[] latchInfo = ModeTables.LATCH_TABLE[mode];
      mode = 0;
      // upper 16 bits hold the bit count, lower 16 bits the code
      int value = latchInfo[0];
      int bitCount = value >> 16;

      node = new FixedBitsNode(node, value & 0xffff, bitCount);
      bits += bitCount;
    }
    int extraSize = 0;
    int consumedBytes = bytes;
    if (consumedBytes == 0 || consumedBytes == 31) {
      extraSize = 18;
    } else if (consumedBytes == 62) {
      extraSize = 9;
    } else {
      extraSize = 8;
    }
    EncodingState res = new EncodingState(node, mode, bytes + 1, bits + extraSize);
    // a run is closed once it holds 2078 bytes
    if (res.bytes == 2078) {
      res = res.closeRun(pos + 1);
    }
    return res;
  }

  /**
   * The run covers positions pos−bytes through pos−1; for example, 3 bytes closed at pos 10 start
   * at 7. Its bits were already counted, so the cost does not change.
   */
  public EncodingState closeRun(int pos) {
    int bytes = this.bytes;
    if (bytes == 0) {
      return this;
    }
    CodecNode n = node;
    int start = pos - bytes;
    int length = bytes;
    return new EncodingState(new ByteRunNode(n, start, length), mode, 0, bits);
  }

  /**
   * Adds the latch cost to transition's mode. When transition has an open run, it also adds 10
   * bits unless this state has a nonzero run no longer than that one. The result is true when the
   * total is no greater than transition's cost.
   */
  public boolean isCheaperThan(EncodingState transition) {
    int bits = this.bits + (ModeTables.LATCH_TABLE[mode][transition.mode] >> 16);
    int bytes = transition.bytes;
    if (bytes > 0) {
      int extraBytesCost = 10;
      int b = this.bytes;
      if (b != 0 && b <= bytes) {
        extraBytesCost = 0;
      }

      bits += extraBytesCost;
    }
    int cost = transition.bits;
    return bits <= cost;
  }

  /**
   * Mode 2 uses 4-bit header codes and every other mode uses 5; no latch is added if the mode is
   * already current.
   */
  public EncodingState switchMode(int mode, int headerValue) {
    CodecNode node = this.node;
    int bits = this.bits;
    if (mode != this.mode) {
      int value = ModeTables.LATCH_TABLE[this.mode][mode];
      int bitCount = value >> 16;

      node = new FixedBitsNode(node, value & 0xffff, bitCount);
      bits += bitCount;
    }
    int headerBitCount = mode == 2 ? 4 : 5;
    node = new FixedBitsNode(node, headerValue, headerBitCount);
    return new EncodingState(node, mode, 0, bits + headerBitCount);
  }

  public EncodingState encodeRunLength(int runLengthIndex, int length) {
    int mode = this.mode;
    int headerBitCount = mode == 2 ? 4 : 5;

    int headerValue = ModeTables.SHIFT_TABLE[mode][runLengthIndex];
    CodecNode node = this.node;
    node = new FixedBitsNode(node, headerValue, headerBitCount);
    node = new FixedBitsNode(node, length, 5);
    return new EncodingState(node, mode, 0, bits + headerBitCount + 5);
  }

  @Override
  public String toString() {
    return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[mode], bits, bytes);
  }
}
