/*
 * Holds one feedback ticket in final fields: its token, issue number, title, category, status,
 * message list and two timestamps. flaggedCount walks the message list to count the messages
 * marked as coming from the developer. displayTitle strips leading bracketed tags from the title.
 * equals, hashCode and toString all cover the same eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class FeedbackTicket {
    public final String token;
    public final int issueNumber;
    public final String title;
    public final FeedbackCategory category;
    public final IssueState status;
    /**
     * Raw list whose elements flaggedCount casts to FeedbackMessage, so any other element type
     * throws ClassCastException there. The constructor stores the caller's list itself, so later
     * changes to that list show through equals, hashCode and toString.
     */
    public final ArrayList messages;
    public final long createdAt;
    public final long updatedAt;

    public FeedbackTicket(String token, int issueNumber, String title, FeedbackCategory category, IssueState status, ArrayList messages, long createdAt, long updatedAt) {
        this.token = token;
        this.issueNumber = issueNumber;
        this.title = title;
        this.category = category;
        this.status = status;
        this.messages = messages;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Counts the messages whose fromDeveloper is true, and returns 0 for an empty list before any
     * iterator is made. For messages [developer, user, developer] the result is 2. The negative
     * test fires only if the count wraps past Integer.MAX_VALUE.
     */
    public final int flaggedCount() {
        ArrayList arrayList = this.messages;
        if (arrayList.isEmpty()) {
            return 0;
        }
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (((FeedbackMessage) it.next()).fromDeveloper && (i = i + 1) < 0) {
                nl7.C0();
                throw null;
            }
        }
        return i;
    }

    /** Returns the title without its leading bracketed tags. */
    public final String displayTitle() {
        // Matches one or more leading [..] groups plus any whitespace after them. "[Bug][UI]
        // Crash" becomes "Crash", while a tag later in the title, as in "Crash [UI]", stays. The
        // result then passes through mf6.B0.
        Pattern patternCompile = Pattern.compile("^(\\[[^\\]]*\\])+\\s*");
        patternCompile.getClass();
        String strReplaceFirst = patternCompile.matcher(this.title).replaceFirst("");
        strReplaceFirst.getClass();
        return mf6.B0(strReplaceFirst).toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Messages compare with ArrayList.equals, so the same messages in another order are
        // unequal, and category and status compare by reference.
        return (other instanceof FeedbackTicket) && this.token.equals(((FeedbackTicket) other).token) && this.issueNumber == ((FeedbackTicket) other).issueNumber && this.title.equals(((FeedbackTicket) other).title) && this.category == ((FeedbackTicket) other).category && this.status == ((FeedbackTicket) other).status && this.messages.equals(((FeedbackTicket) other).messages) && this.createdAt == ((FeedbackTicket) other).createdAt && this.updatedAt == ((FeedbackTicket) other).updatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eight fields that equals compares, in declaration order, with 31 as
        // the multiplier at each step.
        int a = JsonMapUtils.a(this.issueNumber, this.token.hashCode() * 31, 31);
        return Long.hashCode(this.updatedAt) + JsonMapUtils.b(this.createdAt, (this.messages.hashCode() + ((this.status.hashCode() + ((this.category.hashCode() + Concat.b(this.title, a, 31)) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "FeedbackTicket(token=" + this.token + ", issueNumber=" + this.issueNumber + ", title=" + this.title + ", category=" + this.category + ", status=" + this.status + ", messages=" + this.messages + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
