/*
 * The output reverses the argument order: append(7, "Bad tag: ") gives "Bad tag: 7", and a null
 * tag appends "null".
 */
package strings;

/**
 * Builds the mapper's error texts: the message followed by the tag that was received.
 */
public final class StringHelper {
   private StringHelper() {
   }

   public static String append(Object tag, String msg) {
      return msg + tag;
   }
}
