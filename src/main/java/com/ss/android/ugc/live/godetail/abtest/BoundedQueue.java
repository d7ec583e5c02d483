/*
 * Keeps at most limit items in insertion order on a LinkedList, dropping the oldest when a new
 * item would go past the limit. Reads go straight to the list, so getFirst and getLast throw on an
 * empty queue and get throws for an index outside 0 to size-1. Most methods first ask MossProxy.iS
 * whether changeQuickRedirect takes the call; if it does, MossProxy.aD runs instead and its result
 * is returned, otherwise the body below runs.
 */
package com.ss.android.ugc.live.godetail.abtest;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;

import java.util.Iterator;
import java.util.LinkedList;

public class BoundedQueue<E> {
   public static IMoss changeQuickRedirect;
   /**
    * Maximum size, fixed at construction; VvDrawEnabler also reads it as the number of persisted
    * slots.
    */
   private int limit;
   private LinkedList<E> items;

   public int getLimit() {
      return this.limit;
   }

   public void clear() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9051, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9051, new Class[0], Void.TYPE);
      } else {
         this.items.clear();
      }
   }

   public E getFirst() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9049, new Class[0], Object.class) ? (E) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9049, new Class[0], Object.class) : this.items.getFirst();
   }

   public E getLast() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9048, new Class[0], Object.class) ? (E) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9048, new Class[0], Object.class) : this.items.getLast();
   }

   public Iterator<E> iterator() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9053, new Class[0], Iterator.class) ? (Iterator)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9053, new Class[0], Iterator.class) : this.items.iterator();
   }

   public int size() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9050, new Class[0], Integer.TYPE) ? (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9050, new Class[0], Integer.TYPE) : this.items.size();
   }

   public BoundedQueue(int limit) {
      this.items = new LinkedList();
      this.limit = limit;
   }

   public E get(int i) {
      return MossProxy.iS(new Object[]{i}, this, changeQuickRedirect, false, 9047, new Class[]{Integer.TYPE}, Object.class) ? (E) MossProxy.aD(new Object[]{i}, this, changeQuickRedirect, false, 9047, new Class[]{Integer.TYPE}, Object.class) : this.items.get(i);
   }

   /**
    * Returns the first item, oldest first, for which the predicate holds, or null when none does,
    * so a matched null item and no match look alike.
    */
   public E find(ElementPredicate<E> p) {
      if (MossProxy.iS(new Object[]{p}, this, changeQuickRedirect, false, 9052, new Class[]{ElementPredicate.class}, Object.class)) {
         return (E) MossProxy.aD(new Object[]{p}, this, changeQuickRedirect, false, 9052, new Class[]{ElementPredicate.class}, Object.class);
      } else {
         Iterator<E> iterator = this.items.iterator();

         E item;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            item = iterator.next();

            // A failing predicate ends the search without a result.
            try {
               if (p.test(item)) {
                  return item;
               }
            } catch (Exception e) {
               return null;
            }
         } while(true);
      }
   }

   public void offer(E item) {
      if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 9046, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 9046, new Class[]{Object.class}, Void.TYPE);
      } else {
         // Eviction happens before insertion: with limit 8 and 8 items, the oldest is polled and
         // the size stays 8. With limit 0 the poll on an empty list returns null and the item is
         // still added, so the queue holds one item.
         if (this.items.size() >= this.limit) {
            this.items.poll();
         }

         this.items.offer(item);
      }
   }
}
