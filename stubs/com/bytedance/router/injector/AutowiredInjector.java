// Stand-in for the maker's router injector.AutowiredInjector: the autowired injector under its other package.
package com.bytedance.router.injector;

public interface AutowiredInjector extends com.bytedance.router.autowired.AutowiredInjector {
}
