/*
 * Each test builds a QuickJsException from a message and a stack string, then reads the location
 * getters to see which frame supplies the location and which parts stay null.
 */
package com.dokar.quickjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The source location a QuickJS error reports, read from its stack text. */
public class QuickJsExceptionTest {
    @Test
    public void firstFrameWithALineWins() {
        QuickJsException e = new QuickJsException("Error: boom",
                "Error: boom\n    at <native>\n    at f (component.js:12:7)\n    at component.js:20:1\n");
        assertEquals("component.js", e.getFileName());
        assertEquals(Integer.valueOf(12), e.getLineNumber());
        assertEquals(Integer.valueOf(7), e.getColumnNumber());
    }

    @Test
    public void frameWithoutColumnGivesLineOnly() {
        QuickJsException e = new QuickJsException("Error", "    at widget.js:5\n");
        assertEquals("widget.js", e.getFileName());
        assertEquals(Integer.valueOf(5), e.getLineNumber());
        assertNull(e.getColumnNumber());
    }

    @Test
    public void parenthesisedFrameWithoutLineIsOnlyAFallback() {
        // Neither frame has a line, so the file name falls back to a parenthesised one, here the
        // later helper, and the line stays null.
        QuickJsException e = new QuickJsException("Error", "    at f (native)\n    at g (helper)\n");
        assertEquals("helper", e.getFileName());
        assertNull(e.getLineNumber());
        // Bit 2 of the mask drops the stack, so no location is read.
        assertNull(new QuickJsException("Error", "    at a.js:1:1", 2, null).getFileName());
    }
}
