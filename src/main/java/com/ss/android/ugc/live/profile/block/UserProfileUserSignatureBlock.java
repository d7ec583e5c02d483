/*
 * Fills a profile block with the user's signature, including clickable @mentions, and with a line
 * naming followers the viewer has in common. onCreateView inflates the layout. onViewCreated binds
 * the views and subscribes a UserSignatureAcceptConsumer to the block's non-null User2 stream.
 * bindUser fills the signature and hands the user's common-friend data to displayCommonFollowers.
 * That method also stores the total under the block data key "common_relation_cnt" and reads it
 * back. The two click handlers rely on state set while binding: userId for the common-follow list,
 * and the current user's signature for editing.
 */
package com.ss.android.ugc.live.profile.block;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.profile.FriendsListData;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.contacts.commonfollow.CommonFollowActivity;
import com.ss.android.ugc.live.profile.edit.EditProfileActivity;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.widget.MentionLinkMovementMethod;
import com.ss.android.ugc.live.widget.MentionTextView;

import java.util.List;

public class UserProfileUserSignatureBlock extends InjectableBlock {
  public static IMoss changeQuickRedirect;
  IUserCenter userCenter;
  @BindView(R.id.user_signature) MentionTextView mUserSignature;
  @BindView(R.id.tv_common_follow) TextView mCommonFollowTv;
  /**
   * Stays 0 until bindUser runs, which is why the common-follow click checks for 0.
   */
  private long userId;
  /**
   * Per-block flag so the mention-show event is submitted at most once, however many times
   * bindUser is called.
   */
  private boolean mentionShown;

  @OnClick({R.id.user_signature})
  public void goEdit() {
    // A loaded patch may take over this call.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11612, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11612, new Class[0], void.class);
      return;
    }
    // Checks the signed-in user's signature, not the bound user's, and opens the editor only when
    // it is empty.
    if (TextUtils.isEmpty(this.userCenter.currentUser().getSignature())) {
      EditProfileActivity.newInstance(this.mContext);
    }
  }

  @Override
  public void onViewCreated() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11609, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11609, new Class[0], void.class);
      return;
    }
    ButterKnife.bind(this, this.mView);

    // Binding must come first, because the consumer's updates write to the views that bind
    // assigns.
    getObservableNotNull(User2.class).subscribe(new UserSignatureAcceptConsumer(this));
  }

  @OnClick({R.id.tv_common_follow})
  public void onCommonFollowClick() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11611, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11611, new Class[0], void.class);
      return;
    }
    // A click before any user is bound does nothing; otherwise it opens the common-follow list
    // with the page name from block data.
    if (userId != 0)
      CommonFollowActivity.startActivity(this.mContext, userId, getString("event_page"), "extended_info");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    return
        MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11608, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)
        ?
        (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11608, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)
        :
        inflater.inflate(R.layout.user_profile_user_signature, container, false);
  }

  final void bindUser(final User2 user) {
    if (
        MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11613, new Class[]{User2.class}, void.class)
    ) {
      MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11613, new Class[]{User2.class}, void.class);
      return;
    }

    userId = user.getId();

    // Compared by reference, so only the exact object the user center returns counts as the
    // current user.
    if (user == this.userCenter.currentUser()) {
      // Replaces the debounced listener that view binding put on this view, so for the current
      // user a click posts "TO_PROFIL_EEDIT" instead of calling goEdit.
      this.mUserSignature.setOnClickListener(
          new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            public void onClick(View v) {
              if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11615, new Class[]{View.class}, void.class)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11615, new Class[]{View.class}, void.class);
                return;
              }

              UserProfileUserSignatureBlock.this.notifyData("TO_PROFIL_EEDIT");
            }
          });
    }

    // Empty signature: the current user sees a prompt to write one, and anyone else's empty
    // signature is hidden.
    if (TextUtils.isEmpty(user.getSignature())) {
      if (user == this.userCenter.currentUser()) {
        this.mUserSignature.setVisibility(View.VISIBLE);
        this.mUserSignature.setText(R.string.signature_write_sth);
      } else {
        this.mUserSignature.setVisibility(View.GONE);
      }
    } else {
      this.mUserSignature.setVisibility(View.VISIBLE);
      this.mUserSignature.setText(user.getSignature());

      // Mention ranges come from the user's at-users list. Tapping one opens that user's profile
      // and logs a click event.
      this.mUserSignature.setSpanColor(R.color.comment_edit_mention);
      this.mUserSignature.setPosition(user.getAtUsers(),0);
      this.mUserSignature.setOnSpanClickListener(
          new MentionTextView.OnSpanClickListener() {
            public static IMoss changeQuickRedirect;

            public void onClick(View widget, TextExtraStruct span) {
              if (MossProxy.iS(new Object[]{widget, span}, this, changeQuickRedirect, false, 11616, new Class[]{View.class, TextExtraStruct.class}, void.class)) {
                MossProxy.aD(new Object[]{widget, span}, this, changeQuickRedirect, false, 11616, new Class[]{View.class, TextExtraStruct.class}, void.class);
                return;
              }

              UserProfileActivity.startActivity(
                  UserProfileUserSignatureBlock.this.mContext, span.getUserId(), "", "", "", "");

              V3Utils.newEvent()
                  .put(
                      "event_type",
                      V3Utils.TYPE.CLICK)
                  .putEventPage("my_profile")
                  .submit("pm_myprofile_mention_click");
            }
          });
      List<TextExtraStruct> list = user.getAtUsers();
      mUserSignature.setTextExtraList(user.getAtUsers());
      // A transparent highlight color hides the selection tint when a mention span is pressed.
      mUserSignature.setHighlightColor(AppContextHolder.getColor(android.R.color.transparent));
      mUserSignature.setMovementMethod(MentionLinkMovementMethod.getInstance());
      // The show event fires only when there is at least one mention and none has been reported
      // yet by this block.
      if (list != null && !list.isEmpty() && !mentionShown) {
        V3Utils.newEvent()
            .put(
                "event_type",
                V3Utils.TYPE.SHOW)
            .putEventPage("my_profile")
            .submit("pm_myprofile_mention_show");
        mentionShown = true;
      }
    }
    // Runs in every branch above, so the common-follow line is refreshed even when the signature
    // is hidden.
    displayCommonFollowers(user.getCommonFriends());
  }

  public void displayCommonFollowers(FriendsListData friendsListData) {
    if (MossProxy.iS(new Object[]{friendsListData}, this, changeQuickRedirect, false, 11610, new Class[]{FriendsListData.class}, void.class)) {
      MossProxy.aD(new Object[]{friendsListData}, this, changeQuickRedirect, false, 11610, new Class[]{FriendsListData.class}, void.class);
      return;
    }
    // With no data or an empty name list, the line is hidden and the stored count is reset to 0,
    // whatever total the data carries.
    if (friendsListData == null
            || friendsListData.getFriendsList() == null
            || friendsListData.getFriendsList().isEmpty()) {
      this.mCommonFollowTv.setVisibility(View.GONE);
      putData("common_relation_cnt", 0);
      return;
    }
    this.mCommonFollowTv.setVisibility(View.VISIBLE);
    // setText clears the previous content; everything after this line appends to it.
    this.mCommonFollowTv.setText(AppContextHolder.getString(R.string.common_follow_start));
    putData("common_relation_cnt", friendsListData.getTotal());
    int count = friendsListData.getFriendsList().size();
    for (int i = 0; i < count; i++) {
      String nickname = friendsListData.getFriendsList().get(i);
      if (!TextUtils.isEmpty(nickname)) {
        SpannableString spannableString = new SpannableString(nickname);
        spannableString.setSpan(
            new TextAppearanceSpan(
                AppContextHolder.getContext(), R.style.common_follow_mention_user),
            0,
            spannableString.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.mCommonFollowTv.append(spannableString);
        // Separators: for names A, B, C (count 3), A is followed by a comma, B by "and", and C by
        // nothing, giving "start A, B and C". An empty nickname is skipped along with its
        // separator.
        if ((i + 2) == count) {
          this.mCommonFollowTv.append(AppContextHolder.getString(R.string.common_follow_and));
        } else if ((i + 1) != count) {
          this.mCommonFollowTv.append(AppContextHolder.getString(R.string.common_follow_comma));
        }
      }
    }
    // The count is read back from block data, so this uses the total just stored rather than the
    // size of the list. A total of 5 with 3 names adds the "and more" plural.
    int commonFollowCount = getInt("common_relation_cnt");
    if (commonFollowCount > 3) {
      this.mCommonFollowTv.append(
          AppContextHolder.getQuantityString(
              R.plurals.common_follow_and_more, getInt("common_relation_cnt")));
    }
    // The "all" text is added only when more than one name was listed, counting empty entries too.
    if (count > 1) {
      this.mCommonFollowTv.append(AppContextHolder.getString(R.string.common_follow_all));
    }
    this.mCommonFollowTv.append(AppContextHolder.getString(R.string.common_follow_end));
  }
}
