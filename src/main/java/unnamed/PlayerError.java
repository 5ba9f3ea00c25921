/*
 * Immutable error value carrying a kind, a required message and optional native and HTTP codes,
 * with value equality over all four fields and a readable Error(...) string form.
 */
package unnamed;

public final class PlayerError extends PositionBase {
    public final ErrorType kind;
    public final String message;
    public final Integer nativeCode;
    public final Integer httpStatus;

    public PlayerError(ErrorType errorType, String message, Integer nativeCode, Integer httpStatus) {
        // Throws NullPointerException for a null message; the kind and both codes are not checked.
        message.getClass();
        this.kind = errorType;
        this.message = message;
        this.nativeCode = nativeCode;
        this.httpStatus = httpStatus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerError)) {
            return false;
        }
        PlayerError playerError = (PlayerError) o;
        // kind is compared by identity, while the message and the nullable codes go through
        // StringUtils3.nullSafeEquals.
        if (this.kind != playerError.kind || !StringUtils3.nullSafeEquals(this.message, playerError.message) || !StringUtils3.nullSafeEquals(this.nativeCode, playerError.nativeCode) || !StringUtils3.nullSafeEquals(this.httpStatus, playerError.httpStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind.hashCode() is called without a null check, so hashing needs a non-null kind; each
        // missing code adds 0 to the chain.
        int messageHash = Concat.hashCombineString(this.message, this.kind.hashCode() * 31, 31);
        Integer code = this.nativeCode;
        int codeHash = (messageHash + (code == null ? 0 : code.hashCode())) * 31;
        Integer status = this.httpStatus;
        return codeHash + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is Error rather than the class name.
        StringBuilder sb = new StringBuilder("Error(kind=");
        sb.append(this.kind);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", nativeCode=");
        sb.append(this.nativeCode);
        sb.append(", httpStatus=");
        return sb.append(this.httpStatus).append(")").toString();
    }
}
