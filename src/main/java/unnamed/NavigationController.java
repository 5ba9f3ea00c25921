/*
 * Wraps a NavigationCore for screens to navigate with. The constructor finds the hosting Activity,
 * if any, and registers lifecycle observers. The static helpers turn list items into routes and
 * push them through navigateTo, or pop the back stack. Popping to a route walks the back stack
 * from its end, collects the entries above the match and hands them to the core; dispatchChanged
 * runs only when something was popped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class NavigationController {
   public final Activity activity;
   public final ActivityDispatcher dispatcher;
   public final EventGroup backCallback;
   public final Context context;
   public final NavigationCore controller;
   public boolean enabled;
   public final boolean isLifecycleAware;

   public NavigationController(Context context) {
      // Fails fast on a null context, as the other getClass calls do for their arguments.
      context.getClass();
      this.context = context;
      this.controller = new NavigationCore(this, new NavigationCallback(this, 26));
      this.dispatcher = new ActivityDispatcher(context, 3);
      // Walks the context and its ContextWrapper base contexts in turn. The loop below keeps the
      // first one that is an Activity, or null when none is, so activity may be null for a
      // non-Activity context.
      Iterator iterator = CollectionUtil.unwrapAll(context, (Function1<Object, Object>) c -> c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null).iterator();

      Object candidate;
      while(true) {
         if(iterator.hasNext()) {
            candidate = iterator.next();
            if(!(((Context)candidate) instanceof Activity)) {
               continue;
            }
            break;
         }

         candidate = null;
         break;
      }

      this.activity = (Activity)candidate;
      this.backCallback = new EventGroup(1, this);
      this.isLifecycleAware = true;
      this.controller.lifecycleRegistry.addObserver(new RegistryObserver(this.controller.lifecycleRegistry));
      this.controller.lifecycleRegistry.addObserver(new ActivityNavigator(this.context));
   }

   /**
    * Pushes the route with no extra options; both arguments must be non-null.
    */
   public static void navigate(NavigationController navController, Object routeRef) {
      navController.getClass();
      routeRef.getClass();
      navController.controller.navigateTo(routeRef, null);
   }

   /**
    * Opens an item of a list (ActionLambda kind 10): a person's page for a person, a genre's items for a genre, else the item's
    * detail page (as kind 11 opens them). The list's query is where it was listed; the routes take
    * only identities.
    */
   public static void openItem(NavigationController navController, TrackSource item, FetchPolicy query) {
      MediaIdentity identity = item.getTrack();
      // The routes get a one-element list holding just this item's identity.
      java.util.List identities = java.util.Collections.singletonList(identity);
      if (identity.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.PERSON) {
         navigate(navController, new PersonRoute(identity, identities));
      } else if (identity.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.COLLECTION) {
         navigate(navController, collectionList(identity, item));
      } else if (item instanceof MediaItemExtras) {
         // A genre of a library's Genres tab (GenreEntry) lists its items in that library (GenreItems), as a detail
         // page's genre chips do.
         Genre genre = ((MediaItemExtras) item).genre;
         // The library id is passed only when the listing query came from a Library. The shown
         // kinds come from that query, or are empty when there is none.
         String libraryId = query != null && query.source instanceof Library ? ((Library) query.source).id : null;
         navigate(navController, new MediaList(new FetchPolicy(new GenreItems(identity.source, genre, libraryId),
               query != null ? query.kinds : java.util.Collections.emptySet(), null, 0, 28), genre.name));
      } else {
         navigate(navController, new ShowRoute(identity, identities));
      }
   }

   /**
    * A collection (box set, J15) as the media list of its items (the list route MediaList with the
    * collection's query, CollectionCategory), titled with the collection's name.
    */
   public static MediaList collectionList(MediaIdentity identity, Object item) {
      // A LocalItem is unwrapped to its inner item, and the title is null unless that yields a
      // MediaItem.
      Object shown = item instanceof LocalItem ? ((LocalItem) item).item : item;
      String title = shown instanceof MediaItem ? ((MediaItem) shown).title : null;
      return new MediaList(new FetchPolicy(new CollectionCategory(identity.source, identity.originalItemId), null, null, 0, 30), title);
   }

   /**
    * Pops every entry above the nearest entry, from the top, whose destination matches the route.
    * If none matches, only a log line is written and the stack is left as it is.
    */
   public static void popBackStackToRoute(NavigationController navController, RouteRef routeRef) {
      navController.getClass();
      routeRef.getClass();
      NavigationCore core = navController.controller;
      core.getClass();
      String route = core.routeOf(routeRef);
      route.getClass();
      NavigationStack backStack = core.backStack;
      boolean popped = false;
      if(!backStack.isEmpty()) {
         ArrayList popOperations = new ArrayList();
         // The iterator starts at getLastIndex and moves backward with previous, so entries are
         // checked from the top of the stack down.
         ListIterator iterator = backStack.listIterator(backStack.getLastIndex());

         BackStackEntry entry;
         boolean found;
         do {
            if(!iterator.hasPrevious()) {
               entry = null;
               break;
            }

            entry = (BackStackEntry)iterator.previous();
            BaseKey destination = entry.destination;
            Bundle arguments = entry.savedStateHolder.toBundle();
            destination.getClass();
            RouteMap routeMap = destination.route;
            routeMap.getClass();
            matches: {
               // An entry matches when its current route equals the target. It also matches when
               // the target's RouteEntry points at the entry's base key and every argument key of
               // that RouteEntry is present in the entry's saved arguments with an equal value, as
               // judged by that argument's NavArgType. A key with no spec only needs to be
               // present, and a missing bundle on either side means no match.
               if(!MediaDetailsKt.nullSafeEquals((String)routeMap.currentRoute, route)) {
                  RouteEntry routeEntry = routeMap.findEntry(route);
                  if(((BaseKey)routeMap.baseKey).equals(routeEntry != null ? routeEntry.destination : null)) {
                     Bundle entryArguments = routeEntry.arguments;
                     if(arguments != null && entryArguments != null) {
                        Set<String> keys = entryArguments.keySet();
                        keys.getClass();
                        boolean argumentsMatch = true;
                        for(String key : keys) {
                           key.getClass();
                           if(!arguments.containsKey(key)) {
                              argumentsMatch = false;
                              break;
                           }

                           ArgumentSpec spec = (ArgumentSpec)routeEntry.destination.getArgumentSpecs().get(key);
                           NavArgType type = spec != null ? spec.type : null;
                           Object entryValue = type != null ? type.read(key, entryArguments) : null;
                           Object currentValue = type != null ? type.read(key, arguments) : null;
                           if(type != null && !type.sameValue(entryValue, currentValue)) {
                              argumentsMatch = false;
                              break;
                           }
                        }

                        if(argumentsMatch) {
                           found = true;
                           break matches;
                        }
                     }
                  }

                  found = false;
                  break matches;
               }

               found = true;
            }

            if(!found) {
               // Only non-matching entries are collected, so popUpTo receives the entries above
               // the target, not the target itself.
               popOperations.add(core.lifecycleRegistry.lookup(entry.destination.id));
            }
         } while(!found);

         BaseKey target;
         if(entry != null) {
            target = entry.destination;
         } else {
            target = null;
         }

         if(target == null) {
            Log.i("NavController", "Ignoring popBackStack to route " + route + " as it was not found on the current back stack");
         } else {
            // popUpTo's result decides whether dispatchChanged runs below.
            popped = core.popUpTo(popOperations, target, false, false);
         }
      }

      if(popped) {
         core.dispatchChanged();
      }
   }

   /**
    * Pops the current destination by its route name with the inclusive flag set, and notifies
    * listeners only on success; an empty stack is a no-op.
    */
   public final void popBackStack() {
      NavigationCore core = this.controller;
      if(!core.backStack.isEmpty()) {
         BaseKey current = core.currentKey();
         current.getClass();
         if(core.popTo(current.route.name, true, false)) {
            core.dispatchChanged();
         }
      }

   }
}
