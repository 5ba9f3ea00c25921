/*
 * Holds a fixed set of parser and serializer-pair constants, all built once in declaration order
 * when the class is first initialized, so every caller shares the same instances. Each
 * MediaContentParser pairs a leading 1 with one rule object and one value or key object, while
 * each SerializerPair couples two such objects. The class is abstract and offers only static
 * members. Its one helper maps an object through a transformer and turns any missing result into
 * Boolean.FALSE, so callers always get a non-null value.
 */
package unnamed;

public abstract class FieldRegistry {
    /**
     * Each constant is final and assigned exactly once in the static block below, so dropping or
     * duplicating an assignment there will not compile.
     */
    public static final MediaContentParser scalarRuleA;
    public static final MediaContentParser scalarRuleB;
    public static final MediaContentParser scalarRuleC;
    public static final MediaContentParser scalarRuleD;
    public static final MediaContentParser scalarRuleE;
    public static final MediaContentParser scalarRuleF;
    public static final MediaContentParser scalarRuleG;
    public static final MediaContentParser scalarRuleH;
    public static final MediaContentParser scalarRuleI;
    public static final MediaContentParser scalarRuleJ;
    public static final MediaContentParser scalarRuleK;
    public static final MediaContentParser scalarRuleL;
    public static final MediaContentParser scalarRuleM;
    public static final MediaContentParser scalarRuleN;
    public static final MediaContentParser scalarRuleO;
    public static final SerializerPair pairRuleP;
    public static final SerializerPair pairRuleQ;
    public static final SerializerPair pairRuleR;
    public static final SerializerPair pairRuleS;
    public static final MediaContentParser scalarRuleT;
    public static final MediaContentParser scalarRuleU;
    public static final SerializerPair pairRuleV;
    public static final SerializerPair pairRuleW;
    public static final SerializerPair pairRuleX;
    public static final MediaContentParser scalarRuleY;
    public static final MediaContentParser scalarRuleZ;
    public static final MediaContentParser scalarRuleAlpha;
    public static final SerializerPair pairRuleB;
    public static final SerializerPair pairRuleC;
    public static final SerializerPair pairRuleD;

    static {
        // Every constant is constructed here at class initialization. An exception from any
        // constructor therefore surfaces as ExceptionInInitializerError on the first use of
        // FieldRegistry.
        new MediaContentParser(1, new ScalarRule(17), new KeyFactory(28));
        scalarRuleA = new MediaContentParser(1, new ScalarRule(24), new ValueRule(10));
        scalarRuleB = new MediaContentParser(1, new PairRule(6), new ValueRule(22));
        scalarRuleC = new MediaContentParser(1, new PairRule(13), new ValueRule(24));
        scalarRuleD = new MediaContentParser(1, new PairRule(15), new ValueRule(25));
        scalarRuleE = new MediaContentParser(1, new ScalarRule(22), new ValueRule(7));
        scalarRuleF = new MediaContentParser(1, new PairRule(3), new ValueRule(18));
        scalarRuleG = new MediaContentParser(1, new PairRule(14), new ValueRule(26));
        scalarRuleH = new MediaContentParser(1, new PairRule(16), new ValueRule(27));
        scalarRuleI = new MediaContentParser(1, new PairRule(17), new KeyFactory(27));
        scalarRuleJ = new MediaContentParser(1, new ScalarRule(18), new KeyFactory(29));
        scalarRuleK = new MediaContentParser(1, new ScalarRule(19), new ValueRule(0));
        scalarRuleL = new MediaContentParser(1, new ScalarRule(20), new ValueRule(1));
        scalarRuleM = new MediaContentParser(1, new ScalarRule(21), new ValueRule(2));
        scalarRuleN = new MediaContentParser(1, new ScalarRule(23), new ValueRule(3));
        new MediaContentParser(1, new ScalarRule(25), new ValueRule(4));
        scalarRuleO = new MediaContentParser(1, new ScalarRule(26), new ValueRule(5));
        // Unlike the other constants, pairRuleP is built from two shared INSTANCE singletons
        // rather than freshly constructed numbered objects.
        pairRuleP = new SerializerPair(MappingRule.INSTANCE, Mapper.INSTANCE);
        pairRuleQ = new SerializerPair(new ScalarRule(27), new ValueRule(6));
        pairRuleR = new SerializerPair(new ScalarRule(28), new ValueRule(8));
        pairRuleS = new SerializerPair(new ScalarRule(29), new ValueRule(9));
        scalarRuleT = new MediaContentParser(1, new PairRule(0), new ValueRule(11));
        scalarRuleU = new MediaContentParser(1, new PairRule(1), new ValueRule(12));
        pairRuleV = new SerializerPair(new PairRule(2), new ValueRule(13));
        pairRuleW = new SerializerPair(new PairRule(4), new ValueRule(14));
        pairRuleX = new SerializerPair(new PairRule(5), new ValueRule(15));
        scalarRuleY = new MediaContentParser(1, new PairRule(7), new ValueRule(16));
        scalarRuleZ = new MediaContentParser(1, new PairRule(8), new ValueRule(17));
        scalarRuleAlpha = new MediaContentParser(1, new PairRule(9), new ValueRule(19));
        pairRuleB = new SerializerPair(new PairRule(10), new ValueRule(20));
        pairRuleC = new SerializerPair(new PairRule(11), new ValueRule(21));
        pairRuleD = new SerializerPair(new PairRule(12), new ValueRule(23));
    }

    /**
     * Applies transformer to obj in the given context and returns its result, or Boolean.FALSE
     * when obj is null or the transformer returns null. The transformer is never called for a null
     * obj. For example, a non-null obj that transforms to a String returns that String, while the
     * same call yielding null returns Boolean.FALSE, so the method never returns null.
     */
    public static final Object resolveOrFalse(Object obj, ValueTransformer transformer, TransformContext context) {
        if (obj != null) {
            Object result = transformer.apply(context, obj);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
