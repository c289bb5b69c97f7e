/*
 * Groups a SavedStateHandle with thirteen FeatureParts. Each part is built from the same
 * AppComponent and a back-reference to this bundle, and the parts differ only by their index, 0 to
 * 12. The bundle acts as both FeatureSource and FeatureSink for its parts.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class FeatureBundle implements FeatureSource, FeatureSink {
    public final SavedStateHandle scope;
    public final FeaturePart part0;
    public final FeaturePart part1;
    public final FeaturePart part2;
    public final FeaturePart part3;
    public final FeaturePart part4;
    public final FeaturePart part5;
    public final FeaturePart part6;
    public final FeaturePart part7;
    public final FeaturePart part8;
    public final FeaturePart part9;
    public final FeaturePart part10;
    public final FeaturePart part11;
    public final FeaturePart part12;

    public FeatureBundle(AppComponent featureContainer, SharedStateHolder sharedStateHolder, SavedStateHandle scope) {
        super();
        // scope is set before any part is created, so a part that reads it from the bundle during
        // construction finds it assigned. Parts with a higher index are still null at that moment.
        this.scope = scope;
        this.part0 = new FeaturePart(featureContainer, this, 0);
        this.part1 = new FeaturePart(featureContainer, this, 1);
        this.part2 = new FeaturePart(featureContainer, this, 2);
        this.part3 = new FeaturePart(featureContainer, this, 3);
        this.part4 = new FeaturePart(featureContainer, this, 4);
        this.part5 = new FeaturePart(featureContainer, this, 5);
        this.part6 = new FeaturePart(featureContainer, this, 6);
        this.part7 = new FeaturePart(featureContainer, this, 7);
        this.part8 = new FeaturePart(featureContainer, this, 8);
        this.part9 = new FeaturePart(featureContainer, this, 9);
        this.part10 = new FeaturePart(featureContainer, this, 10);
        this.part11 = new FeaturePart(featureContainer, this, 11);
        this.part12 = new FeaturePart(featureContainer, this, 12);
    }
}
