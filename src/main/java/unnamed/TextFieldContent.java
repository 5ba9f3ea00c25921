/*
 * Composable body that draws a text field. When the composer requires execution, it resolves a
 * ContentLayout from the colors, builds padding from AnimationDefaults.defaultSize(), and wraps
 * sixteen of the captured values into a ComposeContentLambda. It then calls
 * Closeables.renderTextField with the outer modifier, the layout, the padding and that lambda.
 * Otherwise it skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent implements SuspendFunction2 {
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Dp dp;
    public final boolean firstFlag;
    public final float firstValue;
    public final Shape shape;
    public final float secondValue;
    public final boolean secondFlag;
    public final CoroutineScope scope;
    public final Animatable animatable;
    public final float thirdValue;
    public final String firstText;
    public final aw5 index;
    public final float fourthValue;
    public final float fifthValue;
    public final ComposableLambdaImpl content;
    public final String secondText;
    public final Function3 extraContent;

    public TextFieldContent(Modifier modifier, TextFieldColors colors, Dp dp, boolean firstFlag, float firstValue, Shape shape, float secondValue, boolean secondFlag, CoroutineScope scope, Animatable animatable, float thirdValue, String firstText, aw5 index, float fourthValue, float fifthValue, ComposableLambdaImpl content, String secondText, Function3 extraContent) {
        super();
        this.modifier = modifier;
        this.colors = colors;
        this.dp = dp;
        this.firstFlag = firstFlag;
        this.firstValue = firstValue;
        this.shape = shape;
        this.secondValue = secondValue;
        this.secondFlag = secondFlag;
        this.scope = scope;
        this.animatable = animatable;
        this.thirdValue = thirdValue;
        this.firstText = firstText;
        this.index = index;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.content = content;
        this.secondText = secondText;
        this.extraContent = extraContent;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        Composer composer = (Composer)object;
        int changedFlags = (Integer)flags;
        // If execution is not required, the group is skipped and no lambda or layout is created.
        if(composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier outerModifier = this.modifier;
            // Only colors is used to pick the layout, always with IconLibrary.DEFAULT and
            // WindowBoundsProvider.Center.
            ContentLayout layout = this.colors.resolve(IconLibrary.DEFAULT, WindowBoundsProvider.Center);
            Dp contentDp = this.dp;
            AnimationSpec animationSpec = AnimationDefaults.DEFAULT_SPEC;
            PaddingValues paddingValues = Paddings.create(AnimationDefaults.defaultSize(), 2);
            // Every captured field except modifier and colors is passed into the inner lambda, in
            // declaration order. The lambda is rebuilt on each execution under a fixed key.
            ComposableLambdaImpl contentLambda = CommonUtilsKt.composableLambda(212964986, new ComposeContentLambda(contentDp, this.firstFlag, this.firstValue, this.shape, this.secondValue, this.secondFlag, this.scope, this.animatable, this.thirdValue, this.firstText, this.index, this.fourthValue, this.fifthValue, this.content, this.secondText, this.extraContent), composer);
            // modifier is applied only at this outer level, and the two null arguments are passed
            // through unchanged.
            Closeables.renderTextField(outerModifier, layout, paddingValues, null, null, contentLambda, composer, 196608);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
