package app.common

import android.text.Spanned
import android.util.Log
import android.widget.TextView
import checks.ArgumentChecks
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.r_2
import eval.EvalContext
import eval.Evaluator
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.util.ParsableByteArray
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * A WAV chunk header: the chunk id (big-endian FourCC) and the chunk size (little-endian).
 */
class WavChunkHeader(val id: Int, val size: Long) {
    companion object {
        // Peeks the 8 header bytes at the peek position and leaves the read position unchanged.
        fun peek(input: ExtractorInput, scratch: ParsableByteArray): WavChunkHeader {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            val id = scratch.readInt()
            val size = scratch.readLittleEndianUnsignedInt()
            return WavChunkHeader(id, size)
        }
    }
}

object CommonUtil {
    // The four date-token patterns of an HTTP (cookie) date.
    private val TIME_PATTERN: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
    private val DAY_OF_MONTH_PATTERN: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    private val MONTH_PATTERN: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    private val YEAR_PATTERN: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")

    /**
     * Null when h is null; otherwise a proxy implementing only c, built in this object's class
     * loader and cast to c.
     */
    fun createProxy(
        c: Class<*>,
        h: InvocationHandler?,
    ) = h?.let { c.cast(Proxy.newProxyInstance(this::class.java.classLoader, arrayOf(c), h)) }

    // Checks that the input begins with a RIFF or RF64 chunk whose form type is WAVE.
    fun isWavFile(input: ExtractorInput): Boolean {
        val scratch =
            ParsableByteArray(8)
        var chunkHeader =  WavChunkHeader.peek(input, scratch)
        // Any other chunk id returns false before reading further.
        if (chunkHeader.id != 1380533830 && chunkHeader.id != 1380333108) {
            return false
        }
        input.peekFully(
            scratch.data,
            0,
            4,
            false
        )
        scratch.setPosition(0)
        val formType: Int = scratch.readInt()
        if (formType != 1463899717) {
            Log.e("WavHeaderReader","Unsupported form type: $formType")
            return false
        }
        return true
    }

    // Returns the first index in [start, end) holding a date character
    // (or, when forward is set, one that is not a date character); end if there is none.
    fun findTokenBoundary(start: Int, end: Int, text: String, forward: Boolean): Int {
        var i = start
        while (i < end) {
            val c = text[i]
            // Control characters except tab, DEL and above, digits, ASCII letters and colon count
            // as date characters.
            val isDateChar = c < ' ' && c != '\t' || c >= '\u007f' || c in '0'..'9' ||
                c in 'a'..'z' || c in 'A'..'Z' || c == ':'
            // For example, "12:30 GMT" from 0 with forward set returns 5, the space.
            if (isDateChar == !forward) {
                return i
            }
            i++
        }
        return end
    }

    fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
        // The cursor is closed before any DROP runs, so sqlite_master is not changed while it is
        // being read.
        var existingTriggers = arrayListOf<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
            .use { cursor ->
                while (cursor.moveToNext()) {
                    existingTriggers.add(cursor.getString(0))
                }
            }

        // Drop all triggers starting with the prefix
        val triggerPrefix = "room_fts_content_sync_"
        for (trigger in existingTriggers) {
            if (trigger.startsWith(triggerPrefix)) {
                db.execSQL("DROP TRIGGER IF EXISTS $trigger")
            }
        }
    }

    // Parses a date made of time, day-of-month, month and year tokens
    // into a time in milliseconds
    fun parseHttpDate(end: Int, dateString: String): Long {
        // Skip leading delimiters.
        var index: Int = findTokenBoundary(0, end, dateString, false)

        var hour = -1
        var minute = -1
        var second = -1
        var dayOfMonth = -1
        var month = -1
        var year = -1

        val matcher: Matcher = TIME_PATTERN.matcher(dateString)

        while (index < end) {
            val tokenEndIndex = findTokenBoundary(index + 1, end, dateString, true)
            matcher.region(index, tokenEndIndex)
            // Patterns are tried as time, day, month, year, and a token fills only the first unset
            // field whose pattern it matches.
            if (hour == -1 && matcher.usePattern(TIME_PATTERN).matches()) {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            } else if (dayOfMonth == -1 && matcher.usePattern(DAY_OF_MONTH_PATTERN).matches()) {
                dayOfMonth = matcher.group(1).toInt()
            } else if (month == -1 && matcher.usePattern(MONTH_PATTERN).matches()) {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // The month number is the name's offset in the pattern text divided by 4; for
                // example, offset 8 gives 2, which is set as Calendar month 1.
                month = MONTH_PATTERN.pattern().indexOf(monthString) / 4
            } else if (year == -1 && matcher.usePattern(YEAR_PATTERN).matches()) year =
                matcher.group(1).toInt()
            index = findTokenBoundary(tokenEndIndex + 1, end, dateString, false)
        }
        // Convert two-digit years into four-digit years.
        if (year in 70..99) {
            year += 1900
        }
        // This runs after the 70..99 step, so no year shifts twice; for example, 98 becomes 1998
        // and 5 becomes 2005.
        if (year in 0..69) {
            year += 2000
        }

        // every date field must have been found and be within range
        require(!(year < 1601 ||
                month == -1 ||
                dayOfMonth !in 1..31 ||
                hour < 0 || hour > 23 ||
                minute < 0 || minute > 59 ||
                second < 0 || second > 59))

        val calendar = GregorianCalendar(TimeZone.getTimeZone("GMT"))
        // Because it is non-lenient, day 31 of a 30-day month throws instead of rolling into the
        // next month.
        calendar.isLenient = false
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = second
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    // Sets the text on the view only when it differs from the current text.
    @JvmStatic
    fun setTextIfChanged(view: TextView, text: String?) {
        val oldText = view.text

        // The same instance, or null when the view is empty, counts as unchanged.
        if (text === oldText || text == null && oldText.isEmpty()) {
            return
        }

        if ((text as Any?) is Spanned) {
            if (text == oldText) {
                return  // No change in the spans, so don't set anything.
            }
        } else if ((text == null) == (oldText == null)) {
            if (text == null) {
                return
            }
            // Equal lengths are compared char by char, so "abc" over "abd" sets and "abc" over
            // "abc" does not. Different lengths fall through to the set below.
            if (text.length == oldText.length) {
                for (i in text.indices) {
                    if (text[i] != oldText[i]) {
                        view.text = text
                        return
                    }
                }
                return  // No content changes, so don't set anything.
            }
        }
        view.text = text
    }

    // Skips chunks until the one with the given id and returns its header.
    fun findWavChunk(
        chunkHeaderId: Int,
        input: ExtractorInput,
        scratch: ParsableByteArray
    ): WavChunkHeader {
        var chunkHeader = WavChunkHeader.peek(input, scratch)
        while (chunkHeader.id != chunkHeaderId) {
            Log.w("WavHeaderReader", "Ignoring unknown WAV chunk: " + chunkHeader.id)
            // Skip the current chunk.
            val bytesToSkip = chunkHeader.size + 8L
            // 8L makes the sum a Long, so sizes near Int.MAX_VALUE throw here instead of wrapping
            // at toInt; 2147483640 + 8 throws.
            if (bytesToSkip > Int.MAX_VALUE) {
                throw ParserException
                    .createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: ${chunkHeader.id}")
            }
            input.skipFully(bytesToSkip.toInt())

            // Thereafter, assume we have a valid chunk header at the current read position. Keep reading
            // until we find the target chunk header.
            chunkHeader = WavChunkHeader.peek(input, scratch)
        }
        return chunkHeader
    }

    fun evaluateFunctionCall(scope: k_2, c: r_2, context: EvalContext, a: ArrayList<o_2>): o_2 {
        val id = c.n
        // A name present in scope must be callable; otherwise IllegalArgumentException is thrown.
        if (scope.J(id)) {
            val o = scope.h(id) as? com.google.android.gms.internal.measurement.i ?: throw IllegalArgumentException("$id is not a function")
            return o.a(context, a)
        } else {
            // This is the only built-in for an absent name. It takes one argument, evaluates it,
            // and gives o_2.q0 if scope has it, else o_2.r0.
            if ("hasOwnProperty" == id) {
                ArgumentChecks.requireCount(1, id, a)
                return if (scope.
                    J(
                    (context.evaluator as Evaluator)
                        .evaluate(context, a[0])
                        .g())
                ) o_2.q0 else o_2.r0
            }
        }
        throw IllegalArgumentException("Object has no function ${c.n}")
    }
}
