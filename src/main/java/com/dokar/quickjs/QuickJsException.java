/*
 * Holds a QuickJS error message and optional stack text, and while being built scans that stack
 * frame by frame for the first source file, line and column it can find. Each frame is trimmed,
 * loses a leading "at ", is cut down to its parenthesised part when it has one, and is split on
 * colons so that trailing numbers become the line and column. The result is kept in final fields
 * and read through getFileName, getLineNumber and getColumnNumber, which are all null together
 * when no frame yields a location.
 */
package com.dokar.quickjs;

import java.util.List;

import unnamed.ListUtils;
import unnamed.NumberParser2;
import unnamed.SourceLocation;
import unnamed.StackLineIterator;
import unnamed.StringUtil;
import unnamed.ka1;

public class QuickJsException extends Exception {

    private final String message;
    @Override
    public final String getMessage() {
        return this.message;
    }

    private final String stack;
    public final String getStack() {
        return this.stack;
    }

    /**
     * The parsed frame; the three getters are copied from it, so they are either all filled from
     * one frame or all null.
     */
    private final SourceLocation location;

    private final String fileName;
    public final String getFileName() {
        return this.fileName;
    }

    private final Integer lineNumber;
    public final Integer getLineNumber() {
        return this.lineNumber;
    }

    private final Integer columnNumber;
    public final Integer getColumnNumber() {
        return this.columnNumber;
    }

    public QuickJsException(String message) {
        this(message, (String) null);
    }

    /**
     * Parsing happens only here, once; a null stack skips the loop and leaves the location and all
     * three getters null.
     */
    public QuickJsException(String message, String stack) {
        this.message = message;
        this.stack = stack;
        SourceLocation source_location = null;
        if (stack != null) {
            StackLineIterator it_iterator = new StackLineIterator(stack);
            while (it_iterator.hasNext()) {
                String element = StringUtil.removePrefix("at ", StringUtil.trim((String) it_iterator.next()).toString());

                // Frames like "name (file:line:column)" keep only the part in parentheses
                boolean mozilla;
                if (NumberParser2.endsWith(element, ")", false) && StringUtil.containsChar(element, '(')) {
                    mozilla = true;
                } else {
                    mozilla = false;
                }
                if (mozilla) {
                    element = StringUtil.dropLast(StringUtil.substringAfter(element, '(', element), 1);
                }
                // This check runs after the parenthesis cut, so a frame such as "foo (native)" is
                // skipped as well.
                if (element.length() == 0 || element.equals("native")) {
                    continue;
                }
                char[] sep = new char[] {':'};
                List parts = StringUtil.split(element, sep, 6);
                int path_index = parts.size();
                Integer line = null;
                Integer column = null;
                Integer line_1 = null;
                // At least two pieces are needed, so a lone frame like "42" is kept as a file name
                // and not read as a line number.
                if (parts.size() > 1) {
                    line_1 = NumberParser2.toIntOrNull((String) ListUtils.last(parts));
                }
                // The last piece was tried first; if the piece before it is also numeric, the two
                // are line and column in that order, otherwise the last piece alone is the line.
                if (line_1 != null) {
                    Integer column_ = null;
                    if (parts.size() > 2) {
                        column_ = NumberParser2.toIntOrNull((String) parts.get(parts.size() - 2));
                    }
                    if (column_ != null) {
                        // "file:line:column"
                        line = column_;
                        column = line_1;
                        path_index -= 2;
                    } else {
                        // "file:line"
                        line = line_1;
                        path_index -= 1;
                    }
                }
                // The pieces before path_index are joined again with ':', so a path that contains
                // colons itself is kept whole.
                String source_qualified_name = ListUtils.joinToString(parts.subList(0, path_index), ":", null, null, null, 62);

                if (source_qualified_name.length() == 0) {
                    continue;
                }

                // A frame with a line ends the search at once; a parenthesised frame without
                // numbers is only a fallback that never replaces an earlier fallback, and a bare
                // frame without a number is ignored.
                if (line != null) {
                    source_location = new SourceLocation(source_qualified_name, line, column);
                    break;
                }
                if (mozilla && source_location == null) {
                    source_location = new SourceLocation(source_qualified_name, null, null);
                }
            }
        }
        this.location = source_location;
        this.fileName = this.location != null ? this.location.file : null;
        this.lineNumber = this.location != null ? this.location.line : null;
        this.columnNumber = this.location != null ? this.location.column : null;
    }

    public QuickJsException(String message, String stack, int mask, ka1 marker) {
        // When bit value 2 of mask is set, the given stack is dropped and null is used instead, so
        // no location is parsed.
        this(message, (mask & 2) != 0 ? null : stack);
    }
}
