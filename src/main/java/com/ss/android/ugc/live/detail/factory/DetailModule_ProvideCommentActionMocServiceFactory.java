/*
 * Exposes DetailModule.provideCommentActionMocService through the Factory interface. get hands off
 * to getCommentMocService, which asks the module for a CommentMocService and fails with
 * NullPointerException if it gets null. No Provider is stored because the module method takes no
 * arguments; the only state is the module given to the constructor.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.moc.guest.CommentMocService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideCommentActionMocServiceFactory implements Factory {
  public static IMoss changeQuickRedirect;

  private final DetailModule module;

  public CommentMocService getCommentMocService(){ return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5477, new Class[0], CommentMocService.class) ? (CommentMocService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5477, new Class[0], CommentMocService.class) : Preconditions.checkNotNull(module.provideCommentActionMocService(), "Cannot return null from a non-@Nullable @Provides method"); }

  public DetailModule_ProvideCommentActionMocServiceFactory(DetailModule module) { this.module = module; }

  /**
   * Declared to return Object because Factory is used as a raw type. The value is still either a
   * CommentMocService from getCommentMocService or whatever MossProxy.aD returns.
   */
  @Override
  public Object get() { return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5480, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5480, new Class[0], Object.class) : getCommentMocService(); }

  public static DetailModule_ProvideCommentActionMocServiceFactory create(DetailModule module) { if(MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 5478, new Class[]{DetailModule.class}, DetailModule_ProvideCommentActionMocServiceFactory.class)) {return (DetailModule_ProvideCommentActionMocServiceFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 5478, new Class[]{DetailModule.class}, DetailModule_ProvideCommentActionMocServiceFactory.class);} return new DetailModule_ProvideCommentActionMocServiceFactory(module); }

  /**
   * Static counterpart of getCommentMocService for a caller that already holds a module instance;
   * it applies the same non-null rule.
   */
  public static CommentMocService proxyProvideCommentActionMocService(DetailModule $this) { if(MossProxy.iS(new Object[]{$this}, null, changeQuickRedirect, true, 5479, new Class[]{DetailModule.class}, CommentMocService.class)) {return (CommentMocService) MossProxy.aD(new Object[]{$this}, null, changeQuickRedirect, true, 5479, new Class[]{DetailModule.class}, CommentMocService.class);} return Preconditions.checkNotNull($this.provideCommentActionMocService(), "Cannot return null from a non-@Nullable @Provides method"); }
}
