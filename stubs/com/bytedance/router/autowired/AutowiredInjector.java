// Stand-in for the maker's router AutowiredInjector: fills a screen's @Autowired fields from its intent.
package com.bytedance.router.autowired;

public interface AutowiredInjector {
    void inject(Object target);
}
