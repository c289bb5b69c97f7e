package unnamed;

public final class DataSourceHolder {
    public final SourceHandle dataSource;

    public DataSourceHolder(SourceHandle dataSource) {
        // Rejects a null source here rather than at first use.
        dataSource.getClass();
        this.dataSource = dataSource;
    }
}
