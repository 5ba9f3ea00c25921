package unnamed;

public final class LogText {
    public final String text;
    public final boolean truncated;

    public LogText(String text, boolean truncated) {
        this.text = text;
        this.truncated = truncated;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LogText) {
                LogText other = (LogText) o;
                // Equal only when the text matches by String.equals and the truncation flags are
                // the same.
                if (this.text.equals(other.text) && this.truncated == other.truncated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is the text hash times 31 plus the Boolean hash, which is 1231 for true and 1237
        // for false.
        int hash = this.text.hashCode() * 31;
        Boolean truncBoxed = Boolean.valueOf(this.truncated);
        return hash + truncBoxed.hashCode();
    }

    @Override
    public String toString() {
        return "LogText(text=" + this.text + ", truncated=" + this.truncated + ")";
    }
}
