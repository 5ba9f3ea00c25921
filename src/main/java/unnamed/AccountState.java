package unnamed;

/** A signed-in account as a settings row shows it (TaskLambda kind 25 reads its userId). */
public final class AccountState {
    public final String userId;

    public AccountState(String userId) {
        this.userId = userId;
    }
}
