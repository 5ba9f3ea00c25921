package unnamed;

/** A function of three floats (ControllerInvoker's last kind calls it through a reference). */
public interface ComponentEvaluator {
    Object evaluate(float a, float b, float c);
}
