/*
 * A list row holder that shows a section heading for comments. It inflates the title layout and
 * lets ButterKnife fill mType. It then sets the heading text, and for two type codes the
 * background, from a CommentItemWrapper's type code and count. The untyped bind inherited from
 * BaseViewHolder casts its data and forwards it to the typed overload.
 */
package com.ss.android.ugc.live.detail.comment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;

public class CommentTitleViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.type)
    TextView mType;

    public CommentTitleViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false lets the layout parameters resolve against the
        // parent without adding the view to it.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_comment_title_new_style, parent, false));
        // The bind call fills mType through CommentTitleViewHolder_ViewBinding.
        ButterKnife.bind(this, this.itemView);
    }

    @Override
    public void bind(Object data, int positon) {
        if (MossProxy.iS(new Object[] { data, new Integer(positon) }, this,
                changeQuickRedirect, false, 5214, new Class[] { Object.class, Integer.TYPE },
                Void.TYPE)) {
            MossProxy.aD(new Object[] { data, new Integer(positon) }, this,
                    changeQuickRedirect, false, 5214, new Class[] { Object.class, Integer.TYPE },
                    Void.TYPE);
        } else {
            // Data that is not a CommentItemWrapper fails this cast with a ClassCastException.
            bind((CommentItemWrapper) data, positon);
        }
    }

    public void bind(CommentItemWrapper wrapper, int positon) {
        if (MossProxy.iS(new Object[] { wrapper, new Integer(positon) }, this,
                changeQuickRedirect, false, 5213,
                new Class[] { CommentItemWrapper.class, Integer.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { wrapper, new Integer(positon) }, this,
                    changeQuickRedirect, false, 5213,
                    new Class[] { CommentItemWrapper.class, Integer.TYPE }, Void.TYPE);
        } else if (wrapper != null) {
            switch (wrapper.getType()) {
                case 1001: {
                    // The count is added after two spaces in parentheses, so a count of 12 shows
                    // the newest-comments label followed by "  (12)".
                    mType.setText(AppContextHolder.getString(R.string.newest_comment) + "  (" +
                            wrapper.getNum() + ")");
                    break;
                }
                case 1002: {
                    mType.setText(R.string.hot_comment);
                    break;
                }
                case 1003: {
                    // The count is the format argument of the comment_all_reply string.
                    String text =
                            String.format(AppContextHolder.getString(R.string.comment_all_reply),
                                    wrapper.getNum());
                    mType.setText(text);
                    // Only codes 1003 and 1004 set a background, so for 1001 and 1002 the
                    // background stays as the layout or an earlier bind on this holder set it.
                    mType.setBackgroundColor(itemView.getResources()
                            .getColor(android.R.color.transparent));
                    break;
                }
                case 1004: {
                    mType.setText(R.string.comment_current_reply);
                    mType.setBackgroundColor(itemView.getResources()
                            .getColor(R.color.hs_w1));
                    break;
                }
            }
        }
    }
}
