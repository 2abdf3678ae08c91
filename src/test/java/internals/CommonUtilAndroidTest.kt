/*
 * WAV detection and the chunk search run against a synthetic 60-byte file read through ExoPlayer's
 * DefaultExtractorInput. setTextIfChanged is checked by counting setText calls on a TextView
 * subclass.
 */
package internals

import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.common.CommonUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.DefaultExtractorInput
import com.google.android.exoplayer2.util.ParsableByteArray
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CommonUtilAndroidTest {
    /**
     * ByteBuffer is big-endian by default, so the four ASCII bytes of "data" become the int
     * 0x64617461.
     */
    private fun fourCc(s: String) = ByteBuffer.wrap(s.toByteArray()).int

    /** RIFF/WAVE, then "fmt " (16 bytes), "LIST" (4 bytes) and "data" (4 bytes) chunks. */
    private fun wav(riff: String = "RIFF"): ByteArray {
        // The 60 bytes are a 12-byte RIFF header, 24 bytes of fmt (an 8-byte header plus 16), and
        // 12 bytes each of LIST and data. The RIFF size is 60 - 8 = 52. The fmt body is 16-bit
        // mono PCM at 8000 Hz, so the byte rate is 8000 × 2 = 16000.
        val b = ByteBuffer.allocate(60).order(ByteOrder.LITTLE_ENDIAN)
        b.put(riff.toByteArray()).putInt(52).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("LIST".toByteArray()).putInt(4).putInt(0)
        b.put("data".toByteArray()).putInt(4).putInt(0x01020304)
        return b.array()
    }

    private fun input(bytes: ByteArray): DefaultExtractorInput {
        val stream = ByteArrayInputStream(bytes)
        return DefaultExtractorInput({ buf, off, len -> stream.read(buf, off, len) }, 0, C.LENGTH_UNSET.toLong())
    }

    @Test
    fun checksWavFilesAndFindsChunks() {
        assertTrue(CommonUtil.isWavFile(input(wav())))
        assertFalse(CommonUtil.isWavFile(input(wav("RIFX"))))

        val input = input(wav())
        input.skipFully(12)
        // "fmt " and "LIST" are skipped; the data chunk's header is peeked at its start.
        val header = CommonUtil.findWavChunk(fourCc("data"), input, ParsableByteArray(8))
        assertEquals(fourCc("data"), header.id)
        assertEquals(4L, header.size)
        // The RIFF header's 12 bytes, fmt's 8 + 16 and LIST's 8 + 4 add up to 48.
        assertEquals(48L, input.position)
    }

    private class CountingTextView(context: Context) : TextView(context) {
        var sets = 0
        override fun setText(text: CharSequence?, type: BufferType?) {
            sets++
            super.setText(text, type)
        }
    }

    @Test
    fun setsTextOnlyWhenItChanges() {
        val view = CountingTextView(ApplicationProvider.getApplicationContext()).apply { sets = 0 }
        // Each pair holds the text and the expected running count. Null on an empty view and an
        // equal but separate "abc" count as no change, while null after "abcd" clears the view and
        // counts.
        val steps = listOf(null to 0, "abc" to 1, String("abc".toCharArray()) to 1, "abd" to 2, "abcd" to 3, null to 4)
        for ((text, sets) in steps) {
            CommonUtil.setTextIfChanged(view, text)
            assertEquals("after $text", sets, view.sets)
        }
        assertEquals("", view.text.toString())
    }
}
