package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A handler bound to the screen's receiver and run in a coroutine of the screen's scope; kind picks
 * what it does with its argument. Kind 0 (IconLibraryContent case 1, the component's icon
 * settings): the URL of an image picked from an icon library becomes the custom image URL of the
 * receiver, when it is the icon editing view model (HeaderController; setCustomImageUrl in
 * IconLibraryUi.kt), as the custom URL dialog's URL does.
 */
public final class ScopedActionLambda extends ti2 implements Callback {
    public final g11 scope;
    public final Object repository;
    public final int kind;

    public ScopedActionLambda(g11 scope, Object repository, int kind) {
        // A function reference bound to the receiver (the first commit casts it to ti2): the screen's image choice.
        super(1, repository, IconLibraryContent.class, "chooseImage", "chooseImage(Ljava/lang/String;)V", 0);
        this.scope = scope;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        String url = (String) arg;
        Object target = repository;
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (coroutineScope, continuation) -> {
                    if (target instanceof HeaderController) {
                        ((HeaderController) target).setCaption(url);
                    }
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
