/*
 * Exposes MatchResult.next() as an ItemPredicate: invoke casts its argument to MatchResult and
 * returns that match's next result.
 */
package unnamed;

import kotlin.text.MatchResult;

public final class NextMatchFunction extends MemberReferenceFunction implements ItemPredicate {
    /**
     * One shared instance; its constructor arguments pass unchanged to MemberReferenceFunction.
     */
    public static final NextMatchFunction nextFunction = new NextMatchFunction(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override // unnamed.ItemPredicate
    public final Object invoke(Object obj) {
        MatchResult next;
        next = ((MatchResult) obj).next();
        return next;
    }

    public NextMatchFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
