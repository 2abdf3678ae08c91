// Stand-in for the measurement SDK's script evaluation context: it carries the evaluator.
package eval;

public class EvalContext {
  public final Evaluator evaluator;

  public EvalContext(Evaluator evaluator) {
    this.evaluator = evaluator;
  }
}
