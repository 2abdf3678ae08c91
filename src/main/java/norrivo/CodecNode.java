/*
 * Base of an immutable backward-linked chain of output pieces; each piece writes its own bits and
 * points to its parent.
 */
package norrivo;

import com.google.zxing.common.BitArray;

public abstract class CodecNode {

  public static final FixedBitsNode EMPTY_NODE = new FixedBitsNode(null, 0, 0);

  public final CodecNode parent;

  public CodecNode(CodecNode parent) {
    this.parent = parent;
  }

  public abstract void write(BitArray result, byte[] text);
}
