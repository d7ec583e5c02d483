/*
 * Routes twenty numbered static entry points, inlineMethodProxy1 to inlineMethodProxy20, through
 * MossProxy, each identified only by its integer index. Every method packs receiver, a byte form
 * of callSuper, args, argtypes and returnType into an Object array. It then asks
 * MossProxy.isSupported whether that index can be handled with the shared changeQuickRedirect, and
 * if so returns whatever MossProxy.accessDispatch yields for the same inputs. Otherwise it writes
 * a debug line under the "MossLog" tag and returns a new plain Object. The only shared state is
 * the static changeQuickRedirect field, which each call reads afresh.
 */
package com.bytedance.inline.moss;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossLog;
import com.bytedance.moss.MossProxy;

/**
 * Holds only static members, so no instance is needed, and the methods keep no state between calls
 * apart from the field below.
 */
public class InlineProxy {

    /**
     * Every isSupported and accessDispatch call in this class receives this field, so assigning it
     * switches dispatch for all twenty indices at once. It has no initializer, so it stays null
     * until other code sets it. Each call reads it twice, once for the check and once for the
     * dispatch, so a change between the two reads is seen only by the second.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Index 1 of the series. The five parameters reach MossProxy as one Object array in declared
     * order. argtypes and returnType are forwarded unchecked. The result comes back typed only as
     * Object, so the caller must cast it to the type it expects.
     */
    public static Object inlineMethodProxy1(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        // The Class array declares the packed slots as Object, boolean, Object[], Class[] and
        // Class, with Object as the result type, and the literal 1 ties the query to this method.
        // callSuper travels as a Byte, with true becoming 1 and false becoming 0. The dispatch
        // below must repeat the same layout, index and flags, or the check would approve one
        // target while the dispatch ran another.
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 1, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            // A second argument array is built instead of reusing the first, but its contents are
            // identical, so the check and the dispatch see the same receiver, args and types.
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 1, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        // Reached when isSupported returns false. Only callSuper is logged, so with callSuper true
        // the message reads inlineMethodProxy1->error:true. Receiver and args are not recorded.
        MossLog.d("MossLog", "inlineMethodProxy1->error:" + callSuper);
        // The fallback is a new Object on every call and is never null, so a caller that tests for
        // null cannot detect this case.
        return new Object();
    }

    /**
     * Same pattern with index 10. That index appears in the check, the dispatch and the log text,
     * and all three must change together if the method is renumbered.
     */
    public static Object inlineMethodProxy10(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        // For receiver r, callSuper false and args a, the check sees {r, Byte 0, a, argtypes,
        // returnType} with index 10.
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 10, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 10, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        // The method name is part of the message text, so the log line identifies index 10 without
        // a separate field.
        MossLog.d("MossLog", "inlineMethodProxy10->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 11, same check-then-dispatch order. Dispatch happens only after the check returns
     * true, never speculatively.
     */
    public static Object inlineMethodProxy11(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 11, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 11, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        // Logs inlineMethodProxy11->error:false when callSuper is false.
        MossLog.d("MossLog", "inlineMethodProxy11->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 12. Methods are ordered by name text, so 12 follows 11 here, while 2 comes after 19
     * further down.
     */
    public static Object inlineMethodProxy12(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        // A null receiver is packed as-is in slot 0. Nothing here rejects it before the check.
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 12, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 12, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy12->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 13. Apart from the number, its body matches every other method in the class.
     */
    public static Object inlineMethodProxy13(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        // The slot after the argument array is null for every call in this class.
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 13, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 13, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy13->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 14. The return value of accessDispatch passes through with no conversion.
     */
    public static Object inlineMethodProxy14(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 14, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 14, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy14->error:" + callSuper);
        // A distinct Object per call means two unsupported calls never return equal or identical
        // results.
        return new Object();
    }

    /**
     * Index 15. An exception thrown by either MossProxy call is not caught here and reaches the
     * caller.
     */
    public static Object inlineMethodProxy15(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 15, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 15, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy15->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 16. Its behaviour depends only on its arguments and the current changeQuickRedirect.
     */
    public static Object inlineMethodProxy16(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        // The Byte is created anew for each array, so the check and the dispatch each get their
        // own boxed value holding the same number.
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 16, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 16, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy16->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 17. The uncast return is the only path when the check succeeds.
     */
    public static Object inlineMethodProxy17(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 17, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 17, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        // Only the failed-check path logs. A successful dispatch writes nothing here.
        MossLog.d("MossLog", "inlineMethodProxy17->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 18, following the shared five-argument layout.
     */
    public static Object inlineMethodProxy18(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 18, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 18, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy18->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 19, the last of the two-digit names before index 2 in this ordering.
     */
    public static Object inlineMethodProxy19(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 19, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 19, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        // For callSuper true this logs inlineMethodProxy19->error:true.
        MossLog.d("MossLog", "inlineMethodProxy19->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 2. Methods 2 to 9 share the same parameter list and type array as the two-digit ones.
     */
    public static Object inlineMethodProxy2(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        // The literal 2 here must match the 2 in the dispatch call.
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 2, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 2, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy2->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 20, the highest number in the class. There is no index 0.
     */
    public static Object inlineMethodProxy20(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 20, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            // Whatever accessDispatch returns, including null, is handed back unchanged.
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 20, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy20->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 3, the same routine with its own number.
     */
    public static Object inlineMethodProxy3(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 3, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 3, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy3->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 4. Empty args arrays are forwarded like any other array.
     */
    public static Object inlineMethodProxy4(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 4, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 4, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy4->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 5. argtypes and returnType are not compared against args before forwarding.
     */
    public static Object inlineMethodProxy5(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 5, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 5, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        // The tag is the constant "MossLog" for every method, and only the message text varies.
        MossLog.d("MossLog", "inlineMethodProxy5->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 6, following the same check-then-dispatch-or-fallback sequence.
     */
    public static Object inlineMethodProxy6(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 6, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 6, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy6->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 7. With callSuper true, a failed check logs inlineMethodProxy7->error:true and returns
     * a fresh Object.
     */
    public static Object inlineMethodProxy7(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 7, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 7, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy7->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 8, identical to its neighbours apart from the number in three places.
     */
    public static Object inlineMethodProxy8(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 8, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 8, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy8->error:" + callSuper);
        return new Object();
    }

    /**
     * Index 9, the last method in the class, with the same layout, flags and fallback as all the
     * others.
     */
    public static Object inlineMethodProxy9(Object receiver, boolean callSuper, Object[] args, Class[] argtypes, Class returnType){
        if (MossProxy.isSupported(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 9, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class)) {
            return (Object) MossProxy.accessDispatch(new Object[]{receiver, new Byte(callSuper ? (byte) 1 : (byte) 0), args, argtypes, returnType}, null, changeQuickRedirect, true, 9, new Class[]{Object.class, Boolean.TYPE, Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.d("MossLog", "inlineMethodProxy9->error:" + callSuper);
        // Returning a plain Object keeps the declared Object return type satisfied when dispatch
        // is skipped.
        return new Object();
    }

}
