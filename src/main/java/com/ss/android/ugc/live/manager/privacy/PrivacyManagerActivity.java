/*
 * Builds the privacy settings screen as a tree of blocks and passes activity results on to it.
 * onCreate calls initBlocks, which creates a GestureBlock root holding a title bar and a nested
 * group of setting blocks split by EmptyBlock(8) spacers, then sets the built view as content. The
 * blockContainer field is shared by initBlocks and onActivityResult, so results can only be
 * forwarded once onCreate has run initBlocks.
 */
package com.ss.android.ugc.live.manager.privacy;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockGroup;
import com.ss.android.lightblock.group.NestedBlockGroup;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.lightblock.GestureBlock;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.manager.block.EmptyBlock;
import com.ss.android.ugc.live.manager.privacy.block.CommentPermissionBlock;
import com.ss.android.ugc.live.manager.privacy.block.FindByContactsBlock;
import com.ss.android.ugc.live.manager.privacy.block.GossipShowBlock;
import com.ss.android.ugc.live.manager.privacy.block.LocationShowBlock;
import com.ss.android.ugc.live.manager.privacy.block.PrivacyDownloadBlock;
import com.ss.android.ugc.live.manager.privacy.block.TitlebarBlock;
import com.ss.android.ugc.live.manager.privacy.block.VideoDownloadBlock;
import com.ss.android.ugc.live.manager.privacy.block.VideoDownloadShareBlock;

public class PrivacyManagerActivity extends InjectableActivity {

    public static IMoss changeQuickRedirect;

    private void initBlocks() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10062, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10062, new Class[0], Void.TYPE);
            return;
        }
        // The root and the nested group both use the hs_s20 color as background.
        BlockGroup bottomNest = new NestedBlockGroup()
                .setBackgroundColor(AppContextHolder.getColor(R.color.hs_s20));
        blockContainer = new GestureBlock(this);
        // The title bar is added before the nested group, so it comes first in block order.
        blockContainer.addBlock(new TitlebarBlock()).addBlock(bottomNest).setBackgroundColor(AppContextHolder.getColor(R.color.hs_s20));
        // The addBlock order sets the order of the rows, and the spacers split them into groups:
        // video download, contacts and gossip, location, comment permission, privacy download.
        bottomNest.addBlock(new EmptyBlock(8))
                .addBlock(new VideoDownloadBlock())
                .addBlock(new VideoDownloadShareBlock())
                .addBlock(new EmptyBlock(8))
                .addBlock(new FindByContactsBlock())
                .addBlock(new GossipShowBlock())
                .addBlock(new EmptyBlock(8))
                .addBlock(new LocationShowBlock())
                .addBlock(new EmptyBlock(8))
                .addBlock(new CommentPermissionBlock())
                .addBlock(new EmptyBlock(8))
                .addBlock(new PrivacyDownloadBlock());
        // The content view exists only after build, so it is set last.
        setContentView(blockContainer.build(-2));
    }

    /**
     * Assigned only in initBlocks and null before that.
     */
    GestureBlock blockContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10061, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10061, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        initBlocks();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 10063, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 10063, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Each result reaches the block tree after the base class has handled it; blockContainer
        // must already be set by initBlocks.
        blockContainer.onActivityResult(requestCode, resultCode, data);
    }

    // Dispatches super calls on behalf of the Moss patch proxy.
    private Object proxySuper338e(String s, Object[] os) {
        // The hash of the given name picks which super method to run; an unmatched name does
        // nothing, and null is always returned.
        switch (s.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) os[0]);
                break;
            case 2091925886:
                super.onActivityResult(((Number) os[0]).intValue(), ((Number) os[1]).intValue(), (Intent) os[2]);
                break;
            default:
                break;
        }
        return null;
    }
}
