/*
 * Bundles three-argument functions chosen by caseIndex: cases 0 to 4 render a composable (an icon,
 * a label, a message or a loading indicator) from a scope, a Composer and an int flag mask, and
 * case 6 is a composable that returns a category title. Most of the rest are layout measure
 * functions that take a MeasureScope, a Measurable and Constraints, measure the child and report a
 * size together with an OffsetTransform, whose case number picks the placement. Cases 17 and 18
 * are pure float arithmetic, case 20 closes a resource, and the default case applies an easing. No
 * state is kept besides caseIndex, so one instance per case can be shared.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Three-argument lambdas; caseIndex selects the body.
public final class ComposableLambda3 implements Function3 {
    /**
     * Chooses the body in invoke; values outside 0 to 20 take the default branch.
     */
    public final int caseIndex;

    public ComposableLambda3(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // Shared constants read once before the switch; iterator is the Unit result of the
        // side-effect cases.
        DefaultModifier fillMaxWidth = DefaultModifier.instance;
        float f = 0.0f;
        Object iterator = Unit.INSTANCE;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        switch (i) {
            case 0:
                Object refreshHost = obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                refreshHost.getClass();
                // The render branch is chosen from the flag mask: bit 1 goes in directly, and the
                // second argument is false only when bits 1 and 16 of the mask read exactly 16;
                // when that call returns false, X runs instead.
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelpers2.StyledText(MaterialIcon.REFRESH, null, null, 0L, composer, 6, 14);
                } else {
                    composer.X();
                }
                return iterator;
            case 1:
                Object searchPanel = obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                searchPanel.getClass();
                if (composer2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    RatingCache ratingCache = LocalizedStrings.localeKey;
                    // Both string literals go to stringResource, which picks between them.
                    String stringResource = LocalizedStrings.stringResource("搜索历史", "Search history", composer2);
                    float f2 = Dimens.a;
                    NoteTextKt.b(stringResource, MediaUtils.padding(MediaUtils.l0(fillMaxWidth, 58.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.DIMEN_t1, 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.l(CacheHolder.cache)).g, composer2, 0, 0, 65532);
                } else {
                    composer2.X();
                }
                return iterator;
            case 2:
                Object searchPanel2 = obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                searchPanel2.getClass();
                if (composer3.U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    RatingCache ratingCache2 = LocalizedStrings.localeKey;
                    String stringResource2 = LocalizedStrings.stringResource("请至少选择一个来源", "Select at least one source", composer3);
                    float f3 = Dimens.a;
                    NoteTextKt.b(stringResource2, MediaUtils.l0(fillMaxWidth, 58.0f, 0.0f, 2), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.l(CacheHolder.cache)).k, composer3, 0, 0, 65532);
                } else {
                    composer3.X();
                }
                return iterator;
            case 3:
                Object searchPanel3 = obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                searchPanel3.getClass();
                if (composer4.U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    RatingCache ratingCache3 = LocalizedStrings.localeKey;
                    String stringResource3 = LocalizedStrings.stringResource("没有结果", "No results", composer4);
                    float f4 = Dimens.a;
                    Modifier2 l0 = MediaUtils.l0(fillMaxWidth, 58.0f, 0.0f, 2);
                    Typography themeSpec = (Typography) composer4.l(CacheHolder.cache);
                    // Unlike case 2, this message takes its color from the local theme colors.
                    NoteTextKt.b(stringResource3, l0, ((ThemeColors) composer4.l(ThemeColorResolver.LocalThemeColors)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, themeSpec.k, composer4, 0, 0, 65528);
                } else {
                    composer4.X();
                }
                return iterator;
            case 4:
                Object refreshHost2 = obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                refreshHost2.getClass();
                if (composer5.U(intValue5 & 1, (intValue5 & 17) != 16)) {
                    ActionButton.showLoading(IconSet.c(fillMaxWidth, 1.0f), composer5, 6, 0);
                } else {
                    composer5.X();
                }
                return iterator;
            case 5:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                measureScope.getClass();
                measurable.getClass();
                long j = constraints.a;
                boolean d = Constraints.d(j);
                long j2 = constraints.a;
                // When d holds for the constraints, the limit is the h value divided by 1.1 and
                // truncated, e.g. 550 gives 500; otherwise the h value is used unchanged.
                int min = d ? (int) (Constraints.h(j2) / 1.1f) : Constraints.h(j2);
                long j3 = constraints.a;
                int j4 = Constraints.j(j3);
                // j4 is clamped so it never exceeds min.
                if (j4 > min) {
                    j4 = min;
                }
                MeasuredNode t = measurable.t(Constraints.a(j3, j4, min, 0, 0, 12));
                return measureScope.I(ConstraintFactory.g(t.width, j2), t.height, emptyMap, new OffsetTransform(t, 0, 8));
            case 6:
                CategoryLink categoryLink = (CategoryLink) obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).intValue();
                categoryLink.getClass();
                composer6.d0(-731255497);
                composer6.d0(1658933561);
                FetchPolicy fetchPolicy = categoryLink.query;
                String str = categoryLink.title;
                SourceBacked source = fetchPolicy.source;
                Integer P = null;
                TmdbCategory tmdbCategory = source instanceof TmdbCategory ? (TmdbCategory) source : null;
                if (tmdbCategory != null) {
                    String day = (String) tmdbCategory.parameters.get("day");
                    if (day != null) {
                        P = NumberParser2.P(day);
                    }
                    if (P != null) {
                        int intValue6 = P.intValue();
                        // A "day" parameter that parses to 1 through 7 picks weekdays entry day-1
                        // as the second string; other values, or a missing one, fall through to
                        // the genre lookup.
                        if (1 <= intValue6 && intValue6 < 8) {
                            composer6.d0(-898742691);
                            str = LocalizedStrings.stringResource(str, (String) HomeScreenContent.weekdays.get(P.intValue() - 1), composer6);
                            composer6.s(false);
                            composer6.s(false);
                            composer6.s(false);
                            // Every return path calls s(false) as many times as d0 was called:
                            // three times here and on the genre path, twice when the source is not
                            // a TmdbCategory.
                            return str;
                        }
                    }
                    composer6.d0(-898700407);
                    composer6.s(false);
                    String str2 = (String) HomeScreenContent.genreLabels.get(str);
                    // Titles without a genre label use the title itself as the second string;
                    // non-TMDB sources keep the raw title.
                    str = LocalizedStrings.stringResource(str, str2 == null ? str : str2, composer6);
                }
                composer6.s(false);
                composer6.s(false);
                return str;
            case 7:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                Constraints constraints2 = (Constraints) obj3;
                measureScope2.getClass();
                measurable2.getClass();
                int t0 = measureScope2.t0(Dimens.H1);
                // The value from t0 is taken once per side, so twice of it goes to the constraint
                // helper and is subtracted again from the reported width, e.g. 16 gives 32 off the
                // width.
                int i2 = t0 * 2;
                MeasuredNode t2 = measurable2.t(ConstraintFactory.j(i2, 0, 2, constraints2.a));
                return measureScope2.I(t2.width - i2, t2.height, emptyMap, new OffsetTransform(t2, t0, 2));
            case 8:
                MeasureScope measureScope3 = (MeasureScope) obj;
                Measurable measurable3 = (Measurable) obj2;
                Constraints constraints3 = (Constraints) obj3;
                measureScope3.getClass();
                measurable3.getClass();
                int t02 = measureScope3.t0(Dimens.H1);
                int i3 = t02 * 2;
                MeasuredNode t3 = measurable3.t(ConstraintFactory.j(i3, 0, 2, constraints3.a));
                return measureScope3.I(t3.width - i3, t3.height, emptyMap, new OffsetTransform(t3, t02, 3));
            case 9:
                MeasureScope measureScope4 = (MeasureScope) obj;
                Measurable measurable4 = (Measurable) obj2;
                Constraints constraints4 = (Constraints) obj3;
                measureScope4.getClass();
                measurable4.getClass();
                float f5 = Dimens.a;
                int t03 = measureScope4.t0(58.0f);
                int i4 = t03 * 2;
                MeasuredNode t4 = measurable4.t(ConstraintFactory.j(i4, 0, 2, constraints4.a));
                // Same pattern as the Dimens.H1 cases but with the fixed 58.0f also used for the
                // labels in cases 1 to 3.
                return measureScope4.I(t4.width - i4, t4.height, emptyMap, new OffsetTransform(t4, t03, 5));
            case 10:
                MeasureScope measureScope5 = (MeasureScope) obj;
                Measurable measurable5 = (Measurable) obj2;
                Constraints constraints5 = (Constraints) obj3;
                measureScope5.getClass();
                measurable5.getClass();
                int t04 = measureScope5.t0(Dimens.H1);
                int i5 = t04 * 2;
                MeasuredNode t5 = measurable5.t(ConstraintFactory.j(i5, 0, 2, constraints5.a));
                return measureScope5.I(t5.width - i5, t5.height, emptyMap, new OffsetTransform(t5, t04, 7));
            case 11:
                MeasureScope measureScope6 = (MeasureScope) obj;
                Measurable measurable6 = (Measurable) obj2;
                Constraints constraints6 = (Constraints) obj3;
                measureScope6.getClass();
                measurable6.getClass();
                MeasuredNode t6 = measurable6.t(constraints6.a);
                // Reports the child's width with a height of 0.
                return measureScope6.I(t6.width, 0, emptyMap, new OffsetTransform(t6, 0, 14));
            case 12:
                MeasureScope measureScope7 = (MeasureScope) obj;
                Measurable measurable7 = (Measurable) obj2;
                Constraints constraints7 = (Constraints) obj3;
                measureScope7.getClass();
                measurable7.getClass();
                int t05 = measureScope7.t0(Dimens.H1);
                int i6 = t05 * 2;
                MeasuredNode t7 = measurable7.t(ConstraintFactory.j(i6, 0, 2, constraints7.a));
                return measureScope7.I(t7.width - i6, t7.height, emptyMap, new OffsetTransform(t7, t05, 8));
            case 13:
                MeasureScope measureScope8 = (MeasureScope) obj;
                Measurable measurable8 = (Measurable) obj2;
                Constraints constraints8 = (Constraints) obj3;
                measureScope8.getClass();
                measurable8.getClass();
                int t06 = measureScope8.t0(Dimens.H1);
                int i7 = t06 * 2;
                MeasuredNode t8 = measurable8.t(ConstraintFactory.j(i7, 0, 2, constraints8.a));
                return measureScope8.I(t8.width - i7, t8.height, emptyMap, new OffsetTransform(t8, t06, 9));
            case 14:
                MeasureScope measureScope9 = (MeasureScope) obj;
                Measurable measurable9 = (Measurable) obj2;
                Constraints constraints9 = (Constraints) obj3;
                measureScope9.getClass();
                measurable9.getClass();
                int t07 = measureScope9.t0(Dimens.H1);
                int i8 = t07 * 2;
                MeasuredNode t9 = measurable9.t(ConstraintFactory.j(i8, 0, 2, constraints9.a));
                return measureScope9.I(t9.width - i8, t9.height, emptyMap, new OffsetTransform(t9, t07, 10));
            case 15:
                MeasureScope measureScope10 = (MeasureScope) obj;
                Measurable measurable10 = (Measurable) obj2;
                Constraints constraints10 = (Constraints) obj3;
                measureScope10.getClass();
                measurable10.getClass();
                int t08 = measureScope10.t0(Dimens.DIMEN_I1);
                int i9 = t08 * 2;
                MeasuredNode t10 = measurable10.t(ConstraintFactory.j(0, i9, 1, constraints10.a));
                int i10 = t10.width;
                int i11 = t10.height - i9;
                // Vertical variant: twice the t0 value is removed from the height and clamped at
                // 0, so a 20-high child with 2 × 16 taken off reports 0.
                return measureScope10.I(i10, i11 >= 0 ? i11 : 0, emptyMap, new OffsetTransform(t10, t08, 11));
            case 16:
                MeasureScope measureScope11 = (MeasureScope) obj;
                Measurable measurable11 = (Measurable) obj2;
                Constraints constraints11 = (Constraints) obj3;
                measureScope11.getClass();
                measurable11.getClass();
                int t09 = measureScope11.t0(Dimens.H1);
                int i12 = t09 * 2;
                MeasuredNode t11 = measurable11.t(ConstraintFactory.j(i12, 0, 2, constraints11.a));
                return measureScope11.I(t11.width - i12, t11.height, emptyMap, new OffsetTransform(t11, t09, 12));
            case 17:
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                float floatValue3 = ((Float) obj3).floatValue();
                // A negative first value is returned as is; otherwise the result is how far first
                // plus second passes the third, or 0: 80, 40 and 100 give 20, and 30, 40 and 100
                // give 0.
                if (floatValue < 0.0f) {
                    f = floatValue;
                } else {
                    float f6 = floatValue + floatValue2;
                    if (f6 > floatValue3) {
                        f = f6 - floatValue3;
                    }
                }
                return Float.valueOf(f);
            case 18:
                float floatValue4 = ((Float) obj).floatValue();
                float floatValue5 = ((Float) obj2).floatValue();
                // Computes first - (third - second) / 2, e.g. 10, 20 and 60 give -10.
                return Float.valueOf(floatValue4 - (((Float) obj3).floatValue() - floatValue5) / 2.0f);
            case 19:
                MeasureScope measureScope12 = (MeasureScope) obj;
                Measurable measurable12 = (Measurable) obj2;
                Constraints constraints12 = (Constraints) obj3;
                measureScope12.getClass();
                measurable12.getClass();
                int t012 = measureScope12.t0(Dimens.H1);
                int i13 = t012 * 2;
                MeasuredNode t13 = measurable12.t(ConstraintFactory.j(i13, 0, 2, constraints12.a));
                return measureScope12.I(t13.width - i13, t13.height, emptyMap, new OffsetTransform(t13, t012, 13));
            case 20:
                ((ResourceHolder) obj).close();
                return iterator;
            default:
                FloatEasing floatEasing = (FloatEasing) obj;
                float floatValue6 = ((Float) obj2).floatValue();
                ((Float) obj3).floatValue();
                floatEasing.getClass();
                // The result depends only on the easing and the second argument.
                return Float.valueOf(floatEasing.a(floatValue6));
        }
    }
}
