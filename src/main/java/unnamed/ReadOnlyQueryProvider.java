package unnamed;

public final class ReadOnlyQueryProvider implements Supplier2 {
    public final int kind;
    public final ConnectionFactory factory;
    public final String name;

    public ReadOnlyQueryProvider(ConnectionFactory factory, String name, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String name = this.name;
        ConnectionFactory factory = this.factory;
        switch (kind) {
            case 0:
                DbConnection connection = factory.open(name);
                TextAppender.useResource(connection, "PRAGMA query_only = 1");
                return connection;
        }
        return factory.open(name);
    }
}
