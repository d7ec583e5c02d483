package com.ss.android.ugc.live.search.v2.di;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each result card's provider hands out the holder factory of that card: Aladin, error correction, nav bar, hidden users. */
@RunWith(RobolectricTestRunner.class)
public class AladinHolderFactoryTest {

    @Test
    public void eachCardGetsItsOwnHolderFactory() {
        SearchResultViewHolderModule module = new SearchResultViewHolderModule();

        assertSame(module.aladinFactory(), AladinHolderFactory.create(module).get());
        assertSame(module.errorCorrectFactory(), SearchWordCorrectViewHolderFactory.create(module).get());
        assertSame(module.navSuggestFactory(), NavBarHolderFactory.create(module).get());
        assertSame(module.userHiddenFactory(), SearchResultHiddenUserViewHolderFactory.create(module).get());
    }
}
