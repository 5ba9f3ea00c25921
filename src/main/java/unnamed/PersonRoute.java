package unnamed;

import java.util.List;

/**
 * The route to a person's page (credits and works): the item opened and the identities of the list it was opened from, in
 * list order, so the page can step to the neighbours (ActionLambda kind 11).
 */
public final class PersonRoute {
    public final MediaIdentity identity;
    public final List identities;

    public PersonRoute(MediaIdentity identity, List identities) {
        this.identity = identity;
        this.identities = identities;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonRoute)) {
            return false;
        }
        PersonRoute route = (PersonRoute) other;
        return this.identity.equals(route.identity) && this.identities.equals(route.identities);
    }

    @Override
    public int hashCode() {
        return this.identity.hashCode() * 31 + this.identities.hashCode();
    }

    @Override
    public String toString() {
        return "PersonRoute(identity=" + this.identity + ", identities=" + this.identities + ")";
    }
}
