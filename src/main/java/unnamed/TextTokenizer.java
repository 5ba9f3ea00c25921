package unnamed;

public abstract class TextTokenizer extends Token {

    public final MediaContentParser nameBuffer;
    public String name;
    public boolean selfClosing;
    public Attributes3 attributes;
    public final MediaContentParser attrNameBuffer;
    public final MediaContentParser attrValueBuffer;
    public boolean hasEmptyVal;
    public int depth;

    public final HtmlTreeBuilder treeBuilder;

    public TextTokenizer(int accumulatorCapacity, HtmlTreeBuilder treeBuilder) {
        super(accumulatorCapacity);

        nameBuffer = new MediaContentParser(8, false);
        selfClosing = false;
        attrNameBuffer = new MediaContentParser(8, false);
        attrValueBuffer = new MediaContentParser(8, false);
        hasEmptyVal = false;

        this.treeBuilder = treeBuilder;
        treeBuilder.getClass();
    }

    @Override
    public void onFinish() {
        reset();
    }

    public final void appendChar(char ch, int startPos, int endPos) {
        attrValueBuffer.appendChar(ch);
    }

    public final void appendCodePoints(int[] codepoints, int startPos, int endPos) {
        for (int codepoint : codepoints) {
            MediaContentParser buffer = attrValueBuffer;
            StringBuilder builder = (StringBuilder) buffer.builder;
            if (builder != null) {
                builder.appendCodePoint(codepoint);
            } else if ((String) buffer.primary != null) {
                // A second piece of text moves the pending string into a builder
                StringBuilder newBuilder = BuilderPool.borrowBuilder();
                buffer.builder = newBuilder;
                newBuilder.append((String) buffer.primary);
                buffer.primary = null;
                ((StringBuilder) buffer.builder).appendCodePoint(codepoint);
            } else {
                buffer.primary = String.valueOf(Character.toChars(codepoint));
            }
        }
    }

    public final void setText(String str) {
        String textWithReplacements = str.replace('\u0000', '\ufffd');
        nameBuffer.appendString(textWithReplacements);
        name = FloatFormatter.normalize(nameBuffer.finish());
    }

    public final void bindInput(StatusFlags blockedState) {
        treeBuilder.getClass();
    }

    public final void setTagName(String str) {
        nameBuffer.reset();
        nameBuffer.primary = str;
        name = FloatFormatter.normalize(nameBuffer.finish());
    }

    public final void finishAttribute() {
        if (attributes == null) {
            attributes = new Attributes3();
        }
        if (attrNameBuffer.hasContent() && attributes.size() < 512) {
            String attrName = attrNameBuffer.finish().trim();
            if (!attrName.isEmpty()) {
                String attrValue = attrValueBuffer.hasContent() ? attrValueBuffer.finish() : hasEmptyVal ? "" : null;
                attributes.put(attrName, attrValue);
                treeBuilder.getClass();
            }
        }
        attrNameBuffer.reset();
        attrValueBuffer.reset();
        hasEmptyVal = false;
    }

    public final String getTagName() {
        String str = name;
        if (!(str == null)) {
            if (!str.isEmpty()) {
                return name;
            }
        }
        throw new ValidationError("Must be false");
    }

    /**
     * Reset the internal state of this token.
     */
    public TextTokenizer reset() {
        startPos = -1;
        endPos = -1;
        nameBuffer.reset();
        name = null;
        selfClosing = false;
        attributes = null;
        depth = 0;
        attrNameBuffer.reset();
        attrValueBuffer.reset();
        hasEmptyVal = false;
        return this;
    }

    public final String getCurrentText() {
        String str = nameBuffer.finish();
        if (str.isEmpty()) {
            return "[unset]";
        }
        return str;
    }
}
