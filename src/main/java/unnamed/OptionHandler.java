package unnamed;

/** Takes the option chosen for a component's parameter (ComposeLambda4 cases 2 and 3 hand it to the option list). */
public interface OptionHandler {
    void onOption(ParamInfo param, WidgetParamOption option);
}
