package unnamed;

/**
 * The choice of an option on a server settings screen, handed to the screen's callback (ActionLambda
 * kind 26); run, it chooses the option in the model. kind is the compiled caller's selector (5).
 */
public final class OptionChoice implements rh2 {
    public final int kind;
    public final ViewModelState model;
    public final Integer index;

    public OptionChoice(int kind, ViewModelState model, Integer index) {
        this.kind = kind;
        this.model = model;
        this.index = index;
    }

    @Override
    public Object b() {
        model.selectOption(index);
        return o57.a;
    }
}
