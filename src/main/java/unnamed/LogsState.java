/*
 * Immutable snapshot of a logs screen: the log kind, its files, the selected file, its loaded
 * text, two busy flags, and optional error and status messages. The short constructor builds a
 * starting state, and copy derives a new state from an old one; both are steered by a bit mask.
 * equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;

public final class LogsState {
public final String kind;
public final List files;
public final String selected;
public final LogText content;
public final boolean loading;
public final boolean working;
public final String error;
public final String message;

public LogsState(int mask, String kind, boolean working) {
// Bit 1 forces kind to "errors". Bit 16 sets loading to false, otherwise it is true. Bit 32 forces
// working to false. Files start empty, and the other four fields start null.
this((mask & 1) != 0 ? "errors" : kind, EmptyList.INSTANCE, null, null, (mask & 16) == 0, (mask & 32) != 0 ? false : working, null, null);
}

public LogsState(String kind, List files, String selected, LogText content, boolean loading, boolean working, String error, String message) {
super();
this.kind = kind;
this.files = files;
this.selected = selected;
this.content = content;
this.loading = loading;
this.working = working;
this.error = error;
this.message = message;
}

/**
 * kind is always carried over from state. Each set mask bit keeps the old field instead of the
 * argument: 2 files, 4 selected, 8 content, 16 loading, 32 working, 64 error, 128 message. For
 * example, mask 250 keeps everything except selected.
 */
public static LogsState copy(LogsState state, List files, String selected, LogText content, boolean loading, boolean working, String error, String message, int mask) {
String kind = state.kind;

if((mask & 2) != 0) {
files = state.files;
}

if((mask & 4) != 0) {
selected = state.selected;
}

if((mask & 8) != 0) {
content = state.content;
}

if((mask & 16) != 0) {
loading = state.loading;
}

if((mask & 32) != 0) {
working = state.working;
}

if((mask & 64) != 0) {
error = state.error;
}

if((mask & 0x80) != 0) {
message = state.message;
}
return new LogsState(kind, files, selected, content, loading, working, error, message);
}

@Override
public final boolean equals(Object other) {
if(this == other) {
return true;
}
if(!(other instanceof LogsState)) {
return false;
}
LogsState state = (LogsState) other;
if(!StringUtils3.nullSafeEquals(this.kind, state.kind)) {
return false;
}
if(!StringUtils3.nullSafeEquals(this.files, state.files)) {
return false;
}
if(!StringUtils3.nullSafeEquals(this.selected, state.selected)) {
return false;
}
if(!StringUtils3.nullSafeEquals(this.content, state.content)) {
return false;
}
if(this.loading != state.loading) {
return false;
}
if(this.working != state.working) {
return false;
}
if(!StringUtils3.nullSafeEquals(this.error, state.error)) {
return false;
}
if(!StringUtils3.nullSafeEquals(this.message, state.message)) {
return false;
}
return true;
}

@Override
public final int hashCode() {
// kind must be non-null here. A null selected, content, error or message each adds 0 before the
// next multiply by 31.
int result = this.kind.hashCode() * 31;
result = HashMixer.mix(this.files, result, 31);
String selected = this.selected;
result = (result + (selected == null ? 0 : selected.hashCode())) * 31;
LogText content = this.content;
result = HashMixer.mixFlag(HashMixer.mixFlag((result + (content == null ? 0 : content.hashCode())) * 31, 31, this.loading), 31, this.working);
String error = this.error;
result = (result + (error == null ? 0 : error.hashCode())) * 31;
String message = this.message;
return result + (message == null ? 0 : message.hashCode());
}

@Override
public final String toString() {
StringBuilder builder = new StringBuilder("LogsState(kind=");
builder.append(this.kind);
builder.append(", files=");
builder.append(this.files);
builder.append(", selected=");
builder.append(this.selected);
builder.append(", content=");
builder.append(this.content);
builder.append(", loading=");
JsonMapUtils.appendFlags(builder, this.loading, ", working=", this.working, ", error=");
return Formatter.finish(builder, this.error, ", message=", this.message, ")");
}
}
