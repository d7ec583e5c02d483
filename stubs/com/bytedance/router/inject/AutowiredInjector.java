// Stand-in for the maker's router inject.AutowiredInjector: the autowired injector under its other package.
package com.bytedance.router.inject;

public interface AutowiredInjector extends com.bytedance.router.autowired.AutowiredInjector {
}
