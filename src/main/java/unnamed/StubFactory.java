package unnamed;

public final class StubFactory implements ModelFactory {
    @Override // unnamed.ModelFactory
    public final ScreenModel create(ModelClassRef modelClass, CreationArgs args) {
        return new StubModel();
    }
}
