/*
 * Immutable value of a required username and optional name and avatar strings, with field-wise
 * equals, hashCode and toString.
 */
package unnamed;

public final class TraktUser {

    public TraktUser(final String username, final String name, final String avatar) {
        this.username = username;
        this.name = name;
        this.avatar = avatar;
    }
    
    public final String username;
    public final String name;
    public final String avatar;
    
	@Override
	public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TraktUser) {
                final TraktUser traktUser = (TraktUser)o;
                // username is compared directly and must be non-null; name and avatar may be null
                // and compare through nullSafeEquals.
                return this.username.equals(traktUser.username) && MediaDetailsKt.nullSafeEquals(this.name, traktUser.name) && MediaDetailsKt.nullSafeEquals(this.avatar, traktUser.avatar);
            }
            return false;
        }
		return true;
	}

	@Override
	public final int hashCode() {
		final int n = this.username.hashCode() * 31;
        final String name = this.name;
        int n3 = 0;
		int n2;
		// A null name or avatar contributes 0 to the hash; with both null the result is
		// username.hashCode() * 31 * 31.
		if (name == null) n2 = 0;
		else n2 = name.hashCode();
        final String avatar = this.avatar;
		if (avatar != null) n3 = avatar.hashCode();
        return (n + n2) * 31 + n3;
	}
    
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TraktUser(username=");
        sb.append(this.username);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(")");
        return sb.toString();
    }
}
