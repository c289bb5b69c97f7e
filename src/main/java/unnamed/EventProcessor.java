/*
 * Annotation processor holding a synchronized list for pending events; its constructor only runs
 * Checks.checkTrue on whether a new 12-capacity list is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.processing.AbstractProcessor;

public final class EventProcessor extends AbstractProcessor {

  public final List pendingEvents =
      Collections.synchronizedList(
          new ArrayList<>());

  public EventProcessor() {
    Checks.checkTrue(ListFactory.createWithCapacity(12).isEmpty());
  }
}
