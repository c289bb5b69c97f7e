package unnamed;

public interface AlphaKeyed extends Keyed {
    @Override
    default Key getKey() {
        return AppearanceTokens.alphaKey;
    }

    float getAlpha();
}
