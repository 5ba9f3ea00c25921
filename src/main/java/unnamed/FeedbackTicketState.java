/*
 * Immutable state for a feedback ticket, made of a token, a ticket, loading and sending flags, an
 * error text, an expired flag and a sent count. Changes produce new instances through
 * copy$default, and equals, hashCode and toString cover all seven fields.
 */
package unnamed;

public final class FeedbackTicketState {
    public final String token;
    public final FeedbackTicket ticket;
    public final boolean loading;
    public final boolean sending;
    public final String error;
    public final boolean expired;
    public final int sent;

    public FeedbackTicketState(String str, FeedbackTicket feedbackTicket, int i) {
        // Bit 1 of i sets token to null and bit 2 sets ticket to null. loading is true only when
        // bit 4 is clear, and the other fields start as false, null and 0. For example, i = 1
        // gives a null token, the given ticket and loading true, while i = 4 keeps both arguments
        // and sets loading false.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : feedbackTicket, (i & 4) == 0, false, null, false, 0);
    }

    /**
     * Each set bit in i2 keeps the existing field and each clear bit takes the argument: 2 is
     * ticket, 4 loading, 8 sending, 16 error, 32 expired and 64 sent. token is always kept. For
     * example, i2 = 122 replaces only loading, with z.
     */
    public static FeedbackTicketState copy$default(FeedbackTicketState feedbackTicketState, FeedbackTicket feedbackTicket, boolean z, boolean z2, String str, boolean z3, int i, int i2) {
        String str2 = feedbackTicketState.token;
        FeedbackTicket feedbackTicket2 = (i2 & 2) != 0 ? feedbackTicketState.ticket : feedbackTicket;
        boolean z4 = (i2 & 4) != 0 ? feedbackTicketState.loading : z;
        boolean z5 = (i2 & 8) != 0 ? feedbackTicketState.sending : z2;
        String str3 = (i2 & 16) != 0 ? feedbackTicketState.error : str;
        boolean z6 = (i2 & 32) != 0 ? feedbackTicketState.expired : z3;
        int i3 = (i2 & 64) != 0 ? feedbackTicketState.sent : i;
        feedbackTicketState.getClass();
        return new FeedbackTicketState(str2, feedbackTicket2, z4, z5, str3, z6, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackTicketState)) {
            return false;
        }
        FeedbackTicketState feedbackTicketState = (FeedbackTicketState) obj;
        // Reference fields go through nullSafeEquals, so two null tokens, tickets or errors
        // compare equal, while the booleans and sent compare by value.
        return MediaDetailsKt.nullSafeEquals(this.token, feedbackTicketState.token) && MediaDetailsKt.nullSafeEquals(this.ticket, feedbackTicketState.ticket) && this.loading == feedbackTicketState.loading && this.sending == feedbackTicketState.sending && MediaDetailsKt.nullSafeEquals(this.error, feedbackTicketState.error) && this.expired == feedbackTicketState.expired && this.sent == feedbackTicketState.sent;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        // A null token, ticket or error adds 0 to the hash, which agrees with equals treating two
        // nulls as equal.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        FeedbackTicket feedbackTicket = this.ticket;
        int iHashCombine = Utils.combineHash(Utils.combineHash((iHashCode + (feedbackTicket == null ? 0 : feedbackTicket.hashCode())) * 31, 31, this.loading), 31, this.sending);
        String str2 = this.error;
        int iHashCombine2 = Utils.combineHash((iHashCombine + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.expired);
        return Integer.hashCode(this.sent) + iHashCombine2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedbackTicketState(token=");
        sb.append(this.token);
        sb.append(", ticket=");
        sb.append(this.ticket);
        sb.append(", loading=");
        StringBuilders.appendBooleans(sb, this.loading, ", sending=", this.sending, ", error=");
        return Utils.appendIntAndString(sb.append(this.error).append(", expired=").append(this.expired).append(", sent="), this.sent, ")");
    }

    public FeedbackTicketState(String str, FeedbackTicket feedbackTicket, boolean z, boolean z2, String str2, boolean z3, int i) {
        this.token = str;
        this.ticket = feedbackTicket;
        this.loading = z;
        this.sending = z2;
        this.error = str2;
        this.expired = z3;
        this.sent = i;
    }
}
