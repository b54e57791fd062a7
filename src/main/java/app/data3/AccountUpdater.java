package app.data3;

public interface AccountUpdater {
    /**
     * Both strings pass straight through, and the continuation receives the outcome.
     */
    Object updateAccount(String first, String second, AccountUpdateContinuation accountUpdateContinuation);
}
