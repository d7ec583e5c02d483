/*
 * Holds one provider method for each privacy settings block, ten in all. Each returns the
 * MembersInjector it receives unchanged, only widening it to the raw MembersInjector type. The
 * factories in this package call these methods with the injector from their providers and then
 * reject a null result, so the module itself adds no behaviour and no checks.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.manager.privacy.block.CommentPermissionBlock;
import com.ss.android.ugc.live.manager.privacy.block.FindByContactsBlock;
import com.ss.android.ugc.live.manager.privacy.block.FollowerCommentBlock;
import com.ss.android.ugc.live.manager.privacy.block.GossipShowBlock;
import com.ss.android.ugc.live.manager.privacy.block.LocationShowBlock;
import com.ss.android.ugc.live.manager.privacy.block.PrivacyDownloadBlock;
import com.ss.android.ugc.live.manager.privacy.block.StrangerCommentBlock;
import com.ss.android.ugc.live.manager.privacy.block.TitlebarBlock;
import com.ss.android.ugc.live.manager.privacy.block.VideoDownloadBlock;
import com.ss.android.ugc.live.manager.privacy.block.VideoDownloadShareBlock;
import dagger.MembersInjector;

public class PrivacyBlockModule {
   public static IMoss changeQuickRedirect;

   /**
    * Returns blockB as is. A null argument comes back as null and is caught by the calling
    * factory's checkNotNull, not here.
    */
   public MembersInjector provideCommentPermissionBlock(MembersInjector<CommentPermissionBlock> blockB) {
      return blockB;
   }

   /**
    * Paired with PrivacyDownloadBlock; DownloadPersonalDataBlockFactory is the factory that calls
    * it.
    */
   public MembersInjector provideDownloadPersonalDataBlock(MembersInjector<PrivacyDownloadBlock> blockB) {
      return blockB;
   }

   public MembersInjector provideFindByContactsBlock(MembersInjector<FindByContactsBlock> blockB) {
      return blockB;
   }

   public MembersInjector provideFollowerCommentBlock(MembersInjector<FollowerCommentBlock> blockB) {
      return blockB;
   }

   public MembersInjector provideGossipShowBlock(MembersInjector<GossipShowBlock> blockB) {
      return blockB;
   }

   public MembersInjector provideLocationShowBlock(MembersInjector<LocationShowBlock> blockB) {
      return blockB;
   }

   /**
    * Called by StrangerCommentBlockFactory, which rejects a null return.
    */
   public MembersInjector provideStrangerCommentBlock(MembersInjector<StrangerCommentBlock> blockB) {
      return blockB;
   }

   public MembersInjector provideTitlebarBlock(MembersInjector<TitlebarBlock> blockB) {
      return blockB;
   }

   public MembersInjector provideVideoDownloadBlock(MembersInjector<VideoDownloadBlock> blockB) {
      return blockB;
   }

   public MembersInjector provideVideoDownloadShareBlock(MembersInjector<VideoDownloadShareBlock> blockB) {
      return blockB;
   }
}
