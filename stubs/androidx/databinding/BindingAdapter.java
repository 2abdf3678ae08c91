// Stands in for the AndroidX data-binding annotation androidx.databinding.BindingAdapter (not served).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
   /**
    * The library's annotation also has requireAll, defaulting to true; this stub has only value.
    */
   String[] value();
}
