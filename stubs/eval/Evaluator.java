// Stand-in for the measurement SDK's script evaluator.
package eval;

import com.google.android.gms.internal.measurement.o_2;

public interface Evaluator {
  o_2 evaluate(EvalContext context, o_2 value);
}
