/*
 * Wraps a Java Class as a declaration container whose equality, hash code and text all follow the
 * wrapped class.
 */
package unnamed;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public ClassReference(Class cls) {
        // getClass() throws NullPointerException on a null class before it is stored.
        cls.getClass();
        this.jClass = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two references are equal only when both wrap equal Class objects.
        return (obj instanceof ClassReference) && Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass);
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public final Collection getMembers() {
        throw null;
    }
}
