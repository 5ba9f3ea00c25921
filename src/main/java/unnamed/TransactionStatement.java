/*
 * Lists five transaction statements: END, ROLLBACK, and the exclusive, immediate and deferred
 * BEGIN forms.
 */
package unnamed;

public enum TransactionStatement {
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED
}
