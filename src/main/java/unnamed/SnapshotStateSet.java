/*
 * Set backed by a chain of j48 records, each holding a b06 in c and a modification count in d.
 * Writers read c and d under zl9.h_2, compute a new b06 and, inside hy7.c, get a writable record
 * and pass the read count and new set to zl9.n. They retry while zl9.n returns false. hy7.n runs
 * after every write attempt. Reads go through zl9.B(this).c. The a method returns the head record,
 * and e puts a given record in front of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.RandomAccess;
import java.util.Set;

/**
 * A mutable Set whose contents are kept in snapshot state records.
 *
 * [state] is the first record. It is never null.
 */
public final class SnapshotStateSet implements Parcelable, f48, Set, RandomAccess, d94 {

  public j48 state;

  public SnapshotStateSet() {
    b06 set = b06.x;
    j48 r = new j48(hy7.j().g(), set);
    // When hy7.b.g() is non-null, a second record with id 1 and the same empty set is linked
    // behind the first.
    if (hy7.b.g() != null) {
      r.b = new j48(1L, set);
    }
    this.state = r;
  }

  @Override
  public boolean contains(Object element) {
    return zl9.B(this).c.contains(element);
  }

  @Override
  public boolean containsAll(Collection elements) {
    return zl9.B(this).c.containsAll(elements);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public h48 a() {
    return state;
  }

  @Override
  public boolean add(Object element) {
    b06 current;
    int modCount;
    boolean succeeded;
    do {
      synchronized (zl9.h_2) {
        j48 r = this.state;
        r.getClass();
        j48 readable = (j48) hy7.h(r);
        // Count and set are read together under zl9.h_2 so both come from the same readable
        // record.
        modCount = readable.d;
        current = readable.c;
      }
      current.getClass();
      b06 next = current.b(element);
      // When b06.b gives an equal set, nothing is written and false is returned.
      if (next.equals(current)) return false;
      j48 r = this.state;
      r.getClass();
      ay7 snapshot;
      synchronized (hy7.c) {
        snapshot = hy7.j();
        j48 writable = (j48) hy7.w(r, this, snapshot);
        // A false result from zl9.n restarts the loop with a fresh read, so the change is
        // recomputed against the latest set.
        succeeded = zl9.n(writable, modCount, next);
      }
      // Called after the hy7.c lock is released, once per attempt.
      hy7.n(snapshot, this);
    } while (!succeeded);
    return true;
  }

  @Override
  public boolean addAll(Collection elements) {
    b06 current;
    int modCount;
    boolean succeeded;
    do {
      synchronized (zl9.h_2) {
        j48 r = this.state;
        r.getClass();
        j48 readable = (j48) hy7.h(r);
        modCount = readable.d;
        current = readable.c;
      }
      current.getClass();
      // Bulk changes go through a c06 builder seeded with the current set, and builder.a()
      // produces the candidate set.
      c06 builder = new c06(current);
      builder.addAll(elements);
      b06 next = builder.a();
      if (next.equals(current)) return false;
      j48 r = this.state;
      r.getClass();
      ay7 snapshot;
      synchronized (hy7.c) {
        snapshot = hy7.j();
        j48 writable = (j48) hy7.w(r, this, snapshot);
        succeeded = zl9.n(writable, modCount, next);
      }
      hy7.n(snapshot, this);
    } while (!succeeded);
    return true;
  }

  @Override
  public void clear() {
    // clear neither reads nor retries; it replaces the set with b06.x and bumps d while holding
    // hy7.c and then zl9.h_2, in that order.
    j48 r = this.state;
    r.getClass();
    ay7 snapshot;
    synchronized (hy7.c) {
      snapshot = hy7.j();
      j48 writable = (j48) hy7.w(r, this, snapshot);
      synchronized (zl9.h_2) {
        writable.c = b06.x;
        writable.d++;
      }
    }
    hy7.n(snapshot, this);
  }

  @Override
  public void e(h48 value) {
    // The new record's b link points to the old head before it becomes the head.
    value.b = state;
    state = (j48) value;
  }

  @Override
  public boolean isEmpty() {
    return zl9.B(this).c.isEmpty();
  }

  @Override
  public Iterator iterator() {
    // The i48 iterator gets both this set and an iterator over the current b06.
    return new i48(this, zl9.B(this).c.iterator());
  }

  @Override
  public boolean remove(Object element) {
    b06 current;
    int modCount;
    boolean succeeded;
    do {
      synchronized (zl9.h_2) {
        j48 r = this.state;
        r.getClass();
        j48 readable = (j48) hy7.h(r);
        modCount = readable.d;
        current = readable.c;
      }
      current.getClass();
      b06 next = current.c(element);
      if (next.equals(current)) return false;
      j48 r = this.state;
      r.getClass();
      ay7 snapshot;
      synchronized (hy7.c) {
        snapshot = hy7.j();
        j48 writable = (j48) hy7.w(r, this, snapshot);
        succeeded = zl9.n(writable, modCount, next);
      }
      hy7.n(snapshot, this);
    } while (!succeeded);
    return true;
  }

  @Override
  public boolean removeAll(Collection elements) {
    b06 current;
    int modCount;
    boolean succeeded;
    do {
      synchronized (zl9.h_2) {
        j48 r = this.state;
        r.getClass();
        j48 readable = (j48) hy7.h(r);
        modCount = readable.d;
        current = readable.c;
      }
      current.getClass();
      c06 builder = new c06(current);
      builder.removeAll(elements);
      b06 next = builder.a();
      if (next.equals(current)) return false;
      j48 r = this.state;
      r.getClass();
      ay7 snapshot;
      synchronized (hy7.c) {
        snapshot = hy7.j();
        j48 writable = (j48) hy7.w(r, this, snapshot);
        succeeded = zl9.n(writable, modCount, next);
      }
      hy7.n(snapshot, this);
    } while (!succeeded);
    return true;
  }

  @Override
  public boolean retainAll(Collection elements) {
    b06 current; int modCount;
    // The block computes the boolean result while changing the builder; a retry reruns it on a new
    // builder.
    RetainFunction block = new RetainFunction(3, elements);
    while (true) {
      synchronized (zl9.h_2) {
        j48 r = this.state;
        r.getClass();
        j48 readable = (j48) hy7.h(r);
        modCount = readable.d;
        current = readable.c;
      }
      // A null set leaves the loop and reaches h.r with "No set to mutate".
      if (current == null) {
        break;
      }
      c06 builder = new c06(current);
      Object result = block.invoke(builder);
      b06 next = builder.a();
      if (!next.equals(current)) {
        j48 r = this.state;
        r.getClass();
        ay7 snapshot;
        boolean succeeded;
        synchronized (hy7.c) {
          snapshot = hy7.j();
          j48 writable = (j48) hy7.w(r, this, snapshot);
          succeeded = zl9.n(writable, modCount, next);
        }
        hy7.n(snapshot, this);
        if (!succeeded) continue;
      }
      // Returns the block's result whether or not the set changed.
      return (Boolean) result;
    }
    h.r("No set to mutate");
    return false;
  }

  @Override
  public int size() {
    return zl9.B(this).c.size();
  }

  @Override
  public Object[] toArray() {
    return dw4.Q(this);
  }

  @Override
  public java.lang.String toString() {
    j48 r = this.state;
    r.getClass();
    // Reads the head record through hy7.h and appends this object's hashCode.
    return "SnapshotStateSet(value=" + ((j48) hy7.h(r)).c + ")@" + this.hashCode();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the count and then each element through writeValue; size() reads the state again
    // rather than using this set variable.
    Set readable = zl9.B(this).c;
    dest.writeInt(this.size());
    for (Object element : readable) {
      dest.writeValue(element);
    }
  }

  @Override
  public Object[] toArray(Object[] array) {
    return dw4.R(this, array);
  }

  /**
   * Parcelable creator used to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<SnapshotStateSet> CREATOR = new StateSetCreator(1);
}
