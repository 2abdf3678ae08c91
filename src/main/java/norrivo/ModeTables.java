/*
 * Each latch entry splits at bit 16: entry >> 16 is the bit count and entry & 0xFFFF the code,
 * which can hold several shorter codes back to back. For example, (10 << 16) + (29 << 5) + 30 has
 * a count of 10, with 29 in the high five bits and 30 in the low five.
 */
package norrivo;

/**
 * The mode tables: UPPER 0, LOWER 1, DIGIT 2, MIXED 3, PUNCT 4. A latch entry holds the bit
 * count in its upper 16 bits and the code in its lower 16 bits; a shift entry is the shift code,
 * or -1 where no shift exists.
 */
public final class ModeTables {

  public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

  /**
   * The 14-bit entry packs a 4-bit 14 above a 5-bit 29 and a 5-bit 30, since 4 + 5 + 5 = 14.
   */
  public static final int[][] LATCH_TABLE = {
      {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
      {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
      {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
      {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
      {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
  };

  public static final int[][] SHIFT_TABLE = {
      {-1, -1, -1, -1, 0, -1},
      {28, -1, -1, -1, 0, -1},
      {15, -1, -1, -1, 0, -1},
      {-1, -1, -1, -1, 0, -1},
      {-1, -1, -1, -1, -1, -1},
      {-1, -1, -1, -1, -1, -1},
  };

  private ModeTables() {
  }
}
