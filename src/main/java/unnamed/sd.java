package unnamed;

/**
 * R8's type of sd1.h: the step an inlined Layout runs right after setting the node's composite key
 * hash (`fk5.p(composer, sd1.h)`, `zo5.n(hash, composer, sd1.g, composer, sd1.h)`). It comes from a
 * newer compose-ui than the served one: compose-ui 1.9.4's Layout sets policy, locals, modifier and
 * key hash and nothing more (javap -c of BoxKt.Box), so on the served library this step does nothing.
 */
public final class sd {
    sd() {
    }
}
