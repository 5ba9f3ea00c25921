/*
 * Mutable parser settings with fixed limits (maxDepth 1, maxLength 30, version 1) and a charset,
 * mode and flag that can change. clone returns a copy whose charset and mode are looked up again
 * by name.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ParserConfig implements Cloneable {

    public final int maxDepth;
    public final int maxLength;
    public final int version;
    public Charset charset;
    public ParserMode baseMode;
    public boolean flag;

    public ParserConfig() {
        this.baseMode = ParserMode.base;
        this.charset = CharsetDefaults.a;
        this.flag = true;
        this.maxDepth = 1;
        this.maxLength = 30;
        this.version = 1;
    }

    @Override
    public ParserConfig clone() {
        ParserConfig copyConfig;

        try {
            // Object.clone copies every field. Because the class implements Cloneable the catch is
            // not expected to run, and any exception it does catch is rethrown unchecked.
            Object baseCopy = super.clone();
            copyConfig = (ParserConfig) baseCopy;
        } catch (CloneNotSupportedException cloneException) {
            throw new RuntimeException(cloneException);
        }

        // The copy's charset comes from Charset.forName on the current charset's name, and its
        // mode from ParserMode.valueOf on the current mode's name. A null charset or mode throws
        // at the name() call.
        String charsetName = this.charset.name();
        Charset forName = Charset.forName(charsetName);
        ParserMode parsedMode;
        ParserMode currentMode = this.baseMode;

        copyConfig.charset = forName;
        String currentName = currentMode.name();
        parsedMode = ParserMode.valueOf(currentName);
        copyConfig.baseMode = parsedMode;

        return copyConfig;
    }
}
