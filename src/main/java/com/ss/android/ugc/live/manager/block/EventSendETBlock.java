/*
 * A settings row with a text field for an event host address, prefilled with a default, that saves
 * the typed text through EventSendHostUtils. Saving starts either from the OK button, which
 * ButterKnife binds, or from an editor action. setupViews attaches an editor listener built with
 * this block, and handleEditorAction decides which actions save.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;

public class EventSendETBlock extends InjectableBlock {
  @BindView(R.id.event_host) View mEventHostView;
  @BindView(R.id.host_input) EditText mEventHostEditText;
  @BindView(R.id.host_ok) View mEventHostOkBtn;
  @BindView(R.id.host_label) TextView title;

  public EventSendETBlock() {

  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.setting_block_event_send, parent, false);
  }

  @Override public void onViewCreated() {
    // setupViews reads the bound fields, so it must run after bind.
    ButterKnife.bind(this, mView);
    setupViews();
  }

  private void setupViews() {
    title.setText(R.string.setting_event_et);
    mEventHostEditText.setText("https://data.example/et_api/logview/verify/");
    mEventHostEditText.setOnEditorActionListener(
        new EventSendETEditorListener(this));
  }

  @OnClick(R.id.host_ok) public void saveEventHost() {
    // After unbind the field is null, and this check then turns a save into a no-op; when it is
    // set, the text is saved exactly as typed, with no trimming or validation.
    if (mEventHostEditText != null) {
      final String newHost = mEventHostEditText.getEditableText().toString();
      EventSendHostUtils.setEventSendHost(this.getActivity(), newHost);
    }
  }

  // action 0 is IME_NULL, sent e.g. by the enter key
  final boolean handleEditorAction(TextView textView, int action, KeyEvent event) {
    // Done and action 0 both save and mark the event as handled; any other action returns false,
    // so default handling goes on.
    if (action == EditorInfo.IME_ACTION_DONE || action == 0) {
      saveEventHost();
      return true;
    }
    return false;
  }
}
