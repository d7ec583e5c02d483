// Stand-in for an obfuscated msgpack annotation (not served) that marks a method; it has no effect.
package org.msgpack.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface h {
}
