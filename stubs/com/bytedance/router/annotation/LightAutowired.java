// Stand-in for the maker's router @LightAutowired: marks a field filled from the intent extra of that name.
package com.bytedance.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface LightAutowired {
    String name() default "";
}
