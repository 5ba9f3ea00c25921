/*
 * Groups an observer's method references by lifecycle event and calls them by reflection. The
 * constructor inverts a method-to-event map into lists of methods per event. invokeCallbacks calls
 * one such list, passing each method zero, one or two arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Internal reflection class that's used to hold information from an observer. */
public final class LifecycleObserverInfo {
  public final HashMap listenersByMethod;
  public final HashMap methodsByEvent;

  public LifecycleObserverInfo(HashMap listenersByMethod) {
    this.listenersByMethod = listenersByMethod;
    methodsByEvent = new HashMap<>();
    // Each method goes into exactly one event's list. The order within a list follows the
    // HashMap's iteration order.
    for (Map.Entry entry : (Set<Map.Entry>) this.listenersByMethod.entrySet()) {
      Event2 event = (Event2) entry.getValue();
      List methods = (List) methodsByEvent.get(event);
      if (methods == null) {
        methods = new ArrayList<>();
        methodsByEvent.put(event, methods);
      }
      methods.add((MethodReference) entry.getKey());
    }
  }

  public static void invokeCallbacks(
      List methodReferences,
      Context2 lifecycleOwner,
      Event2 event,
      Object target) {
    // A null list means no methods for that event, so nothing is called.
    if (methodReferences == null) {
      return;
    }
    // Iterates backwards, so the last reference in the list is called first.
    for (int i = methodReferences.size() - 1; i >= 0; i--) {
      MethodReference reference = (MethodReference) methodReferences.get(i);
      Method m = reference.method;
      try {
        // callType gives the argument count: 0 passes nothing, 1 passes the owner, and 2 passes
        // the owner and the event. Any other value calls nothing.
        switch (reference.callType) {
          case 0:
            m.invoke(target);
            break;
          case 1:
            m.invoke(target, lifecycleOwner);
            break;
          case 2:
            m.invoke(target, lifecycleOwner, event);
            break;
        }
      } catch (InvocationTargetException e) {
        // Rethrows with the observer method's own exception as the cause, unwrapped from
        // InvocationTargetException.
        throw new RuntimeException("Failed to call observer method", e.getCause());
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
  }
}
