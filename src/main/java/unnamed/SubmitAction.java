package unnamed;

/**
 * The feedback form's Submit (ScreenLambda2 kind 10, kind 0): the description and contact typed
 * on the form go into the view model's form, which is then sent.
 */
public final class SubmitAction implements Supplier2 {
    public final FeedbackViewModel viewModel;
    public final MutableValueHolder description;
    public final MutableValueHolder contact;
    public final int kind;

    public SubmitAction(FeedbackViewModel viewModel, MutableValueHolder description, MutableValueHolder contact, int kind) {
        this.viewModel = viewModel;
        this.description = description;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.submit(String.valueOf(description.getValue()), String.valueOf(contact.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
