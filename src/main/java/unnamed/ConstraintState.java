/*
 * Registry behind a constraint layout: it maps caller keys to layout references and generated keys
 * to helpers, and it tracks rebuild flags. The root reference sits under key 0 from construction.
 * referenceFor creates entries lazily, getOrCreateGuideline puts a guideline facade on a
 * reference, and createHelper builds a typed helper under a fresh generated key. addObject marks
 * the state for rebuild.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConstraintState {
    public boolean dirty = true;
    public final HashMap references = new HashMap<>();
    public final HashMap helpers = new HashMap<>();
    public final HashMap anchors = new HashMap<>();
    /**
     * The root reference; the constructor gives it key 0 and registers it in references.
     */
    public final LayoutReference rootReference = new LayoutReference(this);
    public int helperCount;
    public final ArrayList objects;
    public final ArrayList tasks;
    public boolean needsRebuild;
    public final DensityConverter environment;
    public long layoutBounds;
    public TaggedCallback listener;


    public ConstraintState(final DensityConverter environment) {
        final Integer content = 0;
        this.helperCount = 0;
        this.objects = new ArrayList<>();
        this.tasks = new ArrayList<>();
        this.needsRebuild = true;
        this.rootReference.key = content;
        // Because the root is stored under Integer 0, referenceFor(0) returns the root instead of
        // creating a new reference.
        references.put(content, rootReference);
        this.environment = environment;
        this.layoutBounds = ConstraintsFactory.create(0, 0, 0, 0, 15);
        listener = new TaggedCallback(this, 26);
    }

    public final void addObject(final Object o) {
        this.objects.add(o);
        this.needsRebuild = true;
    }

    public final LayoutReference referenceFor(final Object o) {
        final HashMap references = this.references;
        // A key with no entry gets a new LayoutReference stored under it. A key that already holds
        // another kind of ReferenceNode yields null.
        ReferenceNode node = (ReferenceNode) references.get(o);
        if (node == null) {
            final LayoutReference ref = new LayoutReference(this);
            node = ref;
            references.put(o, node);
            ref.key = o;
        }
        if (node instanceof LayoutReference) {
            return (LayoutReference) node;
        }
        return null;
    }

    public final int roundToInt(final Float n) {
        // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2. A null argument throws when
        // unboxed.
        return Math.round(n.floatValue());
    }

    public final GuidelineReference getOrCreateGuideline(int orientation, final String s) {
        final LayoutReference referenceFor = this.referenceFor(s);
        LayoutFacade o = referenceFor.facade;
        // An existing guideline facade is returned as is and keeps its old orientation. Any other
        // facade is replaced, and the new guideline's widget is attached. The key must not already
        // hold a non-layout node, or referenceFor returns null and the facade access throws.
        if (o == null || !(o instanceof GuidelineReference)) {
            GuidelineReference g = new GuidelineReference(this);
            g.orientation = orientation;
            g.key = s;
            referenceFor.facade = g;
            referenceFor.attach(g.createWidget());
        }
        return (GuidelineReference) referenceFor.facade;
    }

    public final HelperReference createHelper(final int n) {
        // The post-incremented counter gives each call its own key, for example "__HELPER_KEY_0__"
        // and then "__HELPER_KEY_1__".
        final String q = PathBuilder.appendAndBuild(new StringBuilder("__HELPER_KEY_"), this.helperCount++, "__");
        final HashMap helpers = this.helpers;
        HelperReference helper = (HelperReference) helpers.get(q);
        if (helper == null) {
            AlignHelper align;
            // The case index comes from PathBuilder.ordinalOf(n). The two align cases differ only
            // in their last constructor argument and both start at bias 0.5. Case 5 and any
            // unlisted case get a plain HelperReference.
            switch (PathBuilder.ordinalOf(n)) {
                case 0:
                    helper = new HorizontalChainHelper(this, 1);
                    break;
                case 1:
                    helper = new VerticalChainHelper(this, 2);
                    break;
                case 2:
                    align = new AlignHelper(this, 4, 0);
                    helper = align;
                    align.bias = 0.5F;
                    break;
                case 3:
                    align = new AlignHelper(this, 4, 1);
                    helper = align;
                    align.bias = 0.5F;
                    break;
                case 4:
                    helper = new BarrierHelper(this, 5);
                    break;
                case 6:
                case 7:
                    helper = new FlowHelper(this, n);
                    break;
                case 8:
                case 9:
                case 10:
                    helper = new GridHelper(this, n);
                    break;
                default:
                    helper = new HelperReference(this, n);
                    break;
            }
            helper.key = q;
            helpers.put(q, helper);
        }
        return helper;
    }
}
