/*
 * Keeps a list of cues and answers time queries for tp1, reading each cue's b as its start and d
 * as its end, with -9223372036854775807 treated as an open end. b inserts a cue after the last one
 * whose start is not greater, so the order by start holds if it already did; addSubtitle only
 * appends. findCueIndex counts leading cues that start at or before a time, and c and e build on
 * it while d and a scan similarly. The List constructor instead fills the list with TrieNode
 * objects forming an Aho–Corasick automaton.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class SubtitleTimeline implements tp1 {
  /**
   * Holds TrieNode objects when built from strings; the cue methods cast its elements to up1.
   */
  public final ArrayList cues;

  /** Builds a trie over the given strings and links every node to its failure node. */
  public SubtitleTimeline(List list) {
    // Index 0 is the root; nodes refer to each other by list index, and a new node's index is the
    // list size minus one after it is added.
    this.cues = ArraysKt.toMutableList(new TrieNode[] {new TrieNode()});
    int i = 0;

    // For "ab" and "b": root -a-> 1 -b-> 2 and root -b-> 3, with outputs [2] on node 2 and [1] on
    // node 3.
    for (String str : (List<String>) list) {
      ArrayList arrayList = this.cues;
      int i1 = 0;

      for (int i2 = 0; i2 < str.length(); i2++) {
        char charAt = str.charAt(i2);
        Map map = ((TrieNode) arrayList.get(i1)).transitions;
        Object obj = map.get(Character.valueOf(charAt));
        if (obj == null) {
          arrayList.add(new TrieNode());
          int size = arrayList.size() - 1;
          map.put(Character.valueOf(charAt), Integer.valueOf(size));
          obj = Integer.valueOf(size);
        }
        i1 = ((Number) obj).intValue();
      }

      List list2 = ((TrieNode) arrayList.get(i1)).outputLengths;
      list2.add(Integer.valueOf(str.length()));
    }

    ArrayDeque arrayDeque = new ArrayDeque();
    ArrayList arrayList2 = this.cues;
    // Root's direct children are queued without a failure link being assigned here, so they keep
    // the value TrieNode starts with.
    Iterator it4 = ((TrieNode) arrayList2.get(0)).transitions.values().iterator();
    while (it4.hasNext()) {
      int intValue = ((Number) it4.next()).intValue();
      arrayDeque.addLast(intValue);
    }
    // Breadth-first pass that sets the failure links.
    while (!arrayDeque.isEmpty()) {
      int intValue2 = ((Number) arrayDeque.removeFirst()).intValue();

      for (Map.Entry entry :
          (Set<Map.Entry>) ((TrieNode) arrayList2.get(intValue2)).transitions.entrySet()) {
        char charValue = ((Character) entry.getKey()).charValue();
        int intValue3 = ((Number) entry.getValue()).intValue();
        // Starting from the parent's failure node, follow failure links until a node has an edge
        // on this character or the root is reached.
        int i4 = ((TrieNode) arrayList2.get(intValue2)).failure;

        while (i4 != 0) {
          if (((TrieNode) arrayList2.get(i4)).transitions.containsKey(Character.valueOf(charValue))) {
            break;
          }
          i4 = ((TrieNode) arrayList2.get(i4)).failure;
        }
        TrieNode trieNode = (TrieNode) arrayList2.get(intValue3);
        Number number = (Number) ((TrieNode) arrayList2.get(i4)).transitions.get(Character.valueOf(charValue));
        int i5 = i;
        // The child's failure becomes that node's target on this character, unless there is none
        // or it is the child itself, in which case it falls back to the root.
        if (number != null) {
          if (number.intValue() == intValue3) {
            number = null;
          }
          if (number != null) {
            i5 = number.intValue();
          }
        }
        trieNode.failure = i5;
        List list3 = ((TrieNode) arrayList2.get(intValue3)).outputLengths;
        // The output lists of the child and its failure node are merged through
        // CollectionUtils2.appendAll.
        CollectionUtils2.appendAll(((TrieNode) arrayList2.get(((TrieNode) arrayList2.get(intValue3)).failure)).outputLengths, list3);
        // Queueing only after the link is set keeps breadth-first order, so each failure target,
        // being shallower, is finished before it is used.
        arrayDeque.addLast(Integer.valueOf(intValue3));
      }
    }
  }

  /**
   * i must be nonzero; zero, or a null iterable, ends in a NullPointerException.
   */
  public SubtitleTimeline(FormatSource source, int i, Iterable iterable, ListMapper mapper) {
    if (i == 0) {
      throw null;
    }
    iterable.getClass();
    cues = ListUtils.build(
      iterable, i,
      new Mapper31(source, mapper, 0),
      new Mapper31(source, mapper, 1)
    );
  }

  public SubtitleTimeline(FormatSource source, int i, Iterable iterable, ListMapper mapper, boolean z) {
    if (i == 0) {
      throw null;
    }
    iterable.getClass();
    cues = ListUtils.build(
      iterable, i,
      new Mapper28(source, mapper, 0),
      new Mapper28(source, mapper, 1)
    );
  }

  /**
   * Every value of i starts with an empty list.
   */
  public SubtitleTimeline(int i) {
    switch (i) {
      case 2:
        cues = new ArrayList<>();
        return;
      default:
        cues = new ArrayList<>();
        return;
    }
  }

  @Override
  public void clear() {
    this.cues.clear();
  }

  @Override
  public long d(long l) {
    // With cues 10–20 and 30–open: d(5) gives the marker, d(15) gives 10, d(25) gives 20, d(30)
    // gives 30 and d(40) gives 30, i.e. the latest start or end at or before l.
    ArrayList arrayList = this.cues;
    if (arrayList.isEmpty() || l < ((up1) arrayList.get(0)).b) {
      return -9223372036854775807L;
    }

    int i = 1;
    while (arrayList.size() > i) {
      up1 startCue = (up1) arrayList.get(i);
      long startTime = startCue.b;
      if (l == startTime) {
        return startTime;
      } else if (l < startTime) {
        up1 prevCue = (up1) arrayList.get(i - 1);
        long endTime = prevCue.d;
        if (endTime != -9223372036854775807L && endTime <= l) {
          return endTime;
        }
        return prevCue.b;
      }
      i++;
    }
    up1 prevCue = (up1) ProviderUtils.last(arrayList);
    long endTime = prevCue.d;
    return endTime == -9223372036854775807L || l < endTime ? prevCue.b : endTime;
  }

  /**
   * A CueGroup contributes each of its cues in order, each cast to SingleCue; any other
   * SubtitleItem goes to ErrorUtils.fail.
   */
  public void addSubtitle(SubtitleItem xd) {
    boolean z = xd instanceof SingleCue;
    ArrayList arrayList = this.cues;
    if (z) {
      arrayList.add((SingleCue) xd);
    } else if (xd instanceof CueGroup) {
      Iterator it = ((CueGroup) xd).cues.iterator();
      while (it.hasNext()) {
        arrayList.add((SingleCue) it.next());
      }
    } else {
      ErrorUtils.fail();
    }
  }

  @Override
  public ay3 c(long j2) {
    // Only the latest cue starting at or before j2 is considered: with a cue 10–20, j2 = 15
    // returns its a, while j2 = 25 returns xz6.y.
    int findCueIndex = findCueIndex(j2);
    if (findCueIndex == 0) {
      xx3 f = ay3.f;
      return xz6.y;
    }
    up1 cue = (up1) cues.get(findCueIndex - 1);
    long j = cue.d;
    if (j == -9223372036854775807L || j2 < j) {
      return cue.a;
    }
    xx3 f2 = ay3.f;
    return xz6.y;
  }

  @Override
  public long a(long j2) {
    // With cues 10–20 and 30–open: a(5) gives 10, a(15) gives 20, a(25) gives 30 and a(35) gives
    // Long.MIN_VALUE, meaning nothing lies ahead.
    ArrayList arrayList = this.cues;
    if (arrayList.isEmpty()) {
      return Long.MIN_VALUE;
    }
    if (j2 < ((up1) arrayList.get(0)).b) {
      return ((up1) arrayList.get(0)).b;
    }
    int i = 1;
    while (arrayList.size() > i) {
      up1 cue = (up1) arrayList.get(i);
      long j = cue.b;
      long j16 = cue.b;
      if (j2 < j) {
        up1 cue2 = (up1) arrayList.get(i - 1);
        long j17 = cue2.d;
        // An end that is open, already passed, or at or after the next start loses to that next
        // start.
        if (j17 == -9223372036854775807L || j17 <= j2 || j17 >= j16) {
          return j16;
        }
        return j17;
      }
      i++;
    }
    long j18 = ((up1) ProviderUtils.last(arrayList)).d;
    return (j18 == -9223372036854775807L || j2 >= j18) ? Long.MIN_VALUE : j18;
  }

  @Override
  public void e(long j) {
    // With cues 10–20 and 30–open, e(25) drops the first cue, while e(15) drops nothing because a
    // cue whose end is open or not before j is kept.
    int findCueIndex = findCueIndex(j);
    if (findCueIndex == 0) {
      return;
    }
    ArrayList arrayList = this.cues;
    up1 cue = (up1) arrayList.get(findCueIndex - 1);
    long j2 = cue.d;
    arrayList.subList(0, j2 == -9223372036854775807L || j2 >= j ? findCueIndex - 1 : findCueIndex).clear();
  }

  @Override
  public boolean b(up1 cue, long j2) {
    // The result is true only when the new cue covers j2 and no cue placed after it has already
    // started by j2; equal starts place the new cue after the existing ones.
    long j = cue.b;
    ei5.k(j != -9223372036854775807L);
    boolean z = j <= j2 && (cue.d == -9223372036854775807L || j2 < cue.d);
    ArrayList arrayList = this.cues;
    for (int size = arrayList.size() - 1; size >= 0; size--) {
      if (j >= ((up1) arrayList.get(size)).b) {
        arrayList.add(size + 1, cue);
        return z;
      }
      if (((up1) arrayList.get(size)).b <= j2) {
        z = false;
      }
    }
    arrayList.add(0, cue);
    return z;
  }

  /**
   * Linear scan: with starts 10 and 30, j = 5 gives 0, j = 10 gives 1 and j = 30 gives 2.
   */
  public int findCueIndex(long j) {
    int i = 0;
    while (true) {
      ArrayList arrayList = this.cues;
      if (i >= arrayList.size()) {
        return arrayList.size();
      }
      if (j < ((up1) arrayList.get(i)).b) {
        return i;
      }
      i++;
    }
  }
}
