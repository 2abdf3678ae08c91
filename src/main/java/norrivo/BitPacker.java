/*
 * Stateless helpers working on ZXing bit types: one draws a ring pattern into a BitMatrix, one
 * appends Reed–Solomon check words to a bit string, and one stuffs bits so that no output word is
 * all zeros or all ones.
 */
package norrivo;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public abstract class BitPacker {

  public static final int[] EMPTY_INTS = {};

  /**
   * Draws square outlines of half-width 0, 2, 4 and so on below size, which yields alternating set
   * and unset rings; for example, size 5 draws rings at 0, 2 and 4. After that it sets six cells
   * near three corners at distance size.
   */
  public static void plotFinderPattern(BitMatrix result, int center, int size) {
    for (int i = 0; i < size; i += 2) {
      for (int j = center - i; j <= center + i; j++) {
        result.set(j, center - i);
        result.set(j, center + i);
        result.set(center - i, j);
        result.set(center + i, j);
      }
    }
    // marks on the outer corners
    result.set(center - size, center - size);
    result.set(center - size + 1, center - size);
    result.set(center - size, center - size + 1);
    result.set(center + size, center - size);
    result.set(center + size, center - size + 1);
    result.set(center + size, center + size - 1);
  }

  /**
   * Packs data into bpc-bit words, most significant bit first, and fills the remaining
   * totalBits/bpc slots with check words. For example, totalBits 30, bpc 6 and 12 data bits give 2
   * message words and 3 check words. Any data bits past the last whole word are ignored. The
   * totalBits % bpc leading zeros make the output exactly totalBits long.
   */
  public static BitArray addErrorCorrection(BitArray data, int totalBits, int bpc) {
    int messageSizeInWords = data.getSize() / bpc;
    GenericGF field;
    switch (bpc) {
      case 4:
        field = GenericGF.AZTEC_PARAM;
        break;
      case 6:
        field = GenericGF.AZTEC_DATA_6;
        break;
      case 8:
        field = GenericGF.AZTEC_DATA_8;
        break;
      case 10:
        field = GenericGF.AZTEC_DATA_10;
        break;
      case 12:
        field = GenericGF.AZTEC_DATA_12;
        break;
      default:
        throw new IllegalArgumentException("Unsupported word size " + bpc);
    }
    ReedSolomonEncoder ec = new ReedSolomonEncoder(field);

    int totalWords = totalBits / bpc;
    int[] messageWords = new int[totalWords];
    int messageSize = data.getSize() / bpc;
    for (int i = 0; i < messageSize; i++) {
      int value = 0;
      for (int j = 0; j < bpc; j++) {
        value |= data.get(i * bpc + j) ? (1 << bpc - j - 1) : 0;
      }
      messageWords[i] = value;
    }
    int start = totalWords - messageSizeInWords;

    // the words first, then the number of error-correction words
    ec.encode(messageWords, start);

    int startPad = totalBits % bpc;
    BitArray messageBinary = new BitArray();
    messageBinary.appendBits(0, startPad);
    for (int messageBit : messageWords) {
      messageBinary.appendBits(messageBit, bpc);
    }
    return messageBinary;
  }

  /**
   * Reads wordSize bits at a time and pads past the end with ones; mask covers every bit except
   * the lowest. A stuffed word consumes only wordSize−1 input bits. For example, wordSize 4 and
   * input 11111 give 1110, then bits 3–4 padded to 1111 give 1110 again.
   */
  public static BitArray stuffBits(BitArray invertedBits, int wordSize) {
    BitArray out = new BitArray();

    int n = invertedBits.getSize();
    int mask = (1 << wordSize) - 2;
    for (int i = 0; i < n; i += wordSize) {
      int word = 0;
      for (int j = 0; j < wordSize; j++) {
        if (i + j >= n || invertedBits.get(i + j)) {
          word |= 1 << (wordSize - 1 - j);
        }
      }
      // words whose upper bits are all ones or all zeros get a stuffed last bit; the last input bit is read again
      if ((word & mask) == mask) {
        out.appendBits(word & mask, wordSize);
        i--;
      } else if ((word & mask) == 0) {
        out.appendBits(word | 1, wordSize);
        i--;
      } else {
        out.appendBits(word, wordSize);
      }
    }
    return out;
  }
}
