/*
 * addErrorCorrection is checked against zxing's Reed-Solomon decoder, and stuffBits against
 * BitArray.toString, which writes X for 1, . for 0 and a space before every eight bits.
 */
package internals

import com.google.zxing.common.BitArray
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import norrivo.BitPacker
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class NorrivoTest {
    private fun bits(value: Int, count: Int) = BitArray().apply { appendBits(value, count) }

    /**
     * Reads size-bit words from bit from onward, most significant bit first; 30 bits read from bit
     * 2 in 4-bit words give (30 - 2) / 4 = 7 words.
     */
    private fun words(a: BitArray, from: Int, size: Int) =
        IntArray((a.size - from) / size) { w -> (0 until size).fold(0) { v, j -> (v shl 1) or (if (a[from + w * size + j]) 1 else 0) } }

    @Test
    fun addsCorrectableCheckWords() {
        // Two 4-bit data words in 30 bits: 2 pad bits, then 2 data and 5 check words.
        val out = BitPacker.addErrorCorrection(bits(0x5A, 8), 30, 4)
        assertEquals(30, out.size)
        val w = words(out, 2, 4)
        // 5 and 10 are the two halves of 0x5A; the last five are check words.
        assertArrayEquals(intArrayOf(5, 10, 14, 7, 5, 0, 11), w)
        val damaged = w.clone().also { it[0] = 9; it[4] = 1 }
        // Five check words let the decoder repair two wrong words in place.
        ReedSolomonDecoder(GenericGF.AZTEC_PARAM).decode(damaged, 5)
        assertArrayEquals(w, damaged)
    }

    @Test
    fun stuffsWordsOfAllOnesOrAllZeros() {
        // 1111 -> 1110 (the last bit is read again), 1000 as is, the tail 001 is padded with ones.
        assertEquals(" XXX.X... ..XX", BitPacker.stuffBits(bits(0b1111000001, 10), 4).toString())
        // 0000 -> 0001 and the last bit is read again.
        assertEquals(" ...X..XX", BitPacker.stuffBits(bits(0b0000011, 7), 4).toString())
    }
}
