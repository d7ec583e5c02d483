/*
 * Makes an ArrayList whose overridden list operations are synchronized, so each one locks the list
 * instance for the length of the call. Every override first packs its arguments (boxing ints as
 * Integer), this list, the static changeQuickRedirect, false, a per-method number and the
 * parameter and return types into MossProxy.iS. When that returns true, it returns what
 * MossProxy.aD gives for the same arguments; otherwise it calls the ArrayList version. The private
 * proxySuper61db calls those ArrayList versions directly, picking one by the hash of a string key
 * and taking no lock.
 */
package com.ss.android.ugc.live.app.mainprocess.hook.vivobug;

import android.annotation.TargetApi;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class SynchronizedArrayList<T> extends ArrayList<T>{
    /**
     * Static, so every instance shares one value; it is passed unchanged as the third argument of
     * every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The constructors are not synchronized and make no MossProxy call, so finish constructing an
     * instance before sharing it between threads.
     */
    public SynchronizedArrayList() {
    }

    public synchronized void clear() {
        // The iS and aD calls in one method must carry identical arguments, number and type
        // arrays; each method has its own number, here 4170, used by no other method in this
        // class.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4170, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4170, new Class[0], Void.TYPE);
        } else {
            super.clear();
        }
    }

    /**
     * ArrayList.clone makes a shallow copy whose runtime class is still SynchronizedArrayList, so
     * the copy has its own lock and its own MossProxy checks, but both lists hold the same element
     * objects.
     */
    public synchronized Object clone() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4161, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4161, new Class[0], Object.class);
        } else {
            return super.clone();
        }
    }

    public synchronized boolean isEmpty() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4157, new Class[0], Boolean.TYPE)) {
            // The result of aD is cast to Boolean and unboxed, so on this path aD must return a
            // non-null Boolean or the call throws NullPointerException.
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4157, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            return super.isEmpty();
        }
    }

    /**
     * The lock is held only while the iterator is created; a caller walking it while other threads
     * write must synchronize on this list itself for the whole loop.
     */
    public synchronized Iterator<T> iterator() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4178, new Class[0], Iterator.class)) {
            return (Iterator) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4178, new Class[0], Iterator.class);
        } else {
            return super.iterator();
        }
    }

    public synchronized ListIterator<T> listIterator() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4177, new Class[0], ListIterator.class)) {
            return (ListIterator) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4177, new Class[0], ListIterator.class);
        } else {
            return super.listIterator();
        }
    }

    /**
     * Because size is synchronized, a reader sees the result of writes made by other threads
     * through the synchronized methods.
     */
    public synchronized int size() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4156, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4156, new Class[0], Integer.TYPE)).intValue();
        } else {
            return super.size();
        }
    }

    /**
     * As with iterator, only creating the spliterator is locked; later traversal runs without the
     * monitor.
     */
    public synchronized Spliterator<T> spliterator() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4181, new Class[0], Spliterator.class)) {
            return (Spliterator) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4181, new Class[0], Spliterator.class);
        } else {
            return super.spliterator();
        }
    }

    /**
     * Returns a new array copied under the lock, so later changes to the list do not show up in
     * it.
     */
    public synchronized Object[] toArray() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4162, new Class[0], Object[].class)) {
            return (Object[]) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4162, new Class[0], Object[].class);
        } else {
            return super.toArray();
        }
    }

    /**
     * Shrinks the backing capacity to the current size, e.g. capacity 10 holding 3 elements ends
     * with capacity 3; the contents stay the same.
     */
    public synchronized void trimToSize() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4154, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4154, new Class[0], Void.TYPE);
        } else {
            super.trimToSize();
        }
    }

    /**
     * A negative initialCapacity makes ArrayList throw IllegalArgumentException.
     */
    public SynchronizedArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Copies the elements of collection in its iteration order; collection is not locked during
     * the copy, and a null collection throws NullPointerException.
     */
    public SynchronizedArrayList(Collection<? extends T> collection) {
        super(collection);
    }

    /**
     * TargetApi only silences lint for API 24 calls and adds no runtime check. The lock is held
     * for the whole traversal; a consumer may call back into this list on the same thread because
     * monitors are reentrant, but a structural change there makes ArrayList throw
     * ConcurrentModificationException.
     */
    @TargetApi(value=24) public synchronized void forEach(Consumer<? super T> consumer) {
        if (MossProxy.iS(new Object[]{consumer}, this, changeQuickRedirect, false, 4180, new Class[]{Consumer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{consumer}, this, changeQuickRedirect, false, 4180, new Class[]{Consumer.class}, Void.TYPE);
        } else {
            super.forEach(consumer);
        }
    }

    /**
     * Every element is replaced in one locked pass, so other threads never see a partly mapped
     * list.
     */
    @TargetApi(value=24) public synchronized void replaceAll(UnaryOperator<T> operator) {
        if (MossProxy.iS(new Object[]{operator}, this, changeQuickRedirect, false, 4183, new Class[]{UnaryOperator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{operator}, this, changeQuickRedirect, false, 4183, new Class[]{UnaryOperator.class}, Void.TYPE);
        } else {
            super.replaceAll(operator);
        }
    }

    /**
     * A null comparator sorts by natural ordering, which requires the elements to be Comparable.
     */
    @TargetApi(value=24) public synchronized void sort(Comparator<? super T> comparator) {
        if (MossProxy.iS(new Object[]{comparator}, this, changeQuickRedirect, false, 4184, new Class[]{Comparator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{comparator}, this, changeQuickRedirect, false, 4184, new Class[]{Comparator.class}, Void.TYPE);
        } else {
            super.sort(comparator);
        }
    }

    /**
     * Matches with equals, and a null element matches a stored null.
     */
    public synchronized boolean contains(Object element) {
        if (MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 4158, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 4158, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else {
            return super.contains(element);
        }
    }

    public synchronized void ensureCapacity(int minCapacity) {
        // The int is boxed with new Integer so it can ride in the Object[] argument list;
        // proxySuper61db reads such values back through Number.intValue.
        if (MossProxy.iS(new Object[]{new Integer(minCapacity)}, this, changeQuickRedirect, false, 4155, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(minCapacity)}, this, changeQuickRedirect, false, 4155, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            super.ensureCapacity(minCapacity);
        }
    }

    /**
     * index must be in 0..size-1, otherwise IndexOutOfBoundsException.
     */
    public synchronized T get(int index) {
        if (MossProxy.iS(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4164, new Class[]{Integer.TYPE}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4164, new Class[]{Integer.TYPE}, Object.class);
        } else {
            return super.get(index);
        }
    }

    /**
     * Returns -1 when no element equals element.
     */
    public synchronized int indexOf(Object element) {
        if (MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 4159, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 4159, new Class[]{Object.class}, Integer.TYPE)).intValue();
        } else {
            return super.indexOf(element);
        }
    }

    /**
     * For [a, b, a], indexOf(a) is 0 and lastIndexOf(a) is 2; both return -1 when a is absent.
     */
    public synchronized int lastIndexOf(Object element) {
        if (MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 4160, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 4160, new Class[]{Object.class}, Integer.TYPE)).intValue();
        } else {
            return super.lastIndexOf(element);
        }
    }

    /**
     * index may equal size, which places the cursor after the last element; only creating the
     * iterator is locked.
     */
    public synchronized ListIterator<T> listIterator(int index) {
        if (MossProxy.iS(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4176, new Class[]{Integer.TYPE}, ListIterator.class)) {
            return (ListIterator) MossProxy.aD(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4176, new Class[]{Integer.TYPE}, ListIterator.class);
        } else {
            return super.listIterator(index);
        }
    }

    /**
     * Overload choice matters: on a list of Integer [5, 1], remove(1) removes index 1 and returns
     * 1, while remove(Integer.valueOf(5)) goes to remove(Object) and removes the value 5.
     */
    public synchronized T remove(int index) {
        if (MossProxy.iS(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4168, new Class[]{Integer.TYPE}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4168, new Class[]{Integer.TYPE}, Object.class);
        } else {
            return super.remove(index);
        }
    }

    /**
     * Removes every element equal to any member of collection and returns true only if the list
     * changed; a null collection throws NullPointerException.
     */
    public synchronized boolean removeAll(Collection<?> collection) {
        if (MossProxy.iS(new Object[]{collection}, this, changeQuickRedirect, false, 4174, new Class[]{Collection.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{collection}, this, changeQuickRedirect, false, 4174, new Class[]{Collection.class}, Boolean.TYPE)).booleanValue();
        } else {
            return super.removeAll(collection);
        }
    }

    /**
     * The predicate runs while the lock is held, so it should not block on another thread that
     * needs this list.
     */
    @TargetApi(value=24) public synchronized boolean removeIf(Predicate<? super T> predicate) {
        if (MossProxy.iS(new Object[]{predicate}, this, changeQuickRedirect, false, 4182, new Class[]{Predicate.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{predicate}, this, changeQuickRedirect, false, 4182, new Class[]{Predicate.class}, Boolean.TYPE)).booleanValue();
        } else {
            return super.removeIf(predicate);
        }
    }

    /**
     * Keeps only elements contained in collection; for [a, b, c] with {b}, the list becomes [b]
     * and true is returned.
     */
    public synchronized boolean retainAll(Collection<?> collection) {
        if (MossProxy.iS(new Object[]{collection}, this, changeQuickRedirect, false, 4175, new Class[]{Collection.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{collection}, this, changeQuickRedirect, false, 4175, new Class[]{Collection.class}, Boolean.TYPE)).booleanValue();
        } else {
            return super.retainAll(collection);
        }
    }

    /**
     * With 3 elements and a length-5 array, slots 0 to 2 are filled in place and slot 3 is set to
     * null; a length-2 array instead gets a new array of the same runtime type.
     */
    public synchronized <T1> T1[] toArray(T1[] array) {
        if (MossProxy.iS(new Object[]{array}, this, changeQuickRedirect, false, 4163, new Class[]{Object[].class}, Object[].class)) {
            return (T1[]) MossProxy.aD(new Object[]{array}, this, changeQuickRedirect, false, 4163, new Class[]{Object[].class}, Object[].class);
        } else {
            return super.toArray(array);
        }
    }

    /**
     * ArrayList.add appends and returns true.
     */
    public synchronized boolean add(T element) {
        if (MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 4166, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 4166, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else {
            return super.add(element);
        }
    }

    /**
     * Appends in the collection's iteration order and returns false only when collection is empty.
     */
    public synchronized boolean addAll(Collection<? extends T> collection) {
        if (MossProxy.iS(new Object[]{collection}, this, changeQuickRedirect, false, 4171, new Class[]{Collection.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{collection}, this, changeQuickRedirect, false, 4171, new Class[]{Collection.class}, Boolean.TYPE)).booleanValue();
        } else {
            return super.addAll(collection);
        }
    }

    /**
     * Removes only the first element equal to element and returns whether one was found.
     */
    public synchronized boolean remove(Object element) {
        if (MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 4169, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 4169, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else {
            return super.remove(element);
        }
    }

    /**
     * index may be 0..size; later elements shift right by one.
     */
    public synchronized void add(int index, T element) {
        if (MossProxy.iS(new Object[]{new Integer(index),element}, this, changeQuickRedirect, false, 4167, new Class[]{Integer.TYPE,Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(index),element}, this, changeQuickRedirect, false, 4167, new Class[]{Integer.TYPE,Object.class}, Void.TYPE);
        } else {
            super.add(index,element);
        }
    }

    /**
     * Inserts the collection's elements starting at index, shifting the rest right; returns true
     * when collection is non-empty.
     */
    public synchronized boolean addAll(int index, Collection<? extends T> collection) {
        if (MossProxy.iS(new Object[]{new Integer(index),collection}, this, changeQuickRedirect, false, 4172, new Class[]{Integer.TYPE,Collection.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Integer(index),collection}, this, changeQuickRedirect, false, 4172, new Class[]{Integer.TYPE,Collection.class}, Boolean.TYPE)).booleanValue();
        } else {
            return super.addAll(index,collection);
        }
    }

    /**
     * Widened from protected to public. fromIndex is inclusive and toIndex exclusive, so on [a, b,
     * c, d] removeRange(1, 3) leaves [a, d].
     */
    @Override
    public synchronized void removeRange(int fromIndex, int toIndex) {
        if (MossProxy.iS(new Object[]{new Integer(fromIndex),new Integer(toIndex)}, this, changeQuickRedirect, false, 4173, new Class[]{Integer.TYPE,Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(fromIndex),new Integer(toIndex)}, this, changeQuickRedirect, false, 4173, new Class[]{Integer.TYPE,Integer.TYPE}, Void.TYPE);
        } else {
            super.removeRange(fromIndex,toIndex);
        }
    }

    /**
     * Returns the element that was at index before the replacement.
     */
    public synchronized T set(int index, T element) {
        if (MossProxy.iS(new Object[]{new Integer(index),element}, this, changeQuickRedirect, false, 4165, new Class[]{Integer.TYPE,Object.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(index),element}, this, changeQuickRedirect, false, 4165, new Class[]{Integer.TYPE,Object.class}, Object.class);
        } else {
            return super.set(index,element);
        }
    }

    /**
     * The returned view shares storage with this list and its calls do not take this list's lock;
     * structural changes made through this list afterwards cause ConcurrentModificationException
     * in the view.
     */
    public synchronized List<T> subList(int fromIndex, int toIndex) {
        if (MossProxy.iS(new Object[]{new Integer(fromIndex),new Integer(toIndex)}, this, changeQuickRedirect, false, 4179, new Class[]{Integer.TYPE,Integer.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{new Integer(fromIndex),new Integer(toIndex)}, this, changeQuickRedirect, false, 4179, new Class[]{Integer.TYPE,Integer.TYPE}, List.class);
        } else {
            return super.subList(fromIndex,toIndex);
        }
    }

    // Invokes the superclass implementation selected by the hash of the method key.
    private Object proxySuper61db(String methodKey, Object[] args) {
        // Calls through super reach ArrayList's code directly, so they neither re-enter the
        // MossProxy check nor take the monitor the public overrides take.
        Object result;
        // Only the hash is compared, never the string, so any key with a matching hash runs that
        // branch; the same ArrayList method reached from two overloads has a separate case for
        // each parameter list.
        switch(methodKey.hashCode()) {
            case -2126401720: {
                // Boolean and int results are boxed so the one Object return type can carry them.
                result = new Boolean(super.removeAll(((Collection)args[0])));
                break;
            }
            case -2093682358: {
                result = new Boolean(super.remove(args[0]));
                break;
            }
            case -2003480333: {
                result = new Boolean(super.retainAll(((Collection)args[0])));
                break;
            }
            case -1968819679: {
                // Integer arguments are read through Number.intValue, so any Number subclass is
                // accepted; fewer entries in args than the branch reads throws
                // ArrayIndexOutOfBoundsException.
                result = super.subList((((Number)args[0])).intValue(), (((Number)args[1])).intValue());
                break;
            }
            case -1899255294: {
                result = new Boolean(super.addAll((((Number)args[0])).intValue(), ((Collection)args[1])));
                break;
            }
            case -1762652323: {
                result = super.toArray(((Object[])args[0]));
                break;
            }
            case -1314701517: {
                result = super.listIterator((((Number)args[0])).intValue());
                break;
            }
            case -997412160: {
                super.ensureCapacity((((Number)args[0])).intValue());
                // Void operations return null, the same value as an unmatched key, so callers
                // cannot tell the two apart by the result.
                result = null;
                break;
            }
            case -876699851: {
                result = new Boolean(super.isEmpty());
                break;
            }
            case -678353065: {
                result = super.clone();
                break;
            }
            case -516022081: {
                result = super.spliterator();
                break;
            }
            case -436606379: {
                super.clear();
                result = null;
                break;
            }
            case -342503978: {
                result = new Boolean(super.contains(args[0]));
                break;
            }
            case -340314946: {
                // The cast to T is unchecked because of erasure, so a wrongly typed value is
                // stored without error and fails only when later read as T.
                result = super.set((((Number)args[0])).intValue(), ((T)args[1]));
                break;
            }
            case -339665169: {
                result = super.remove((((Number)args[0])).intValue());
                break;
            }
            case -169432054: {
                result = super.toArray();
                break;
            }
            case -23332421: {
                result = new Boolean(super.addAll(((Collection)args[0])));
                break;
            }
            case 368164215: {
                result = super.get((((Number)args[0])).intValue());
                break;
            }
            case 818050382: {
                result = new Boolean(super.removeIf(((Predicate)args[0])));
                break;
            }
            case 893504808: {
                result = super.listIterator();
                break;
            }
            case 907526324: {
                super.forEach(((Consumer)args[0]));
                result = null;
                break;
            }
            case 958864209: {
                super.removeRange((((Number)args[0])).intValue(), (((Number)args[1])).intValue());
                result = null;
                break;
            }
            case 963391512: {
                result = new Integer(super.lastIndexOf(args[0]));
                break;
            }
            case 995976469: {
                result = new Boolean(super.add(((T)args[0])));
                break;
            }
            case 1186765759: {
                super.trimToSize();
                result = null;
                break;
            }
            case 1195540815: {
                result = new Integer(super.size());
                break;
            }
            case 1333861183: {
                super.replaceAll(((UnaryOperator)args[0]));
                result = null;
                break;
            }
            case 1398968561: {
                result = super.iterator();
                break;
            }
            case 1690942242: {
                super.sort(((Comparator)args[0]));
                result = null;
                break;
            }
            case 1708591029: {
                super.add((((Number)args[0])).intValue(), ((T)args[1]));
                result = null;
                break;
            }
            case 1799393321: {
                result = new Integer(super.indexOf(args[0]));
                break;
            }
            // An unmatched hash runs nothing and returns null.
            default: {
                result = null;
                break;
            }
        }

        return result;
    }
}
